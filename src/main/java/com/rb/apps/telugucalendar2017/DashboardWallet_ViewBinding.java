/*
 * Connects a DashboardWallet to its layout. The constructor looks up each required view under the
 * source view, stores nine of them in the wallet's fields, and gives every clickable view a
 * listener built from this binding and the wallet. Each clickable view is also kept in a private
 * field so that unbind can detach its listener later. unbind must run after the constructor and at
 * most once: it clears the wallet's fields, detaches every listener and drops the stored views,
 * and a second call throws.
 */
package com.rb.apps.telugucalendar2017;

import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class DashboardWallet_ViewBinding implements Unbinder {
  /**
   * Wallet being bound; unbind sets it to null, and that null is how a repeated unbind is
   * detected.
   */
  private DashboardWallet target;

  /**
   * This field and every later View field hold one view that got a click listener, and they are
   * read only in unbind to call setOnClickListener(null). Any listener added in the constructor
   * therefore needs its own field and a matching clear in unbind.
   */
  private View view2131362352;

  private View opencalenTitleView;

  private View view2131361920;

  private View view2131361918;

  private View view2131361948;

  private View view2131361871;

  private View view2131361864;

  private View view2131361937;

  private View view2131361958;

  private View view2131361959;

  private View view2131361951;

  private View view2131361891;

  private View view2131361938;

  private View view2131361935;

  private View view2131361949;

  private View view2131361890;

  private View view2131361923;

  private View view2131361868;

  private View view2131361870;

  private View view2131361928;

  private View view2131361941;

  private View view2131361942;

  private View view2131361873;

  private View view2131361952;

  private View view2131361889;

  private View raasiphalaluIconView;

  private View view2131361954;

  private View view2131361874;

  private View view2131361927;

  private View view2131361926;

  private View view2131361924;

  private View view2131361934;

  private View view2131361933;

  private View view2131361931;

  private View view2131361930;

  private View view2131361945;

  private View view2131361940;

  private View view2131361944;

  private View view2131361915;

  private View view2131361917;

  private View view2131361916;

  private View view2131361956;

  private View view2131361872;

  /**
   * The source hierarchy must contain every id used below: each findRequiredView call throws
   * IllegalStateException when its id is absent, so a layout missing any one of them fails the
   * whole bind. The description strings only name the field or method for that error message.
   */
  public DashboardWallet_ViewBinding(final DashboardWallet target, View source) {
    this.target = target;

    // Reused for each lookup that needs a listener, so the same result can be cast, stored and
    // wired without a second search.
    View view;
    // findRequiredViewAsType both finds and casts the view, so a view of the wrong class throws
    // here instead of leaving a bad reference in the wallet.
    target.layout = Utils.findRequiredViewAsType(source, R.id.nested_scroll, "field 'layout'", NestedScrollView.class);
    target.cardsView = Utils.findRequiredViewAsType(source, R.id.dash_daycards, "field 'cardsView'", RecyclerView.class);
    target.raasi_chart_webview = Utils.findRequiredViewAsType(source, R.id.raasi_chart_webview, "field 'raasi_chart_webview'", WebView.class);
    // Views that are both a wallet field and a click target are fetched once as a plain View, cast
    // into the field, then kept for unbind, so the field and the listener refer to the same
    // object.
    view = Utils.findRequiredView(source, R.id.opencalenButton, "field 'opencalenButton' and method 'openMainTab'");
    target.opencalenButton = Utils.castView(view, R.id.opencalenButton, "field 'opencalenButton'", ImageView.class);
    view2131362352 = view;
    view.setOnClickListener(new DashboardWalletMainTabListener(this, target));
    view = Utils.findRequiredView(source, R.id.opencalenTitle, "field 'opencalenTitle' and method 'openMainTab'");
    target.opencalenTitle = Utils.castView(view, R.id.opencalenTitle, "field 'opencalenTitle'", TextView.class);
    opencalenTitleView = view;
    // The title gets WalletMainTabClick instead of the DashboardWalletMainTabListener used on the
    // button above, although both description strings name openMainTab.
    view.setOnClickListener(new WalletMainTabClick(this, target));
    view = Utils.findRequiredView(source, R.id.calendar_right_arrow, "field 'nextDayButton' and method 'showNextDay'");
    target.nextDayButton = Utils.castView(view, R.id.calendar_right_arrow, "field 'nextDayButton'", Button.class);
    view2131361920 = view;
    view.setOnClickListener(new NextDayClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.calendar_left_arrow, "field 'previousDayButton' and method 'showPreviousDay'");
    target.previousDayButton = Utils.castView(view, R.id.calendar_left_arrow, "field 'previousDayButton'", Button.class);
    view2131361918 = view;
    view.setOnClickListener(new PreviousDayClickListener(this, target));
    target.progressView = Utils.findRequiredViewAsType(source, R.id.progressView, "field 'progressView'", RelativeLayout.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.splash_progressbar, "field 'progressBar'", ProgressBar.class);
    // From here on, each view is looked up only to attach a listener and is never assigned to a
    // wallet field, so unbind has nothing to null on the wallet for these views.
    view = Utils.findRequiredView(source, R.id.fab, "method 'openDayView'");
    view2131361948 = view;
    view.setOnClickListener(new DayViewClickListener(this, target));
    // The card, icon and text of a tile are wired one by one, so tapping any part of the tile
    // reaches the method named in the string; here all three name openLizardAct but use three
    // listener classes.
    view = Utils.findRequiredView(source, R.id.lizard_card, "method 'openLizardAct'");
    view2131361871 = view;
    view.setOnClickListener(new DashboardLizardClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.lizard_icon, "method 'openLizardAct'");
    view2131361864 = view;
    view.setOnClickListener(new DashboardLizardIconClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.lizard_txt, "method 'openLizardAct'");
    view2131361937 = view;
    view.setOnClickListener(new DashboardLizardTextClickListener(this, target));
    // The hora, marriage, child, raasi table, eight-nine and nomulu tiles each reuse one listener
    // class for all three of their views, but still create a new instance for every view.
    view = Utils.findRequiredView(source, R.id.hora_card, "method 'openHoraTable'");
    view2131361958 = view;
    view.setOnClickListener(new DashboardHoraClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.horaText, "method 'openHoraTable'");
    view2131361959 = view;
    view.setOnClickListener(new DashboardHoraClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.horaIcon, "method 'openHoraTable'");
    view2131361951 = view;
    view.setOnClickListener(new DashboardHoraClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.marriage_card, "method 'openMarriageCard'");
    view2131361891 = view;
    view.setOnClickListener(new DashboardMarriageCardListener(this, target));
    view = Utils.findRequiredView(source, R.id.matchtext, "method 'openMarriageCard'");
    view2131361938 = view;
    view.setOnClickListener(new DashboardMarriageCardListener(this, target));
    view = Utils.findRequiredView(source, R.id.matchicon, "method 'openMarriageCard'");
    view2131361935 = view;
    view.setOnClickListener(new DashboardMarriageCardListener(this, target));
    view = Utils.findRequiredView(source, R.id.child_card, "method 'openChildCard'");
    view2131361949 = view;
    view.setOnClickListener(new DashboardChildCardListener(this, target));
    view = Utils.findRequiredView(source, R.id.sisujana_icon, "method 'openChildCard'");
    view2131361890 = view;
    view.setOnClickListener(new DashboardChildCardListener(this, target));
    view = Utils.findRequiredView(source, R.id.sisujana_text, "method 'openChildCard'");
    view2131361923 = view;
    view.setOnClickListener(new DashboardChildCardListener(this, target));
    view = Utils.findRequiredView(source, R.id.raasi_table_card, "method 'openRaasiTable'");
    view2131361868 = view;
    view.setOnClickListener(new DashboardRaasiTableCardListener(this, target));
    view = Utils.findRequiredView(source, R.id.raasi_table_img, "method 'openRaasiTable'");
    view2131361870 = view;
    view.setOnClickListener(new DashboardRaasiTableCardListener(this, target));
    view = Utils.findRequiredView(source, R.id.raasi_table_title, "method 'openRaasiTable'");
    view2131361928 = view;
    view.setOnClickListener(new DashboardRaasiTableCardListener(this, target));
    view = Utils.findRequiredView(source, R.id.ashtaminavami_card, "method 'openEightNine'");
    view2131361941 = view;
    view.setOnClickListener(new DashboardWalletEightNineListener(this, target));
    view = Utils.findRequiredView(source, R.id.eightnine_icon, "method 'openEightNine'");
    view2131361942 = view;
    view.setOnClickListener(new DashboardWalletEightNineListener(this, target));
    view = Utils.findRequiredView(source, R.id.eightnine_text, "method 'openEightNine'");
    view2131361873 = view;
    view.setOnClickListener(new DashboardWalletEightNineListener(this, target));
    // Tab and text share WalletRasiPhalaluClick while the icon gets WalletRasiPhalaluIconClick;
    // all three strings name openRasiPhalalu.
    view = Utils.findRequiredView(source, R.id.rashiphal_tab, "method 'openRasiPhalalu'");
    view2131361952 = view;
    view.setOnClickListener(new WalletRasiPhalaluClick(this, target));
    view = Utils.findRequiredView(source, R.id.raasiphalalu_text, "method 'openRasiPhalalu'");
    view2131361889 = view;
    view.setOnClickListener(new WalletRasiPhalaluClick(this, target));
    view = Utils.findRequiredView(source, R.id.raasiphalalu_icon, "method 'openRasiPhalalu'");
    raasiphalaluIconView = view;
    view.setOnClickListener(new WalletRasiPhalaluIconClick(this, target));
    view = Utils.findRequiredView(source, R.id.navratnalu_card, "method 'openGems'");
    view2131361954 = view;
    view.setOnClickListener(new WalletGemsClick(this, target));
    view = Utils.findRequiredView(source, R.id.navratnalu_icon, "method 'openGems'");
    view2131361874 = view;
    view.setOnClickListener(new WalletGemsIconClick(this, target));
    view = Utils.findRequiredView(source, R.id.navratnalu_text, "method 'openGems'");
    view2131361927 = view;
    view.setOnClickListener(new WalletGemsTextClick(this, target));
    // The rate-us views are split: the string for the rateus view names showRateUsDialog, while
    // the icon and the card name gotoRateUs.
    view = Utils.findRequiredView(source, R.id.rateus, "method 'showRateUsDialog'");
    view2131361926 = view;
    view.setOnClickListener(new WalletRateUsClick(this, target));
    view = Utils.findRequiredView(source, R.id.rateus_icon, "method 'gotoRateUs'");
    view2131361924 = view;
    view.setOnClickListener(new DashboardWalletRateUsListener(this, target));
    view = Utils.findRequiredView(source, R.id.rateus_card, "method 'gotoRateUs'");
    view2131361934 = view;
    view.setOnClickListener(new DashboardWalletRateUsCardListener(this, target));
    view = Utils.findRequiredView(source, R.id.moreText, "method 'gotoMore'");
    view2131361933 = view;
    view.setOnClickListener(new DashboardWalletMoreListener(this, target));
    view = Utils.findRequiredView(source, R.id.more_from_us, "method 'gotoMore'");
    view2131361931 = view;
    view.setOnClickListener(new DashboardWalletMoreFromUsListener(this, target));
    view = Utils.findRequiredView(source, R.id.calendar_share, "method 'shareCalendarData'");
    view2131361930 = view;
    view.setOnClickListener(new DashboardWalletShareListener(this, target));
    // With these two, four views have strings naming openMainTab, spread across three listener
    // classes.
    view = Utils.findRequiredView(source, R.id.opencalIcon, "method 'openMainTab'");
    view2131361945 = view;
    view.setOnClickListener(new DashboardWalletMainTabListener(this, target));
    view = Utils.findRequiredView(source, R.id.openCalView, "method 'openMainTab'");
    view2131361940 = view;
    view.setOnClickListener(new DashboardWalletMainTabCardListener(this, target));
    // Festival card, icon and text each use a different listener class, and all three are
    // described as openFestivalAct.
    view = Utils.findRequiredView(source, R.id.festivalCard, "method 'openFestivalAct'");
    view2131361944 = view;
    view.setOnClickListener(new DashboardWalletFestivalListener(this, target));
    view = Utils.findRequiredView(source, R.id.festivalIcon, "method 'openFestivalAct'");
    view2131361915 = view;
    view.setOnClickListener(new DashboardFestivalListener(this, target));
    view = Utils.findRequiredView(source, R.id.festivalText, "method 'openFestivalAct'");
    view2131361917 = view;
    view.setOnClickListener(new DashboardFestivalTextListener(this, target));
    view = Utils.findRequiredView(source, R.id.nomulu_card, "method 'launchNomulu'");
    view2131361916 = view;
    view.setOnClickListener(new DashboardNomuluListener(this, target));
    view = Utils.findRequiredView(source, R.id.nomuluText, "method 'launchNomulu'");
    view2131361956 = view;
    view.setOnClickListener(new DashboardNomuluListener(this, target));
    view = Utils.findRequiredView(source, R.id.nomuluIcon, "method 'launchNomulu'");
    view2131361872 = view;
    view.setOnClickListener(new DashboardNomuluListener(this, target));
  }

  /**
   * Steps run in a fixed order: take the target, clear its fields, then detach each listener. A
   * second call finds target null and throws IllegalStateException before any view field is
   * touched.
   */
  @Override
  public void unbind() {
    // The target is copied to a local before the field is nulled, so the rest of the method can
    // still clear the wallet after the binding has let go of it.
    DashboardWallet target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls exactly the nine wallet fields the constructor filled, so the wallet holds no
    // reference to these views after unbind.
    target.layout = null;
    target.cardsView = null;
    target.raasi_chart_webview = null;
    target.opencalenButton = null;
    target.opencalenTitle = null;
    target.nextDayButton = null;
    target.previousDayButton = null;
    target.progressView = null;
    target.progressBar = null;

    // Each stored view has its listener removed before its field is dropped. The listener classes
    // shown here keep the binding and the wallet in final fields, so a listener left attached
    // would keep both reachable from the view.
    view2131362352.setOnClickListener(null);
    view2131362352 = null;
    opencalenTitleView.setOnClickListener(null);
    opencalenTitleView = null;
    view2131361920.setOnClickListener(null);
    view2131361920 = null;
    view2131361918.setOnClickListener(null);
    view2131361918 = null;
    view2131361948.setOnClickListener(null);
    view2131361948 = null;
    view2131361871.setOnClickListener(null);
    view2131361871 = null;
    view2131361864.setOnClickListener(null);
    view2131361864 = null;
    view2131361937.setOnClickListener(null);
    view2131361937 = null;
    view2131361958.setOnClickListener(null);
    view2131361958 = null;
    view2131361959.setOnClickListener(null);
    view2131361959 = null;
    view2131361951.setOnClickListener(null);
    view2131361951 = null;
    view2131361891.setOnClickListener(null);
    view2131361891 = null;
    view2131361938.setOnClickListener(null);
    view2131361938 = null;
    view2131361935.setOnClickListener(null);
    view2131361935 = null;
    view2131361949.setOnClickListener(null);
    view2131361949 = null;
    view2131361890.setOnClickListener(null);
    view2131361890 = null;
    view2131361923.setOnClickListener(null);
    view2131361923 = null;
    view2131361868.setOnClickListener(null);
    view2131361868 = null;
    view2131361870.setOnClickListener(null);
    view2131361870 = null;
    view2131361928.setOnClickListener(null);
    view2131361928 = null;
    view2131361941.setOnClickListener(null);
    view2131361941 = null;
    view2131361942.setOnClickListener(null);
    view2131361942 = null;
    view2131361873.setOnClickListener(null);
    view2131361873 = null;
    view2131361952.setOnClickListener(null);
    view2131361952 = null;
    view2131361889.setOnClickListener(null);
    view2131361889 = null;
    raasiphalaluIconView.setOnClickListener(null);
    raasiphalaluIconView = null;
    view2131361954.setOnClickListener(null);
    view2131361954 = null;
    view2131361874.setOnClickListener(null);
    view2131361874 = null;
    view2131361927.setOnClickListener(null);
    view2131361927 = null;
    view2131361926.setOnClickListener(null);
    view2131361926 = null;
    view2131361924.setOnClickListener(null);
    view2131361924 = null;
    view2131361934.setOnClickListener(null);
    view2131361934 = null;
    view2131361933.setOnClickListener(null);
    view2131361933 = null;
    view2131361931.setOnClickListener(null);
    view2131361931 = null;
    view2131361930.setOnClickListener(null);
    view2131361930 = null;
    view2131361945.setOnClickListener(null);
    view2131361945 = null;
    view2131361940.setOnClickListener(null);
    view2131361940 = null;
    view2131361944.setOnClickListener(null);
    view2131361944 = null;
    view2131361915.setOnClickListener(null);
    view2131361915 = null;
    view2131361917.setOnClickListener(null);
    view2131361917 = null;
    view2131361916.setOnClickListener(null);
    view2131361916 = null;
    view2131361956.setOnClickListener(null);
    view2131361956 = null;
    view2131361872.setOnClickListener(null);
    view2131361872 = null;
  }
}

/*
 * Wires the main menu fragment's clickable views to listeners and later detaches them. The
 * constructor looks up each view in the given root, keeps it in a field and sets a listener built
 * from this binding and the fragment. unbind walks the same fields, removes each listener and
 * drops every reference. The constructor must run before unbind, and unbind may run only once,
 * because the fragment field serves as the marker for whether the binding is still live.
 */
package com.rb.apps.telugucalendar2017;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class MainMenuFragment_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind, which checks it to reject a second call.
   */
  private MainMenuFragment fragment;

  /**
   * Each view field below exists so that unbind can reach the view again and clear its listener;
   * the views are not read anywhere else in this class.
   */
  private View raasiTableCard;

  private View raasiTableImg;

  private View raasiTableTitle;

  private View homeIcon;

  private View lizardCard;

  private View lizardIcon;

  private View lizardText;

  private View horaCard;

  private View horaText;

  private View horaIcon;

  private View marriageCard;

  private View matchText;

  private View matchIcon;

  private View childCard;

  private View sisujanaIcon;

  private View sisujanaText;

  private View ashtaminavamiCard;

  private View eightNineIcon;

  private View eightNineText;

  private View rashiphalTab;

  private View raasiphaluText;

  private View raasiphaluIcon;

  private View navratnaluCard;

  private View navratnaluIcon;

  private View navratnaluText;

  /**
   * Looks up 25 views in declaration order. The string passed with each lookup names the handler
   * and goes into the error raised when that id is missing from source.
   */
  public MainMenuFragment_ViewBinding(MainMenuFragment target, View source) {
    this.fragment = target;

    // Reused for every lookup; the field assignment after each lookup is what keeps the view.
    View view;
    // If a later lookup fails, the views already handled keep their listeners, because the
    // constructor does not undo them.
    view = Utils.findRequiredView(source, R.id.raasi_table_card, "method 'openRaasiTable'");
    raasiTableCard = view;
    // The card and its image each get their own instance of the same listener class, while the
    // title gets a different class.
    view.setOnClickListener(new MainMenuRaasiClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.raasi_table_img, "method 'openRaasiTable'");
    raasiTableImg = view;
    view.setOnClickListener(new MainMenuRaasiClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.raasi_table_title, "method 'openRaasiTable'");
    raasiTableTitle = view;
    view.setOnClickListener(new MainMenuRaasiTitleListener(this, target));
    view = Utils.findRequiredView(source, R.id.homeIcon, "method 'goHome'");
    homeIcon = view;
    view.setOnClickListener(new MainMenuHomeClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.lizard_card, "method 'openLizardAct'");
    lizardCard = view;
    view.setOnClickListener(new MainMenuLizardClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.lizard_icon, "method 'openLizardAct'");
    lizardIcon = view;
    view.setOnClickListener(new LizardIconClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.lizard_txt, "method 'openLizardAct'");
    lizardText = view;
    view.setOnClickListener(new LizardTextClickListener(this, target));
    // All three hora views share one listener class, each with its own instance.
    view = Utils.findRequiredView(source, R.id.hora_card, "method 'openHoraTable'");
    horaCard = view;
    view.setOnClickListener(new HoraTableClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.horaText, "method 'openHoraTable'");
    horaText = view;
    view.setOnClickListener(new HoraTableClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.horaIcon, "method 'openHoraTable'");
    horaIcon = view;
    view.setOnClickListener(new HoraTableClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.marriage_card, "method 'openMarriageCard'");
    marriageCard = view;
    view.setOnClickListener(new MarriageCardClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.matchtext, "method 'openMarriageCard'");
    matchText = view;
    view.setOnClickListener(new MatchTextClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.matchicon, "method 'openMarriageCard'");
    matchIcon = view;
    view.setOnClickListener(new MatchIconClickListener(this, target));
    // Each remaining group of card, icon and text is wired the same way and differs only in which
    // listener class each view gets.
    view = Utils.findRequiredView(source, R.id.child_card, "method 'openChildCard'");
    childCard = view;
    view.setOnClickListener(new MainMenuChildCardListener(this, target));
    view = Utils.findRequiredView(source, R.id.sisujana_icon, "method 'openChildCard'");
    sisujanaIcon = view;
    view.setOnClickListener(new MainMenuChildIconListener(this, target));
    view = Utils.findRequiredView(source, R.id.sisujana_text, "method 'openChildCard'");
    sisujanaText = view;
    view.setOnClickListener(new MainMenuChildTextListener(this, target));
    view = Utils.findRequiredView(source, R.id.ashtaminavami_card, "method 'openEightNine'");
    ashtaminavamiCard = view;
    // Here the card and the text reuse one listener class, and the icon gets another.
    view.setOnClickListener(new MainMenuEightNineListener(this, target));
    view = Utils.findRequiredView(source, R.id.eightnine_icon, "method 'openEightNine'");
    eightNineIcon = view;
    view.setOnClickListener(new MainMenuEightNineIconListener(this, target));
    view = Utils.findRequiredView(source, R.id.eightnine_text, "method 'openEightNine'");
    eightNineText = view;
    view.setOnClickListener(new MainMenuEightNineListener(this, target));
    view = Utils.findRequiredView(source, R.id.rashiphal_tab, "method 'openRasiPhalalu'");
    rashiphalTab = view;
    // The tab and the text share one listener class; the icon gets its own.
    view.setOnClickListener(new MainMenuRasiPhalaluClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.raasiphalalu_text, "method 'openRasiPhalalu'");
    raasiphaluText = view;
    view.setOnClickListener(new MainMenuRasiPhalaluClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.raasiphalalu_icon, "method 'openRasiPhalalu'");
    raasiphaluIcon = view;
    view.setOnClickListener(new MainMenuRasiPhalaluIconListener(this, target));
    view = Utils.findRequiredView(source, R.id.navratnalu_card, "method 'openGems'");
    navratnaluCard = view;
    view.setOnClickListener(new MainMenuGemsClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.navratnalu_icon, "method 'openGems'");
    navratnaluIcon = view;
    view.setOnClickListener(new MainMenuGemsIconListener(this, target));
    view = Utils.findRequiredView(source, R.id.navratnalu_text, "method 'openGems'");
    navratnaluText = view;
    view.setOnClickListener(new MainMenuGemsTextListener(this, target));
  }

  /**
   * Throws IllegalStateException on a second call. Each listener holds this binding and the
   * fragment, so clearing the listeners stops the views from keeping the fragment reachable
   * through them.
   */
  @Override
  public void unbind() {
    if (fragment == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first. Without this, a second call would reach the null view fields below and fail
    // with a NullPointerException instead of the clear message above.
    fragment = null;

    // Each view is detached before its field is nulled, because the field is the only handle kept
    // for that view.
    raasiTableCard.setOnClickListener(null);
    raasiTableCard = null;
    raasiTableImg.setOnClickListener(null);
    raasiTableImg = null;
    raasiTableTitle.setOnClickListener(null);
    raasiTableTitle = null;
    homeIcon.setOnClickListener(null);
    homeIcon = null;
    lizardCard.setOnClickListener(null);
    lizardCard = null;
    lizardIcon.setOnClickListener(null);
    lizardIcon = null;
    lizardText.setOnClickListener(null);
    lizardText = null;
    horaCard.setOnClickListener(null);
    horaCard = null;
    horaText.setOnClickListener(null);
    horaText = null;
    horaIcon.setOnClickListener(null);
    horaIcon = null;
    marriageCard.setOnClickListener(null);
    marriageCard = null;
    matchText.setOnClickListener(null);
    matchText = null;
    matchIcon.setOnClickListener(null);
    matchIcon = null;
    childCard.setOnClickListener(null);
    childCard = null;
    sisujanaIcon.setOnClickListener(null);
    sisujanaIcon = null;
    sisujanaText.setOnClickListener(null);
    sisujanaText = null;
    ashtaminavamiCard.setOnClickListener(null);
    ashtaminavamiCard = null;
    eightNineIcon.setOnClickListener(null);
    eightNineIcon = null;
    eightNineText.setOnClickListener(null);
    eightNineText = null;
    rashiphalTab.setOnClickListener(null);
    rashiphalTab = null;
    raasiphaluText.setOnClickListener(null);
    raasiphaluText = null;
    raasiphaluIcon.setOnClickListener(null);
    raasiphaluIcon = null;
    navratnaluCard.setOnClickListener(null);
    navratnaluCard = null;
    navratnaluIcon.setOnClickListener(null);
    navratnaluIcon = null;
    navratnaluText.setOnClickListener(null);
    navratnaluText = null;
  }
}

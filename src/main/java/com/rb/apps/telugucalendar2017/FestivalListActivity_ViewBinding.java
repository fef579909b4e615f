/*
 * Wires FestivalListActivity to its layout: the constructor looks up the years spinner, the
 * WebView and the toolbar back image, stores each in the activity and attaches
 * FestivalListBackListener to the back view. unbind clears those three fields and detaches the
 * listener, and a second call throws IllegalStateException because target is already null.
 */
package com.rb.apps.telugucalendar2017;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.Spinner;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class FestivalListActivity_ViewBinding implements Unbinder {
  private FestivalListActivity target;

  private View view2131362339;

  /**
   * Throws if any of the three ids is missing or belongs to a view of the wrong class.
   */
  public FestivalListActivity_ViewBinding(final FestivalListActivity target, View source) {
    this.target = target;

    View view;
    target.yearsSpinner = Utils.findRequiredViewAsType(source, R.id.yearsSpinner, "field 'yearsSpinner'", Spinner.class);
    target.webView = Utils.findRequiredViewAsType(source, R.id.festWebview, "field 'webView'", WebView.class);
    view = Utils.findRequiredView(source, R.id.toolbar_back, "field 'back' and method 'goBack'");
    target.back = Utils.castView(view, R.id.toolbar_back, "field 'back'", ImageView.class);
    view2131362339 = view;
    view.setOnClickListener(new FestivalListBackListener(this, target));
  }

  @Override
  public void unbind() {
    FestivalListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.yearsSpinner = null;
    target.webView = null;
    target.back = null;

    view2131362339.setOnClickListener(null);
    view2131362339 = null;
  }
}

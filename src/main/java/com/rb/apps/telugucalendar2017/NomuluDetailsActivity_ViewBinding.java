/*
 * Binds the web view and title of the details screen into the activity and attaches a listener to
 * the go-back view. unbind clears both fields and that listener, and it throws if called twice.
 */
package com.rb.apps.telugucalendar2017;

import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class NomuluDetailsActivity_ViewBinding implements Unbinder {
  private NomuluDetailsActivity target;

  private View goBackView;

  public NomuluDetailsActivity_ViewBinding(NomuluDetailsActivity target, View source) {
    this.target = target;

    target.webView = Utils.findRequiredViewAsType(source, R.id.nomuluWebView, "field 'webView'", WebView.class);
    target.toolbar_title = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbar_title'", TextView.class);
    View view;
    // Only the listener needs this view, so it is kept here rather than in the activity.
    view = Utils.findRequiredView(source, R.id.goback, "method 'goBack'");
    goBackView = view;
    view.setOnClickListener(new NomuluDetailsBackListener(this, target));
  }

  @Override
  public void unbind() {
    NomuluDetailsActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.webView = null;
    target.toolbar_title = null;

    goBackView.setOnClickListener(null);
    goBackView = null;
  }
}

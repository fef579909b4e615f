/*
 * Binds the back arrow, web view and title of the gems screen into the activity's fields and
 * attaches a listener to the back arrow. unbind clears those fields and the listener, and it may
 * run only once.
 */
package com.rb.apps.telugucalendar2017;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class NavaRatnaluActivity_ViewBinding implements Unbinder {
  private NavaRatnaluActivity target;

  private View backView;

  public NavaRatnaluActivity_ViewBinding(NavaRatnaluActivity target, View source) {
    this.target = target;

    View view;
    // The back view is both cast into back and given the listener, so its raw View is also kept
    // separately for unbind.
    view = Utils.findRequiredView(source, R.id.toolbar_back, "field 'back' and method 'goBack'");
    target.back = Utils.castView(view, R.id.toolbar_back, "field 'back'", ImageView.class);
    backView = view;
    view.setOnClickListener(new NavaRatnaluBackListener(this, target));
    target.webView = Utils.findRequiredViewAsType(source, R.id.webview, "field 'webView'", WebView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'title'", TextView.class);
  }

  @Override
  public void unbind() {
    NavaRatnaluActivity target = this.target;
    // A second unbind throws instead of touching the cleared fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.back = null;
    target.webView = null;
    target.title = null;

    backView.setOnClickListener(null);
    backView = null;
  }
}

/*
 * Connects SisuJananaActivity's view fields and back-click handler to the views in its layout, and
 * disconnects them again on unbind.
 */
package com.rb.apps.telugucalendar2017;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class SisuJananaActivity_ViewBinding implements Unbinder {
  private SisuJananaActivity target;

  private View backView;

  /**
   * Each lookup throws if the id is missing or the view has the wrong type, naming the field in
   * the message; the debouncing listener drops clicks that come in quick succession.
   */
  public SisuJananaActivity_ViewBinding(final SisuJananaActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.toolbar_back, "field 'back' and method 'goBack'");
    target.back = Utils.castView(view, R.id.toolbar_back, "field 'back'", ImageView.class);
    // Kept so unbind can remove the click listener.
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.goBack();
      }
    });
    target.webView = Utils.findRequiredViewAsType(source, R.id.sisuJananaWebView, "field 'webView'", WebView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'title'", TextView.class);
  }

  @Override
  public void unbind() {
    SisuJananaActivity target = this.target;
    // A second unbind fails fast; clearing target next is what makes this check work.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.back = null;
    target.webView = null;
    target.title = null;

    backView.setOnClickListener(null);
    backView = null;
  }
}

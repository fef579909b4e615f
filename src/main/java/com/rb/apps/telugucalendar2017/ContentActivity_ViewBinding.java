/*
 * Connects a ContentActivity to its layout. The constructor finds the back, webview and title
 * views by id, failing with the description text if any is missing, and routes back clicks through
 * a debounced listener to goBack. unbind reverses these assignments and may run only once.
 */
package com.rb.apps.telugucalendar2017;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

/**
 * Binds the toolbar back view (to goBack), the title and the WebView of every ContentActivity.
 */
public class ContentActivity_ViewBinding implements Unbinder {
  private ContentActivity target;

  private View backView;

  public ContentActivity_ViewBinding(final ContentActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.toolbar_back, "field 'back' and method 'goBack'");
    target.back = Utils.castView(view, R.id.toolbar_back, "field 'back'", ImageView.class);
    // Kept so that unbind can remove the click listener from this same view.
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.goBack();
      }
    });
    target.webView = Utils.findRequiredViewAsType(source, R.id.webview, "field 'webView'", WebView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'title'", TextView.class);
  }

  @Override
  public void unbind() {
    ContentActivity target = this.target;
    // A second call throws, because the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.back = null;
    target.webView = null;
    target.title = null;

    backView.setOnClickListener(null);
    backView = null;
  }
}

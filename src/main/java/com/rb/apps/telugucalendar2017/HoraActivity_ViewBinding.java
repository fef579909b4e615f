/*
 * ButterKnife binding for HoraActivity. The constructor looks up the two spinners, the WebView and
 * the toolbar back view under the given root, assigning the first three to the activity's
 * package-private fields. Back clicks go through a debouncing listener to goBack. unbind reverses
 * all of this once; a second call throws.
 */
package com.rb.apps.telugucalendar2017;

import android.view.View;
import android.webkit.WebView;
import android.widget.Spinner;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class HoraActivity_ViewBinding implements Unbinder {
    private HoraActivity target;

    private View toolbarBackView;

    public HoraActivity_ViewBinding(final HoraActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType fails, naming the quoted field, when the id is missing or the
        // view is of another class.
        target.yearsSpinner = Utils.findRequiredViewAsType(source, R.id.yearsSpinner, "field 'yearsSpinner'", Spinner.class);
        target.daySpinner = Utils.findRequiredViewAsType(source, R.id.daySpinner, "field 'daySpinner'", Spinner.class);
        target.webView = Utils.findRequiredViewAsType(source, R.id.horaWebView, "field 'webView'", WebView.class);
        view = Utils.findRequiredView(source, R.id.toolbar_back, "method 'goBack'");
        toolbarBackView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.goBack();
            }
        });
    }

    @Override
    public void unbind() {
        HoraActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.yearsSpinner = null;
        target.daySpinner = null;
        target.webView = null;

        // Removing the click listener drops the anonymous listener's hold on the activity.
        toolbarBackView.setOnClickListener(null);
        toolbarBackView = null;
    }
}

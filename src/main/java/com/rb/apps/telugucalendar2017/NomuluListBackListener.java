/*
 * Forwards a click on its view to NomuluListActivity.goBack once the debouncing base class has
 * accepted it; the binding and target are fixed when the listener is built.
 */
package com.rb.apps.telugucalendar2017;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * The toolbar back view's listener: a tap that passes the debounce calls goBack on the activity.
 */
class NomuluListBackListener extends DebouncingOnClickListener {
  final NomuluListActivity_ViewBinding binding;

  final NomuluListActivity target;

  NomuluListBackListener(NomuluListActivity_ViewBinding binding, NomuluListActivity target) {
    this.binding = binding;
    this.target = target;
  }

  @Override
  public void doClick(View view) {
    target.goBack();
  }
}

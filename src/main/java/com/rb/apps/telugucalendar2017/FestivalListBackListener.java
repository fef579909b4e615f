/*
 * Debounced click handler made by the festival list view binding. It keeps the binding and the
 * activity and passes each accepted tap to the activity's goBack.
 */
package com.rb.apps.telugucalendar2017;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * The toolbar back view's listener: a tap that passes the debounce calls goBack on the activity.
 */
class FestivalListBackListener extends DebouncingOnClickListener {
  final FestivalListActivity_ViewBinding binding;

  final FestivalListActivity target;

  FestivalListBackListener(FestivalListActivity_ViewBinding binding, FestivalListActivity target) {
    this.binding = binding;
    this.target = target;
  }

  @Override
  public void doClick(View view) {
    target.goBack();
  }
}

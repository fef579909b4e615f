/*
 * Main menu click handler for the rasi phalalu icon, made by the view binding. Each accepted tap
 * calls openRasiPhalalu on the fragment and nothing else.
 */
package com.rb.apps.telugucalendar2017;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Second debounced handler for openRasiPhalalu on MainMenuFragment; one instance exists per bound
 * view.
 */
class MainMenuRasiPhalaluIconListener extends DebouncingOnClickListener {
  /**
   * Kept with the fragment; doClick reads only the fragment.
   */
  final MainMenuFragment_ViewBinding binding;

  final MainMenuFragment fragment;

  MainMenuRasiPhalaluIconListener(MainMenuFragment_ViewBinding binding,
      MainMenuFragment target) {
    this.binding = binding;
    this.fragment = target;
  }

  @Override
  public void doClick(View view) {
    this.fragment.openRasiPhalalu();
  }
}

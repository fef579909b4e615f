/*
 * Debounced click handler for a main menu view: rapid repeat clicks are dropped, and each accepted
 * click calls openRasiPhalalu on the fragment given at construction.
 */
package com.rb.apps.telugucalendar2017;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class MainMenuRasiPhalaluClickListener extends DebouncingOnClickListener {
  final MainMenuFragment_ViewBinding binding;

  final MainMenuFragment fragment;

  MainMenuRasiPhalaluClickListener(MainMenuFragment_ViewBinding binding,
      MainMenuFragment target) {
    this.binding = binding;
    this.fragment = target;
  }

  @Override
  public void doClick(View view) {
    this.fragment.openRasiPhalalu();
  }
}

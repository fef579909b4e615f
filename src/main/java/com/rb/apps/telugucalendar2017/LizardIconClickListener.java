/*
 * Click handler that the main menu binding attaches to the lizard icon view; each click that
 * passes the debouncing base class calls openLizardAct on the fragment.
 */
package com.rb.apps.telugucalendar2017;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class LizardIconClickListener extends DebouncingOnClickListener {
  final MainMenuFragment_ViewBinding binding;

  final MainMenuFragment fragment;

  LizardIconClickListener(MainMenuFragment_ViewBinding binding, MainMenuFragment fragment) {
    this.binding = binding;
    this.fragment = fragment;
  }

  @Override
  public void doClick(View view) {
    fragment.openLizardAct();
  }
}

/*
 * Butter Knife debounced click handler that forwards a tap to the main menu fragment's
 * openEightNine, dropping further taps until it re-enables itself on the main thread.
 */
package com.rb.apps.telugucalendar2017;

import android.view.View;

class MainMenuEightNineListener extends butterknife.internal.DebouncingOnClickListener {
    final MainMenuFragment_ViewBinding binding;
    final MainMenuFragment fragment;

    MainMenuEightNineListener(MainMenuFragment_ViewBinding binding, MainMenuFragment mainMenuFragment) {
        this.binding = binding;
        this.fragment = mainMenuFragment;
    }

    @Override
    public void doClick(View view) {
        this.fragment.openEightNine();
    }
}

/*
 * Debounced click handler made by the main menu view binding for the child text view. An accepted
 * tap calls openChildCard, as the icon's listener does.
 */
package com.rb.apps.telugucalendar2017;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * A third binding that opens the child card, with the same action; rapid repeat taps are dropped
 * by the base class.
 */
class MainMenuChildTextListener extends DebouncingOnClickListener {
    /**
     * Kept with the fragment; doClick reads only the fragment.
     */
    final MainMenuFragment_ViewBinding binding;
    final MainMenuFragment fragment;

    MainMenuChildTextListener(MainMenuFragment_ViewBinding binding, MainMenuFragment mainMenuFragment) {
        this.binding = binding;
        this.fragment = mainMenuFragment;
    }

    @Override
    public void doClick(View view) {
        this.fragment.openChildCard();
    }
}

/*
 * Debounced click handler made by the main menu view binding for the child icon. Each accepted tap
 * calls openChildCard on the fragment, which does the work.
 */
package com.rb.apps.telugucalendar2017;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Another binding that opens the child card; rapid repeat taps are dropped by the debouncing base
 * class.
 */
class MainMenuChildIconListener extends DebouncingOnClickListener {
    /**
     * Kept with the fragment; doClick reads only the fragment.
     */
    final MainMenuFragment_ViewBinding binding;
    final MainMenuFragment fragment;

    MainMenuChildIconListener(MainMenuFragment_ViewBinding binding, MainMenuFragment mainMenuFragment) {
        this.binding = binding;
        this.fragment = mainMenuFragment;
    }

    @Override
    public void doClick(View view) {
        this.fragment.openChildCard();
    }
}

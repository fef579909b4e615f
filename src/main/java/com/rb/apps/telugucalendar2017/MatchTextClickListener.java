/*
 * Debounced main menu handler for the match text view, made by the view binding. An accepted tap
 * calls openMarriageCard, the same action as the match icon listener.
 */
package com.rb.apps.telugucalendar2017;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Each click that passes the butterknife debounce calls openMarriageCard on the bound fragment.
 */
class MatchTextClickListener extends DebouncingOnClickListener {
    /**
     * Kept with the fragment; doClick does not read it.
     */
    final MainMenuFragment_ViewBinding binding;
    final MainMenuFragment fragment;
    MatchTextClickListener(MainMenuFragment_ViewBinding binding, MainMenuFragment fragment){
        this.binding=binding;
        this.fragment=fragment;
    }
    @Override
    public void doClick(View view) {
        fragment.openMarriageCard();
    }
}

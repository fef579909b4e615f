/*
 * Main menu click handler for the raasi title view, made by the fragment's view binding. An
 * accepted click goes straight to the fragment's openRaasiTable, which does all the work.
 */
package com.rb.apps.telugucalendar2017;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Debounced, so taps that arrive before the first click is handled are dropped and openRaasiTable
 * runs once.
 */
class MainMenuRaasiTitleListener extends DebouncingOnClickListener {
        /**
         * The binding that built this listener; doClick does not read it.
         */
        final MainMenuFragment_ViewBinding viewBinding;
        final MainMenuFragment mainMenuFragment;

        MainMenuRaasiTitleListener(MainMenuFragment_ViewBinding viewBinding, MainMenuFragment fragment) {
            this.viewBinding = viewBinding;
            mainMenuFragment = fragment;
        }

        @Override
        public void doClick(View view) {
            mainMenuFragment.openRaasiTable();
        }
    }

/*
 * Debounced click handler that forwards a tap to the fragment's openHoraTable(); the ButterKnife
 * base class filters rapid repeat clicks before calling doClick.
 */
package com.rb.apps.telugucalendar2017;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class HoraTableClickListener extends DebouncingOnClickListener {
    final MainMenuFragment_ViewBinding binding;
    final MainMenuFragment fragment;
    HoraTableClickListener(MainMenuFragment_ViewBinding binding, MainMenuFragment fragment){
        this.binding=binding;
        this.fragment=fragment;
    }
    @Override
    public void doClick(View view) {
        fragment.openHoraTable();
    }
}

/*
 * Copies each string emitted by the observed LiveData into the text view it was given.
 */
package com.rb.apps.telugucalendar2017.ui.gallery;

import android.widget.TextView;

import androidx.lifecycle.Observer;

class TextObserver implements Observer<String> {
    final TextView textView;
    final GalleryFragment f;

    TextObserver(GalleryFragment f, TextView textView) {
        this.f = f;
        this.textView = textView;
    }

    @Override
    public void onChanged(String s) {
        textView.setText(s);
    }
}

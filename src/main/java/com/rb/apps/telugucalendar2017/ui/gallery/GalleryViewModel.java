package com.rb.apps.telugucalendar2017.ui.gallery;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.r;
import androidx.lifecycle.z;

public class GalleryViewModel extends z {

    /**
     * Set once in the constructor; nothing in this class changes it afterwards.
     */
    private r<String> text;

    public GalleryViewModel() {
        text = new r<>();
        text.a("This is gallery fragment");
    }

    public LiveData<String> getText() {
        return text;
    }
}

/*
 * Holds one LiveData string, set at construction, which a new observer receives as soon as it
 * subscribes.
 */
package com.rb.apps.telugucalendar2017.ui.gallery;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

public class GalleryViewModel extends ViewModel {

    private MutableLiveData<String> text;

    public GalleryViewModel() {
        text = new MutableLiveData<>();
        text.setValue("This is gallery fragment");
    }

    public LiveData<String> getText() {
        return text;
    }
}

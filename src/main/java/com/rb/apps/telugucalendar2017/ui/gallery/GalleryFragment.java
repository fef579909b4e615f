package com.rb.apps.telugucalendar2017.ui.gallery;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.lifecycle.B;

import b.k.a.h;

import com.rb.apps.telugucalendar2017.R;

public class GalleryFragment extends h {

    private GalleryViewModel viewModel;

    @Override
    public View onCreateView(LayoutInflater inflater,
                             ViewGroup container, Bundle savedInstanceState) {
        // The view model is scoped to this fragment, so its text outlives view re-creation.
        viewModel = B.a(this).a(GalleryViewModel.class);
        View root = inflater.inflate(R.layout.fragment_gallery, container, false);
        final TextView textView = root.findViewById(R.id.text_gallery);
        // Tied to the view lifecycle; every new inflation registers a fresh observer for its own
        // TextView.
        viewModel.getText().a(getViewLifecycleOwner(), new TextObserver(this, textView));
        return root;
    }
}

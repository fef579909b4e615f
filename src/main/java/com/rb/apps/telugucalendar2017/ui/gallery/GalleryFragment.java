/*
 * Inflates the gallery layout and binds its text view to GalleryViewModel's text through a
 * TextObserver.
 */
package com.rb.apps.telugucalendar2017.ui.gallery;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProviders;

import com.rb.apps.telugucalendar2017.R;

public class GalleryFragment extends Fragment {

    private GalleryViewModel viewModel;

    @Override
    public View onCreateView(LayoutInflater inflater,
                             ViewGroup container, Bundle savedInstanceState) {
        // Scoped to this fragment, so the same model instance survives configuration changes.
        viewModel = ViewModelProviders.of(this).get(GalleryViewModel.class);
        View root = inflater.inflate(R.layout.fragment_gallery, container, false);
        final TextView textView = root.findViewById(R.id.text_gallery);
        // Observing with the view lifecycle owner stops updates once the fragment's view is
        // destroyed.
        viewModel.getText().observe(getViewLifecycleOwner(), new TextObserver(this, textView));
        return root;
    }
}

/*
 * Hosts GalleryFragment in a plain FragmentActivity and checks that the text supplied by its view
 * model reaches the text_gallery view.
 */
package com.rb.apps.telugucalendar2017.ui.gallery;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.rb.apps.telugucalendar2017.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class GalleryFragmentTest {
    @Test
    public void showsTheViewModelText() {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        activity.getSupportFragmentManager().beginTransaction()
                .add(android.R.id.content, new GalleryFragment()).commitNow();
        // Idling runs any posted update of the text before it is read.
        shadowOf(Looper.getMainLooper()).idle();
        TextView text = activity.findViewById(R.id.text_gallery);
        assertEquals("This is gallery fragment", text.getText().toString());
    }
}

/*
 * Builds the events tab. The selected month's events are read from the database into a list of
 * three-line strings and shown one at a time in a text switcher; a tap moves to the next and wraps
 * at the end. The share button sends the entry on screen with the store link. A native ad is
 * requested last, and populateNativeAd fills the ad view and the video-status text once an ad is
 * handed to it. textIndex is the cursor shared by showText and shareDetails.
 */
package com.rb.apps.telugucalendar2017;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextSwitcher;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.VideoController;
import com.google.android.gms.ads.formats.MediaView;
import com.google.android.gms.ads.formats.UnifiedNativeAd;
import com.google.android.gms.ads.formats.UnifiedNativeAdView;
import com.rb.apps.telugucalendar2017.a.CalendarEvent;
import com.rb.apps.telugucalendar2017.state.AppSettings;

import java.util.ArrayList;
import java.util.List;

/**
 * Events tab: the saved events of the selected month, one at a time in a text switcher (a tap
 * shows the next), a share button for the one shown and a native ad below.
 */
public class EventsTabFragment extends Fragment {
    UnifiedNativeAd nativeAd;
    /**
     * Written by populateNativeAd with whether the bound ad carries video.
     */
    TextView videoStatusView;
    private TextSwitcher textSwitcher;
    /**
     * Each entry is date, title and description joined by newlines, added in onCreateView.
     */
    private final List<String> texts = new ArrayList<>();
    /**
     * Index of the entry on screen. showText keeps it in range with a modulo, and shareDetails
     * reads it.
     */
    private int textIndex = 0;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_events_tab, container, false);
        videoStatusView = (TextView) view.findViewById(R.id.tv_video_status);
        textSwitcher = (TextSwitcher) view.findViewById(R.id.events_switcher);
        // The factory is set before any setText, because the switcher needs its child views before
        // it can show text.
        textSwitcher.setFactory(new TextViewFactory(this));
        textSwitcher.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Wraps around. With 3 entries and index 2 on screen, showText(3) gives 3 % 3 = 0,
                // the first entry.
                showText(textIndex + 1);
            }
        });
        ((Button) view.findViewById(R.id.events_share)).setOnClickListener(new EventsShareClickListener(this));
        // Any failure while opening or reading the database is only printed. The list keeps
        // whatever was already added, possibly nothing, and the tab is still returned.
        try {
            DatabaseHelper database = new DatabaseHelper(getActivity());
            database.openDatabase();
            // Only events in the month of AppSettings.selectedDate are loaded, keyed by its
            // formatYearMonth string.
            for (CalendarEvent event : database.getEventsForMonth(AppSettings.formatYearMonth(AppSettings.selectedDate))) {
                texts.add(event.getDate() + "\n" + event.getTitle() + "\n" + event.getDescription());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Runs after loading so the first entry shows. With an empty list the switcher stays
        // blank.
        showText(0);
        // The inflated root is passed on so the ad listener has the view it works with.
        loadNativeAd(view);
        return view;
    }

    /**
     * Does nothing for an empty list, which also keeps the modulo from dividing by zero.
     */
    private void showText(int index) {
        if (!texts.isEmpty()) {
            textIndex = index % texts.size();
            textSwitcher.setText(texts.get(textIndex));
        }
    }

    final void shareDetails() {
        Intent sendIntent = new Intent(Intent.ACTION_SEND);
        sendIntent.setType("text/plain");
        // With no events an empty text is shared. Otherwise the entry on screen is shared with the
        // store URL on its own line.
        sendIntent.putExtra(Intent.EXTRA_TEXT, texts.isEmpty() ? "" : texts.get(textIndex) + "\n" + AppSettings.playStoreUrl);
        // The chooser asks the user to pick the receiving app each time.
        startActivity(Intent.createChooser(sendIntent, "Choose sharing method"));
    }

    /**
     * Headline and body views are registered and filled before setNativeAd, so the ad view already
     * has its assets when the ad is bound to it.
     */
    final void populateNativeAd(UnifiedNativeAd nativeAd, UnifiedNativeAdView adView) {
        MediaView mediaView = (MediaView) adView.findViewById(R.id.ad_media);
        mediaView.setOnHierarchyChangeListener(new ImageAdjustListener(this));
        adView.setMediaView(mediaView);
        adView.setHeadlineView(adView.findViewById(R.id.ad_headline));
        adView.setBodyView(adView.findViewById(R.id.ad_body));
        ((TextView) adView.getHeadlineView()).setText(nativeAd.getHeadline());
        ((TextView) adView.getBodyView()).setText(nativeAd.getBody());
        adView.setNativeAd(nativeAd);
        VideoController vc = nativeAd.getVideoController();
        // Only ads with video get the lifecycle callback. The status text is set in both branches.
        if (vc.hasVideoContent()) {
            videoStatusView.setText("Video status: Ad contains a video asset.");
            vc.setVideoLifecycleCallbacks(new VideoStatusCallback(this));
        } else {
            videoStatusView.setText("Video status: Ad does not contain a video asset.");
        }
    }

    private void loadNativeAd(View view) {
        // A failure while building or loading is only printed, and the tab stays without an ad.
        try {
            AdLoader adLoader = new AdLoader.Builder(getActivity(), "YOUR_NATIVE_AD_UNIT_ID")
                    .forUnifiedNativeAd(new NativeAdLoadedListener(this, view))
                    .withAdListener(new AdErrorListener(this))
                    .build();
            adLoader.loadAd(new AdRequest.Builder().build());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}

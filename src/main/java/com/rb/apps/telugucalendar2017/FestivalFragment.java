package com.rb.apps.telugucalendar2017;

import android.content.Intent;
import android.content.res.Resources;
import android.database.Cursor;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.VideoController;
import com.google.android.gms.ads.VideoOptions;
import com.google.android.gms.ads.formats.MediaView;
import com.google.android.gms.ads.formats.NativeAdOptions;
import com.google.android.gms.ads.formats.UnifiedNativeAd;
import com.google.android.gms.ads.formats.UnifiedNativeAdView;
import com.rb.apps.telugucalendar2017.state.AppSettings;

import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/*
*  Fest Fragment - is main class which loads and shows the festivals
*  it has referenced implementation of both Banner and AdMob native ads
*/
public class FestivalFragment extends Fragment {
    private TextView monthNameView;
    private Button shareButton;

    private DatabaseHelper festivalLoader;
    /** What this tab's Share sends; the calendar tab writes AppSettings.shareText too. */
    private String festivalShareText = "";
    private AdView tabAdView;
/*
* root view of the fragment, used when loading the native ad
* followed by the AdMob native ad objects
* */
    private View rootView;
    MediaView mediaView;
    TextView videoStatusView;
    UnifiedNativeAd nativeAd;
    private CheckBox startMutedCheckBox;

    /**
     * Maps a Calendar.DAY_OF_WEEK value (SUNDAY=1 to SATURDAY=7) to its localized string. Any
     * other value gives an empty string. Needs the fragment attached, since getActivity() is
     * dereferenced.
     */
    private String weekdayName(int dow){
        switch(dow){
            case Calendar.SUNDAY:
                return getActivity().getResources().getString(R.string.sunday);
            case Calendar.MONDAY:
                return getActivity().getResources().getString(R.string.monday);
            case Calendar.TUESDAY:
                return getActivity().getResources().getString(R.string.tuesday);
            case Calendar.WEDNESDAY:
                return getActivity().getResources().getString(R.string.wednesday);
            case Calendar.THURSDAY:
                return getActivity().getResources().getString(R.string.thursday);
            case Calendar.FRIDAY:
                return getActivity().getResources().getString(R.string.friday);
            case Calendar.SATURDAY:
                return getActivity().getResources().getString(R.string.satday);

                default:
                    return "";
        }
    }


    /**
     * Formats a stored date string as dd-MM-yyyy with the weekday in parentheses and no space,
     * e.g. "04-03-2017(" + weekday + ")". If AppSettings.parseDate yields null, Calendar.setTime
     * throws.
     */
    private String formatEventDate(String dte) {
        Date rawDate = AppSettings.parseDate(dte);
        Calendar fancyCal = Calendar.getInstance();
        fancyCal.setTime(rawDate);
        String folder="";
        int dow = fancyCal.get(Calendar.DAY_OF_WEEK);
        String dowName = weekdayName(dow);
        folder = formatDate(rawDate);
        folder = folder+"("+dowName+")";
        return folder;
    }

    /**
     * Builds dd-MM-yyyy with zero padding, in the default time zone. Calendar.MONTH is zero-based,
     * so 1 is added: 4 March 2017 has month index 2 and gives "04-03-2017".
     */
    public static String formatDate(Date rawDate) {
        Calendar cal = Calendar.getInstance();
        cal.setTime(rawDate);
        int mYear = cal.get(Calendar.YEAR);
        int mMonth = cal.get(Calendar.MONTH);
        String sMonth="";
        if(mMonth>8)// months 10 to 12 need no padding
            sMonth= mMonth+1+"";
        else//need 04 for April, instead of 4
            sMonth="0"+(mMonth+1);
        int mDay = cal.get(Calendar.DAY_OF_MONTH);
        String sDay="";
        // Days 1 to 9 get a leading zero, e.g. 7 becomes "07".
        if(mDay>9)
            sDay=mDay+"";
        else
            sDay="0"+mDay;
        return sDay+"-"+sMonth+"-"+mYear;
    }

    /**
     * Fills the festivals table with values from DB
     */
    private void populateFestivalTable(Cursor data) {
        // Looks up the table through the activity, so this only works once the fragment view is
        // attached. Rows are only appended; existing rows stay in place.
        TableLayout table = (TableLayout) getActivity().findViewById(R.id.festLayout);
        Calendar fancyCal = Calendar.getInstance();
        fancyCal.setTime(AppSettings.selectedDate);
        String monthYear = "**"+AppSettings.monthName+",";
        monthYear=monthYear+getActivity().getResources().getString(R.string.festTitle)+"**";
        // shareText is reset here before any row is added, so each load starts with just the title
        // line, "**" + monthName + "," + festTitle + "**".
        AppSettings.shareText =  monthYear+"\n";
        // With an empty cursor no rows are added, and shareText keeps only the title line, without
        // app name or footer.
        boolean rowsLeft = data.moveToFirst();
        if(rowsLeft) {
            do {
                TableRow row = new TableRow(getActivity());
                row.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
                // A weight sum of 2, with two children of width 0 and weight 1, gives two equal
                // columns.
                row.setWeightSum(2);
                row.setPadding(5,5,5,5);

                // Column 0 holds the date string and column 1 holds the festival name.
                String eventDate = data.getString(0);
                String eventName = data.getString(1);
                TextView eventDateBox = new TextView(getActivity());
                eventDateBox.setTypeface(MainActivity.teluguTypeface);
                TableRow.LayoutParams params1 = new TableRow.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f);
                eventDateBox.setLayoutParams(params1);
                eventDateBox.setText(formatEventDate(eventDate));
                eventDateBox.setTextSize(20);

                eventDateBox.setTextColor(getResources().getColor(R.color.colorPrimaryDark));
                row.addView(eventDateBox);
                TextView eventNameBox = new TextView(getActivity());
                eventNameBox.setTypeface(MainActivity.teluguTypeface);
                TableRow.LayoutParams params2 = new TableRow.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f);
                eventNameBox.setLayoutParams(params2);
                eventNameBox.setText(eventName);
                eventNameBox.setTextSize(20);
                eventNameBox.setTextColor(getResources().getColor(R.color.colorAccent));
                row.addView(eventNameBox);
                // The share text uses the raw date string, not the formatted one shown in the row.
                AppSettings.shareText = AppSettings.shareText + eventName + "\t:" + eventDate + "\n";
                table.addView(row);
            } while(data.moveToNext());
            AppSettings.shareText = AppSettings.shareText +getActivity().getString(R.string.app_name)+"\n";
            AppSettings.shareText = AppSettings.shareText +AppSettings.playStoreUrl+"\n";
        }
        festivalShareText = AppSettings.shareText;
    }

    /**
     * Must run before loadNativeAd and populateNativeAd, which read startMutedCheckBox and
     * videoStatusView.
     */
    private void bindViews(View view) {
        startMutedCheckBox = (CheckBox) view.findViewById(R.id.cb_start_muted);
        videoStatusView = (TextView) view.findViewById(R.id.tv_video_status);
    }


    private void attachMediaListener(final MediaView mediaView) {
        mediaView.setOnHierarchyChangeListener(new ChildImageAdjustListener(this));
    }
    /**
     * Populates a {@link UnifiedNativeAdView} object with data from a given
     * {@link UnifiedNativeAd}.
     *
     * @param nativeAd the object containing the ad's assets
     * @param adView          the view to be populated
     */
    final void populateNativeAd(UnifiedNativeAd nativeAd,
                                UnifiedNativeAdView adView) {
        // Some assets are guaranteed to be in every UnifiedNativeAd.
        mediaView = (MediaView) adView.findViewById(R.id.ad_media);
        // Every asset view is registered with the ad view before its content is filled and before
        // setNativeAd is called.
        adView.setMediaView(mediaView);
        attachMediaListener(mediaView);
        System.out.println("==>> mediaView"+mediaView.getWidth()+"\t"+mediaView.getHeight());
        adView.setHeadlineView(adView.findViewById(R.id.ad_headline));
        adView.setBodyView(adView.findViewById(R.id.ad_body));
        adView.setCallToActionView(adView.findViewById(R.id.ad_call_to_action));
        adView.setIconView(adView.findViewById(R.id.ad_app_icon));
        adView.setPriceView(adView.findViewById(R.id.ad_price));
        adView.setStarRatingView(adView.findViewById(R.id.ad_stars));
        adView.setStoreView(adView.findViewById(R.id.ad_store));
        adView.setAdvertiserView(adView.findViewById(R.id.ad_advertiser));

        // The headline and media content are guaranteed to be in every UnifiedNativeAd.
        ((TextView) adView.getHeadlineView()).setText(nativeAd.getHeadline());

        // These assets aren't guaranteed to be in every UnifiedNativeAd, so it's important to
        // check before trying to display them.
        if (nativeAd.getBody() == null) {
            // INVISIBLE keeps the view's space so the layout does not shift. The icon below uses
            // GONE and collapses instead.
            adView.getBodyView().setVisibility(View.INVISIBLE);
        } else {
            adView.getBodyView().setVisibility(View.VISIBLE);
            ((TextView) adView.getBodyView()).setText(nativeAd.getBody());
        }

        if (nativeAd.getCallToAction() == null) {
            adView.getCallToActionView().setVisibility(View.INVISIBLE);
        } else {
            adView.getCallToActionView().setVisibility(View.VISIBLE);
            ((Button) adView.getCallToActionView()).setText(nativeAd.getCallToAction());
        }

        if (nativeAd.getIcon() == null) {
            adView.getIconView().setVisibility(View.GONE);
        } else {
            ((ImageView) adView.getIconView()).setImageDrawable(
                    nativeAd.getIcon().getDrawable());
            adView.getIconView().setVisibility(View.VISIBLE);
        }

        if (nativeAd.getPrice() == null) {
            adView.getPriceView().setVisibility(View.INVISIBLE);
        } else {
            adView.getPriceView().setVisibility(View.VISIBLE);
            ((TextView) adView.getPriceView()).setText(nativeAd.getPrice());
        }

        if (nativeAd.getStore() == null) {
            adView.getStoreView().setVisibility(View.INVISIBLE);
        } else {
            adView.getStoreView().setVisibility(View.VISIBLE);
            ((TextView) adView.getStoreView()).setText(nativeAd.getStore());
        }

        if (nativeAd.getStarRating() == null) {
            adView.getStarRatingView().setVisibility(View.INVISIBLE);
        } else {
            ((RatingBar) adView.getStarRatingView())
                    .setRating(nativeAd.getStarRating().floatValue());
            adView.getStarRatingView().setVisibility(View.VISIBLE);
        }

        if (nativeAd.getAdvertiser() == null) {
            adView.getAdvertiserView().setVisibility(View.INVISIBLE);
        } else {
            ((TextView) adView.getAdvertiserView()).setText(nativeAd.getAdvertiser());
            adView.getAdvertiserView().setVisibility(View.VISIBLE);
        }

        // This method tells the Google Mobile Ads SDK that you have finished populating your
        // native ad view with this native ad.
        adView.setNativeAd(nativeAd);

        // Get the video controller for the ad.
        VideoController vc = nativeAd.getVideoController();

        // videoStatusView must already be bound. The value of vc.getAspectRatio() is printed with two decimals
        // in the default locale, e.g. 1.7777 shows as "1.78:1" or "1,78:1".
        if (vc.hasVideoContent()) {
            videoStatusView.setText(
                    String.format(Locale.getDefault(),
                            "Video status: Ad contains a %.2f:1 video asset.",
                            vc.getAspectRatio()));

            // The VideoController will call methods on the specified callbacks during the video's lifecycle.
            vc.setVideoLifecycleCallbacks(new FestivalVideoCallback(this));
        } else {
            videoStatusView.setText("Video status: Ad does not contain a video asset.");
        }
    }
    /**
     * Creates an ad loader that will load ads.
     */
    private void loadNativeAd(View view) {
        try {
            // Returns without loading if the fragment is detached or has no view or context. Any
            // later failure while building or sending the request is caught, and no ad is shown.
            if (!isAdded() || view == null || getContext() == null) {
                return;
            }
            AdLoader.Builder builder =
                    new AdLoader.Builder(getActivity(), "YOUR_NATIVE_AD_UNIT_ID");

            builder.forUnifiedNativeAd(new FestivalNativeAdLoadedListener(this, view));

            VideoOptions.Builder videoOptionsBuilder = new VideoOptions.Builder();
            // The mute choice is read once, when the request is built. Toggling the checkbox
            // afterwards does not affect this load.
            videoOptionsBuilder.setStartMuted(startMutedCheckBox.isChecked());
            VideoOptions videoOptions = videoOptionsBuilder.build();

            NativeAdOptions.Builder adOptions = new NativeAdOptions.Builder();
            adOptions.setVideoOptions(videoOptions);

            builder.withNativeAdOptions(adOptions.build());

            builder.withAdListener(new FestivalNativeAdListener(this));

            AdLoader adLoader = builder.build();

            AdRequest.Builder builder2 = new AdRequest.Builder();

            // These are the same three test device ids as the banner request in setupBannerAd;
            // keep both lists matching.
            builder2.addTestDevice("A1658DC580D32EBE47FB9CE13A48DE41");
            builder2.addTestDevice("F9F87AF0CA263F0D4056D4E56342831A");
            builder2.addTestDevice("2C78587AF6C26ED84B1DB7E25E57E4B");

            adLoader.loadAd(builder2.build());
        }catch (Exception err){
        }
    }
    /**
     * Loads the banner ad
     */
    private void setupBannerAd() {
        // Looks up the ad view through the activity. A missing view throws, and onActivityCreated
        // catches it.
        tabAdView = (AdView) getActivity().findViewById(R.id.tabAdView);
        AdRequest.Builder builder = new AdRequest.Builder();
        builder.addTestDevice("A1658DC580D32EBE47FB9CE13A48DE41");
        builder.addTestDevice("F9F87AF0CA263F0D4056D4E56342831A");
        builder.addTestDevice("2C78587AF6C26ED84B1DB7E25E57E4B");
        AdRequest adRequest = builder.build();
        tabAdView.loadAd(adRequest);
    }

    /**
     * Builds the share text and opens the share chooser
     */
    final void shareFestivals() {
        // Shares the text that populateFestivalTable built.
        Intent sendIntent = new Intent();
        sendIntent.setAction(Intent.ACTION_SEND);
        sendIntent.setType("text/plain");
        String body = festivalShareText;
        sendIntent.putExtra(Intent.EXTRA_SUBJECT, "Calendar Details"+AppSettings.startDate);
        sendIntent.putExtra(Intent.EXTRA_TEXT, body);
        startActivity(Intent.createChooser(sendIntent, "Choose sharing method"));
    }
    public void loadFestivals() {
        // A new DatabaseHelper is opened on every call and closed at its end. Any failure leaves
        // the table and shareText as they were when it failed.
        try {
            //Open DB connection
            festivalLoader = new DatabaseHelper(getActivity());
            festivalLoader.openDatabase();
            Cursor festivals = festivalLoader.getFestivals(AppSettings.selectedDate);
            populateFestivalTable(festivals);
            festivals.close();
        } catch (Exception e) {
            //No op
        } finally {
            festivalLoader.close();
        }
    }
    /**
     * This is similar to a Activity's onCreate but it is called when the Fragments get attached to the Activity
     * This is called AFTER `onCreateView`
     */
    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // The order matters. The banner has its own try, so its failure does not stop the festival
        // table. The native ad loads last, using the view saved in onCreateView.
        monthNameView = (TextView) getActivity().findViewById(R.id.fest_monthname);
        monthNameView.setTypeface(MainActivity.teluguTypeface);
        monthNameView.setText(AppSettings.monthName);
        try{
            setupBannerAd();
        }catch (Exception err){
            err.printStackTrace();
        }
        loadFestivals();
        loadNativeAd(rootView);
    }

    /**
     * This is basically the onCreate for the Fragments.
     * This is where UI components are initialized and layouts are attached
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager attaches the returned view itself.
        View v = inflater.inflate(R.layout.tab_2, container, false);
        shareButton = (Button) v.findViewById(R.id.fest_share);
        shareButton.setOnClickListener(new FestivalShareClickListener(this));
        // Saved for loadNativeAd, which runs later in onActivityCreated.
        rootView = v;
        bindViews(v);
        return v;
    }
    /**
     * Called every time the fragment is resumed
     */
    @Override
    public void onResume() {
        super.onResume();
    }

}

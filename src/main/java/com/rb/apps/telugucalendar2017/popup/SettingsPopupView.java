/*
 * Builds the content view for the popup that PopupHelper shows, driven by an UpdateInfo. The
 * constructor picks a background by type, inflates popup_settings_view into itself and wires the
 * close, dismiss and rate controls. It sets their visibility from the UpdateInfo flags and grows
 * the close button in. For type 1 it also starts an image download whose listeners may replace the
 * background and reveal the rate button after the constructor has returned.
 */
package com.rb.apps.telugucalendar2017.popup;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.graphics.Bitmap;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.animation.DecelerateInterpolator;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.toolbox.ImageRequest;
import com.android.volley.toolbox.Volley;

import com.rb.apps.telugucalendar2017.R;
import com.rb.apps.telugucalendar2017.state.AppContextHolder;
import com.rb.apps.telugucalendar2017.a.UpdateInfo;
import com.rb.apps.telugucalendar2017.helpers.FontHelper;

public class SettingsPopupView extends LinearLayout {
    private ImageView soundImage;
    private TextView soundOffText;
    private ImageView closeButton;
    /**
     * Package-visible so that BitmapResponseListener can show it when the background image
     * arrives.
     */
    ImageView rateButton;

    public SettingsPopupView(Context context, UpdateInfo updateInfo) {
        this(context, null, updateInfo);
    }

    public SettingsPopupView(Context context, AttributeSet attrs, UpdateInfo updateInfo) {
        super(context, attrs);
        setOrientation(LinearLayout.VERTICAL);
        setBackgroundResource(R.drawable.transperant);
        // Type 1 shows a downloaded image instead of the message. Any other type uses the
        // settingswindow drawable and shows the message text.
        if (updateInfo.getType() == 1) {
            setBackgroundResource(R.drawable.transperant);
            loadImage(updateInfo.getImageUrl());
        } else {
            setBackgroundResource(R.drawable.settingswindow);
        }
        System.out.println("==> bitmap null");
        // Inflation must come before the findViewById calls below, because the child views exist
        // only after it.
        LayoutInflater.from(this.getContext()).inflate(R.layout.popup_settings_view, this, true);
        this.soundOffText = (TextView) findViewById(R.id.sound_off_text);
        this.closeButton = (ImageView) findViewById(R.id.closebutton);
        this.closeButton.setOnClickListener(new CloseClickListener(this));
        if (updateInfo.isShowClose()) {
            closeButton.setVisibility(VISIBLE);
        } else {
            closeButton.setVisibility(INVISIBLE);
        }
        TextView msgText = (TextView) findViewById(R.id.msg);
        msgText.setText(updateInfo.getMessage());
        // Loads the font assets on first use and skips null views.
        FontHelper.setTypeface2(context, new TextView[]{this.soundOffText, msgText}, FontHelper.FontType.GROBOLD);
        this.soundImage = (ImageView) findViewById(R.id.sound_image);
        this.findViewById(R.id.sound_off).setOnClickListener(new DismissClickListener(this));
        String url = updateInfo.getUrl();
        rateButton = (ImageView) findViewById(R.id.rateButton);
        rateButton.setOnClickListener(new RateClickListener(this, url));
        // For type 1, a successful download makes the rate button visible even when this branch
        // hides it.
        if (updateInfo.isShowOk()) {
            System.out.println("==> Showing rate button");
            rateButton.setVisibility(VISIBLE);
        } else {
            rateButton.setVisibility(GONE);
        }

        if (updateInfo.getType() == 1) {
            msgText.setVisibility(GONE);
        } else {
            msgText.setVisibility(VISIBLE);
            msgText.setText(updateInfo.getMessage());

            System.out.println("==> setting msgText" + updateInfo.getMessage());

            msgText.invalidate();
        }
        // Only the close button is animated here, over 5 seconds; PopupHelper animates the popup
        // as a whole.
        ObjectAnimator scaleXAnimator = ObjectAnimator.ofFloat(this.closeButton, "scaleX", new float[]{0.0F, 1.0F});
        ObjectAnimator scaleYAnimator = ObjectAnimator.ofFloat(this.closeButton, "scaleY", new float[]{0.0F, 1.0F});
        AnimatorSet set = new AnimatorSet();
        set.playTogether(new Animator[]{scaleXAnimator, scaleYAnimator});
        set.setDuration(5000L);
        set.setInterpolator(new DecelerateInterpolator(2.0F));
        set.start();
        this.dismiss();
    }

    final void dismiss() {

    }

    // Loads the popup background image from the given url without caching
    private void loadImage(String url) {
        Response.Listener<Bitmap> bReponseListener = new BitmapResponseListener(this);
        // A max width and height of zero ask Volley not to downscale the bitmap.
        Request<Bitmap> bRequest = new ImageRequest(url, bReponseListener, 0, 0,
                null, new ErrorResponseListener(this)
        );
        // Each load builds a new request queue from the activity.
        RequestQueue queue = Volley.newRequestQueue(AppContextHolder.activity);
        bRequest.setShouldCache(false);  // change to true for caching
        queue.add(bRequest);
    }
}

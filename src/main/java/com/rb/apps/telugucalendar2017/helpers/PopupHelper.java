/*
 * Shows and hides one popup inside the popup_container layout of the activity held in
 * AppContextHolder. showPopup empties the container and adds two children in a fixed order: a
 * full-size shade at index 0 and a centred SettingsPopupView at index 1. It then grows them in.
 * hidePopup relies on that order: it shrinks the popup, fades the shade and removes the views only
 * when the animation ends, through PopupRemoveListener.
 */
package com.rb.apps.telugucalendar2017.helpers;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.graphics.Color;
import android.view.View;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.rb.apps.telugucalendar2017.R;
import com.rb.apps.telugucalendar2017.state.AppContextHolder;
import com.rb.apps.telugucalendar2017.a.UpdateInfo;
import com.rb.apps.telugucalendar2017.popup.SettingsPopupView;

public class PopupHelper {

    public static void hidePopup() {
        RelativeLayout popupContainer = (RelativeLayout) AppContextHolder.activity.findViewById(R.id.popup_container);
        int child_count = popupContainer.getChildCount();
        // With no children there is nothing to hide, and no animation starts.
        if (child_count > 0) {
            View shadeView;
            View popup;
            // A lone child is treated as the popup with no shade. With two or more children, only
            // the first two are animated, and the shade is the first.
            if (child_count == 1) {
                popup = popupContainer.getChildAt(0);
                shadeView = null;
            } else {
                shadeView = popupContainer.getChildAt(0);
                popup = popupContainer.getChildAt(1);
            }
            AnimatorSet set = new AnimatorSet();
            ObjectAnimator scaleXAnimator = ObjectAnimator.ofFloat(popup, "scaleX", 0f);
            ObjectAnimator scaleYAnimator = ObjectAnimator.ofFloat(popup, "scaleY", 0f);
            if (child_count > 1) {
                ObjectAnimator alphaAnimator = ObjectAnimator.ofFloat(shadeView, "alpha", 0);
                set.playTogether(scaleXAnimator, scaleYAnimator, alphaAnimator);
            } else {
                set.playTogether(scaleXAnimator, scaleYAnimator);
            }
            set.setDuration(300L);
            set.setInterpolator(new AccelerateInterpolator(2f));
            // The views stay in the container during the 300 ms run so the shrink is visible;
            // removeAllViews runs in onAnimationEnd.
            set.addListener(new PopupRemoveListener(popupContainer));
            set.start();
        }
    }

    public static void showPopup(UpdateInfo updateInfo) {
        try {
            RelativeLayout popupContainer = (RelativeLayout) AppContextHolder.activity.findViewById(R.id.popup_container);
            // Clearing first keeps the shade at index 0 and the popup at index 1, even if an
            // earlier popup is still present.
            popupContainer.removeAllViews();
            ImageView shadeView = new ImageView(AppContextHolder.appContext);
            // The colour is in #AARRGGBB form, so the shade is a partly transparent grey.
            shadeView.setBackgroundColor(Color.parseColor("#88555555"));
            shadeView.setLayoutParams(new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT));
            // A clickable shade takes the touches, so the views beneath the popup don't respond
            // while it is shown.
            shadeView.setClickable(true);
            popupContainer.addView(shadeView);

            SettingsPopupView settingsView = new SettingsPopupView(AppContextHolder.appContext, updateInfo);
            int width = AppContextHolder.appContext.getResources().getDimensionPixelSize(R.dimen.popup_settings_width);
            int height = AppContextHolder.appContext.getResources().getDimensionPixelSize(R.dimen.popup_settings_height);
            RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(width, height);
            params.addRule(RelativeLayout.CENTER_IN_PARENT);
            popupContainer.addView(settingsView, params);

            ObjectAnimator scaleXAnimator = ObjectAnimator.ofFloat(settingsView, "scaleX", 0.0f, 1.0f);
            ObjectAnimator scaleYAnimator = ObjectAnimator.ofFloat(settingsView, "scaleY", 0.0f, 1.0f);
            ObjectAnimator alphaAnimator = ObjectAnimator.ofFloat(shadeView, "alpha", 0, 1);
            AnimatorSet set = new AnimatorSet();
            set.playTogether(scaleXAnimator, scaleYAnimator, alphaAnimator);
            set.setDuration(1500L);
            set.setInterpolator(new DecelerateInterpolator(2f));
            set.start();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}

package com.rb.apps.telugucalendar2017;

import libs.mjn.prettydialog.PrettyDialogCallback;

/**
 * PrettyDialog button callback:
 * 1. Dismisses the pretty dialog
 * 2. It invokes the next action which would trigger an interstitial ad
 */
class PrettyDialogDismissAndRunListener implements PrettyDialogCallback{
    final MainActivity activity;
    PrettyDialogDismissAndRunListener(MainActivity activity){
        this.activity=activity;
    }
    @Override
    public void onClick() {
        //dismiss the dialog
        activity.prettyDialog.dismiss();
        //activate the next action
        try{
            activity.showInterstitialAd();
        }catch (Exception err){
            err.printStackTrace();
        }

    }
}

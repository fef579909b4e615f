package com.rb.apps.telugucalendar2017;

import com.google.android.gms.ads.AdListener;
import com.rb.apps.telugucalendar2017.state.AppSettings;

class WalletAdListener extends AdListener {
  final DashboardWallet wallet;

  WalletAdListener(DashboardWallet wallet) {
    this.wallet = wallet;
  }

  /**
   * Clears the shared AppSettings.isLoading flag so other readers see no ad. The catch keeps this
   * callback from ever throwing.
   */
  @Override
  public void onAdFailedToLoad(int errorCode) {
    try {
      System.out.println("##failed to load" + errorCode);
      AppSettings.isLoading = false;
    } catch (Exception e) {
    }
  }

  @Override
  public void onAdOpened() {
  }

  @Override
  public void onAdClosed() {
    System.out.println("Ad closed::");
  }

  @Override
  public void onAdClicked() {
  }

  @Override
  public void onAdLoaded() {
    wallet.showAdIfLoaded();
  }
}

// Stand-in for Google Mobile Ads, written for this project (not the library's code): only what the app calls.
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.nativead.NativeAd;

public class AdLoader {
  private final AdListener listener;

  private AdLoader(AdListener listener) {
    this.listener = listener;
  }

  /** Every load fails as "no fill", told to the AdListener on the main looper. */
  public void loadAd(AdRequest request) {
    LoadAdError error =
        new LoadAdError(AdRequest.ERROR_CODE_NO_FILL, "No fill.", MobileAds.ERROR_DOMAIN);
    new Handler(Looper.getMainLooper()).post(() -> listener.onAdFailedToLoad(error));
  }

  public static class Builder {
    private AdListener listener = new AdListener() {};

    /**
     * Context and ad unit id are ignored; no load depends on them.
     */
    public Builder(Context context, String adUnitId) {}

    /** No ad is ever loaded here, so the listener is never called. */
    public Builder forNativeAd(NativeAd.OnNativeAdLoadedListener onNativeAdLoaded) {
      return this;
    }

    public Builder withAdListener(AdListener listener) {
      this.listener = listener;
      return this;
    }

    public AdLoader build() { return new AdLoader(listener); }
  }
}

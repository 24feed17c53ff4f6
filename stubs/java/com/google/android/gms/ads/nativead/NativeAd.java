// Stand-in for Google Mobile Ads, written for this project (not the library's code): only what the app calls.
package com.google.android.gms.ads.nativead;

import android.graphics.drawable.Drawable;

public abstract class NativeAd {
  public abstract String getHeadline();

  public abstract String getCallToAction();

  public abstract Image getIcon();

  public abstract Double getStarRating();

  public abstract static class Image {
    public abstract Drawable getDrawable();
  }

  public interface OnNativeAdLoadedListener {
    void onNativeAdLoaded(NativeAd nativeAd);
  }
}

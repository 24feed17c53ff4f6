// Stand-in for Google Mobile Ads, written for this project (not the library's code): only what the app calls.
package com.google.android.gms.ads.nativead;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

/** Root of the ad_unified and small_ads_unified layouts; it keeps no ad. */
public class NativeAdView extends FrameLayout {
  public NativeAdView(Context context) {
    super(context);
  }

  public NativeAdView(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  public void setHeadlineView(View view) {}

  public void setCallToActionView(View view) {}

  public void setIconView(View view) {}

  public void setStarRatingView(View view) {}

  public void setMediaView(MediaView view) {}

  /**
   * Empty in this stub, whereas the SDK's setNativeAd registers the ad with the view for
   * impression and click tracking.
   */
  public void setNativeAd(NativeAd nativeAd) {}
}

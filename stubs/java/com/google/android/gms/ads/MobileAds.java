// Stand-in for Google Mobile Ads, written for this project (not the library's code): only what the app calls.
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.initialization.AdapterStatus;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

import java.util.Collections;

public class MobileAds {
  public static final String ERROR_DOMAIN = "com.google.android.gms.ads";

  /** Reports one adapter, this stand-in, on the main looper. */
  public static void initialize(Context context, OnInitializationCompleteListener listener) {
    AdapterStatus status = new AdapterStatus() {
      @Override public String getDescription() { return "Stand-in: serves no ads"; }
      @Override public int getLatency() { return 0; }
    };
    InitializationStatus result =
        () -> Collections.singletonMap(MobileAds.class.getName(), status);
    new Handler(Looper.getMainLooper()).post(() -> listener.onInitializationComplete(result));
  }

  /** No sound is played here, so the volume is not kept. */
  public static void setAppVolume(float volume) {}
}

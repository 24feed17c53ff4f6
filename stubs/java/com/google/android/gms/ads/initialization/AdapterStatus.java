// Stand-in for Google Mobile Ads, written for this project (not the library's code): only what the app calls.
package com.google.android.gms.ads.initialization;

public interface AdapterStatus {
  String getDescription();

  int getLatency();
}

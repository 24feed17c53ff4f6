// Stand-in for Google Mobile Ads, written for this project (not the library's code): only what the app calls.
package com.google.android.gms.ads.initialization;

import java.util.Map;

public interface InitializationStatus {
  Map<String, AdapterStatus> getAdapterStatusMap();
}

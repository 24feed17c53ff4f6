// Stand-in for Google Play Billing, written for this project (not the library's code): only what the app calls.
package com.android.billingclient.api;

import java.util.List;

public interface PurchasesUpdatedListener {
  void onPurchasesUpdated(BillingResult result, List<Purchase> purchases);
}

// Stand-in for Google Play Billing, written for this project (not the library's code): only what the app calls.
package com.android.billingclient.api;

/** Nothing of a product is read by the app; it is only handed back to launchBillingFlow. */
public class ProductDetails {
  ProductDetails() {}
}

// Stand-in for Google Play Billing, written for this project (not the library's code): only what the app calls.
package com.android.billingclient.api;

import java.util.List;

public interface ProductDetailsResponseListener {
  void onProductDetailsResponse(BillingResult result, List<ProductDetails> details);
}

// Stand-in for Google Play Billing, written for this project (not the library's code): only what the app calls.
package com.android.billingclient.api;

import java.util.Collections;
import java.util.List;

/** A purchase of one product, made only through BillingClient.setOwnedForTest. */
public class Purchase {
  private final String productId;

  Purchase(String productId) {
    this.productId = productId;
  }

  public List<String> getProducts() { return Collections.singletonList(productId); }

  public int getPurchaseState() { return PurchaseState.PURCHASED; }

  /**
   * Always false, even after acknowledgePurchase reports OK.
   */
  public boolean isAcknowledged() { return false; }

  public String getPurchaseToken() { return "test-token-" + productId; }

  public @interface PurchaseState {
    int PURCHASED = 1;
  }
}

// Stand-in for Google Play Billing, written for this project (not the library's code): only what the app calls.
package com.android.billingclient.api;

public class AcknowledgePurchaseParams {
  private AcknowledgePurchaseParams() {}

  public static Builder newBuilder() { return new Builder(); }

  public static class Builder {
    /**
     * The token is dropped here; in the library the params carry it to acknowledgePurchase.
     */
    public Builder setPurchaseToken(String purchaseToken) { return this; }

    public AcknowledgePurchaseParams build() { return new AcknowledgePurchaseParams(); }
  }
}

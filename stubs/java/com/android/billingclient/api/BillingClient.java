// Stand-in for Google Play Billing, written for this project (not the library's code): only what the app calls.
package com.android.billingclient.api;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Answers unpaid: no purchase is owned and every purchase flow ends with USER_CANCELED. Only
 * {@link #setOwnedForTest} makes queryPurchasesAsync report an owned purchase. Every callback is
 * posted to the main looper.
 */
public class BillingClient {
  public @interface BillingResponseCode {
    int OK = 0;
    int USER_CANCELED = 1;
  }

  public @interface ProductType {
    String INAPP = "inapp";
  }

  private static List<String> ownedForTest = new ArrayList<>();

  private final Handler main = new Handler(Looper.getMainLooper());
  private final PurchasesUpdatedListener listener;
  private boolean ready;

  private BillingClient(PurchasesUpdatedListener listener) {
    this.listener = listener;
  }

  /**
   * For tests only; no app or start code calls it. Replaces the products that later
   * queryPurchasesAsync calls report as purchased; with no argument, nothing is owned again.
   */
  public static void setOwnedForTest(String... productIds) {
    ownedForTest = new ArrayList<>(Arrays.asList(productIds));
  }

  public static Builder newBuilder(Context context) { return new Builder(); }

  public boolean isReady() { return ready; }

  /**
   * Always OK once the main looper runs the post; the library can also report a failure code or
   * later call onBillingServiceDisconnected, which never happens here.
   */
  public void startConnection(BillingClientStateListener stateListener) {
    main.post(() -> {
      ready = true;
      stateListener.onBillingSetupFinished(new BillingResult(BillingResponseCode.OK, ""));
    });
  }

  public void queryPurchasesAsync(QueryPurchasesParams params, PurchasesResponseListener l) {
    List<Purchase> owned = new ArrayList<>();
    for (String productId : ownedForTest) {
      owned.add(new Purchase(productId));
    }
    main.post(() -> l.onQueryPurchasesResponse(new BillingResult(BillingResponseCode.OK, ""), owned));
  }

  public void queryProductDetailsAsync(QueryProductDetailsParams params,
      ProductDetailsResponseListener l) {
    List<ProductDetails> details = new ArrayList<>();
    // One empty ProductDetails per requested product, whatever its id; the library returns details
    // only for products it finds.
    for (int i = 0; i < params.productCount; i++) {
      details.add(new ProductDetails());
    }
    main.post(() -> l.onProductDetailsResponse(new BillingResult(BillingResponseCode.OK, ""), details));
  }

  /** The flow "opens", then ends as if the user backed out: USER_CANCELED and no purchase. */
  public BillingResult launchBillingFlow(Activity activity, BillingFlowParams params) {
    main.post(() -> listener.onPurchasesUpdated(
        new BillingResult(BillingResponseCode.USER_CANCELED, "Stand-in: nothing is sold"), null));
    return new BillingResult(BillingResponseCode.OK, "");
  }

  public void acknowledgePurchase(AcknowledgePurchaseParams params,
      AcknowledgePurchaseResponseListener l) {
    main.post(() -> l.onAcknowledgePurchaseResponse(new BillingResult(BillingResponseCode.OK, "")));
  }

  public static class Builder {
    private PurchasesUpdatedListener listener;

    public Builder setListener(PurchasesUpdatedListener listener) {
      this.listener = listener;
      return this;
    }

    public Builder enablePendingPurchases() { return this; }

    public BillingClient build() { return new BillingClient(listener); }
  }
}

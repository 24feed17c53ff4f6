/*
 * Sells and restores the one-time in-app product ADS_PRODUCT_ID through Play Billing and records
 * ownership in Shared_Pref. Every billing call goes through whenConnected, which runs the work at
 * once on a ready client or connects first. Owned purchases reach record from two places: the
 * restore query at construction and onPurchasesUpdated. record sets the flag and acknowledges the
 * purchase. Every failure ends in tell, which posts a toast to the main thread.
 */
package com.almefen.translatorapp.Utils

import android.app.Activity
import android.content.Context
import android.os.Handler
import android.os.Looper
import android.widget.Toast
import com.android.billingclient.api.AcknowledgePurchaseParams
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClient.BillingResponseCode
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchasesUpdatedListener
import com.android.billingclient.api.QueryProductDetailsParams
import com.android.billingclient.api.QueryPurchasesParams

/**
 * The one-time purchase that removes ads. On creation an owned one is restored into
 * Shared_Pref.insPurchase; purchaseLanguageSpeakTranslateAdsPackage() sells it. Billing may call
 * back off the main thread, so toasts and the purchase screen are posted to it.
 */
class LanguageTranslatePurchaseHelper(private val context: Context) : PurchasesUpdatedListener {
    private val sharedPref = Shared_Pref(context)
    private val main = Handler(Looper.getMainLooper())
    /**
     * The helper is its own purchases listener, so every finished, cancelled or failed purchase
     * flow comes back to onPurchasesUpdated.
     */
    private val billingClient = BillingClient.newBuilder(context)
        .setListener(this)
        .enablePendingPurchases()
        .build()

    init {
        // Restore passes a null activity, so a failed connection here shows nothing. A non-OK
        // query result records nothing and leaves insPurchase as it was.
        whenConnected(null) {
            val params = QueryPurchasesParams.newBuilder().setProductType(BillingClient.ProductType.INAPP).build()
            billingClient.queryPurchasesAsync(params) { result, purchases ->
                if (result.responseCode == BillingResponseCode.OK) purchases.forEach(::record)
            }
        }
    }

    /** Opens the purchase screen; needs the helper to have been made with an Activity. */
    fun purchaseLanguageSpeakTranslateAdsPackage() {
        // With a plain Context instead of an Activity the call returns and does nothing, because
        // launchBillingFlow needs an Activity.
        val activity = context as? Activity ?: return
        whenConnected(activity) {
            val product = QueryProductDetailsParams.Product.newBuilder()
                .setProductId(ADS_PRODUCT_ID)
                .setProductType(BillingClient.ProductType.INAPP)
                .build()
            val params = QueryProductDetailsParams.newBuilder().setProductList(listOf(product)).build()
            billingClient.queryProductDetailsAsync(params) { result, details ->
                if (result.responseCode != BillingResponseCode.OK || details.isEmpty()) {
                    tell(result)
                    return@queryProductDetailsAsync
                }
                val flow = BillingFlowParams.newBuilder().setProductDetailsParamsList(listOf(
                    BillingFlowParams.ProductDetailsParams.newBuilder().setProductDetails(details[0]).build()
                )).build()
                // The details callback may run off the main thread, so the purchase screen is
                // launched from the main looper.
                main.post {
                    val launched = billingClient.launchBillingFlow(activity, flow)
                    if (launched.responseCode != BillingResponseCode.OK) tell(launched)
                }
            }
        }
    }

    override fun onPurchasesUpdated(result: BillingResult, purchases: MutableList<Purchase>?) {
        // An OK result with a null list is passed to tell like any failure. USER_CANCELED gives
        // "Purchase cancelled"; any other code gives "Purchase failed: " plus the debug message.
        if (result.responseCode == BillingResponseCode.OK && purchases != null) {
            purchases.forEach(::record)
        } else {
            tell(result)
        }
    }

    /** Runs the work once billing is connected; a failure is told only when a purchase asked for it. */
    private fun whenConnected(activity: Activity?, work: () -> Unit) {
        // On a ready client the work runs synchronously on the caller's thread. Otherwise it runs
        // later in the setup callback, and each call made before the client is ready starts its
        // own connection.
        if (billingClient.isReady) return work()
        billingClient.startConnection(object : BillingClientStateListener {
            override fun onBillingSetupFinished(result: BillingResult) {
                if (result.responseCode == BillingResponseCode.OK) work() else if (activity != null) tell(result)
            }

            override fun onBillingServiceDisconnected() {}
        })
    }

    private fun record(purchase: Purchase) {
        // Other products and purchases that are not yet PURCHASED, such as pending ones, are
        // skipped and set nothing.
        if (ADS_PRODUCT_ID !in purchase.products || purchase.purchaseState != Purchase.PurchaseState.PURCHASED) return
        // The flag is set before acknowledging and does not depend on it; the acknowledge callback
        // ignores its result.
        sharedPref.insPurchase = true
        if (!purchase.isAcknowledged) {
            val params = AcknowledgePurchaseParams.newBuilder().setPurchaseToken(purchase.purchaseToken).build()
            billingClient.acknowledgePurchase(params) {}
        }
    }

    private fun tell(result: BillingResult) {
        // Example: a cancel code gives "Purchase cancelled", while an error with debug message "x"
        // gives "Purchase failed: x".
        val text = if (result.responseCode == BillingResponseCode.USER_CANCELED) "Purchase cancelled"
        else "Purchase failed: " + result.debugMessage
        main.post { Toast.makeText(context, text, Toast.LENGTH_SHORT).show() }
    }

    companion object {
        /** The Play Console product id of the ads removal. */
        const val ADS_PRODUCT_ID = "remove_ads"
    }
}

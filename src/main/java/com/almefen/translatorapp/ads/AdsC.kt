/*
 * Manages one interstitial slot, and any number of native ad loads, for the screen that owns it.
 * loadInterstitialAd fills the slot, and showInterstitialAd empties it before showing, so one ad
 * is shown once; the next screen opens whatever happens. The native entry points share
 * loadNativeAd, which runs the shimmer and passes the loaded ad on, either to showNativeAd, which
 * fills a layout into a frame, or to the list adapters' shared field. Every path checks
 * insPurchase first, so once the product is bought no request is sent.
 */
package com.almefen.translatorapp.ads

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.widget.Button
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.RatingBar
import android.widget.TextView
import com.facebook.shimmer.ShimmerFrameLayout
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdLoader
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.ads.nativead.NativeAdView
import com.almefen.translatorapp.R
import com.almefen.translatorapp.Utils.Shared_Pref
import com.almefen.translatorapp.adaptor.SaveHistoryAdapter

/**
 * Interstitial and native ads of one screen. A purchaser (Shared_Pref.insPurchase) is shown and
 * sent nothing: no ad is loaded, and shimmers are hidden.
 */
class AdsC(private val context: Context) {
    private val sharedPref = Shared_Pref(context)
    private var interstitialAd: InterstitialAd? = null

    fun loadInterstitialAd() {
        // The slot is set only on success, so a call made while a load is still running, or after
        // a failure, sends a new request.
        if (sharedPref.insPurchase || interstitialAd != null) return
        InterstitialAd.load(context, INTERSTITIAL_ID, AdRequest.Builder().build(),
            object : InterstitialAdLoadCallback() {
                override fun onAdLoaded(ad: InterstitialAd) {
                    interstitialAd = ad
                }

                override fun onAdFailedToLoad(error: LoadAdError) {
                    // A failure leaves the slot empty, and showInterstitialAd then goes straight
                    // on.
                    Log.d(TAG, "interstitial: " + error.message)
                }
            })
    }

    /**
     * Shows the loaded interstitial, if any. The intent's screen opens either way: once the ad is
     * closed, or at once when there is no ad. With loadNext, another ad is then requested.
     */
    fun showInterstitialAd(activity: Activity, intent: Intent?, loadNext: Boolean) {
        val ad = interstitialAd
        // For each show, after runs once: directly when there is no ad, or from whichever of the
        // two callbacks fires.
        val after = {
            intent?.let { activity.startActivity(it) }
            if (loadNext) loadInterstitialAd()
        }
        // The flag is checked again at show time, so a purchase made after an ad loaded still
        // skips that ad.
        if (ad == null || sharedPref.insPurchase) {
            after()
            return
        }
        // Cleared before showing, so a second call during the ad finds no ad and goes straight on;
        // with loadNext the slot is filled again afterwards.
        interstitialAd = null
        ad.setFullScreenContentCallback(object : FullScreenContentCallback() {
            override fun onAdDismissedFullScreenContent() = after()
            override fun onAdFailedToShowFullScreenContent(error: AdError) = after()
        })
        ad.show(activity)
    }

    /**
     * Both sizes use the same load path and differ only in the layout they fill.
     */
    fun loadCustomNativeAds(context: Context, unitId: String, frame: FrameLayout, shimmer: ShimmerFrameLayout) =
        loadNativeAd(context, unitId, shimmer) { showNativeAd(it, frame, R.layout.ad_unified) }

    fun loadsmallNativeAds(context: Context, unitId: String, frame: FrameLayout, shimmer: ShimmerFrameLayout) =
        loadNativeAd(context, unitId, shimmer) { showNativeAd(it, frame, R.layout.small_ads_unified) }

    /** Loads the native ad that the list adapters show, into SaveHistoryAdapter.currentNativeAdview. */
    fun loadListNativeAd(activity: Activity, unitId: String) =
        loadNativeAd(activity, unitId, null) { SaveHistoryAdapter.currentNativeAdview = it }

    fun populateUnifiedNativeAd(nativeAd: NativeAd, frame: FrameLayout) =
        showNativeAd(nativeAd, frame, R.layout.ad_unified)

    /** The shimmer runs while the ad loads and is hidden when it fails or arrives. */
    private fun loadNativeAd(context: Context, unitId: String, shimmer: ShimmerFrameLayout?, onLoaded: (NativeAd) -> Unit) {
        // Does nothing when shimmer is null, as for list ads.
        val hideShimmer = {
            shimmer?.stopShimmer()
            shimmer?.visibility = View.GONE
        }
        if (sharedPref.insPurchase) {
            hideShimmer()
            return
        }
        shimmer?.visibility = View.VISIBLE
        shimmer?.startShimmer()
        // Each call sends its own request; nothing here keeps native ads for later.
        AdLoader.Builder(context, unitId)
            .forNativeAd { ad ->
                hideShimmer()
                onLoaded(ad)
            }
            .withAdListener(object : AdListener() {
                override fun onAdFailedToLoad(error: LoadAdError) {
                    Log.d(TAG, "native: " + error.message)
                    hideShimmer()
                }
            })
            .build()
            .loadAd(AdRequest.Builder().build())
    }

    /** Fills the layout (ad_unified or small_ads_unified, same ids) and puts it alone in the frame. */
    private fun showNativeAd(ad: NativeAd, frame: FrameLayout, layout: Int) {
        // Inflated against frame for its layout params but not attached yet. The view is added at
        // the end, after the ad is set.
        val adView = LayoutInflater.from(frame.context).inflate(layout, frame, false) as NativeAdView
        val headline = adView.findViewById<TextView>(R.id.ad_headline)
        val callToAction = adView.findViewById<Button>(R.id.ad_call_to_action)
        val icon = adView.findViewById<ImageView>(R.id.ad_app_icon)
        val stars = adView.findViewById<RatingBar>(R.id.ad_stars)
        headline.text = ad.headline
        callToAction.text = ad.callToAction
        icon.setImageDrawable(ad.icon?.drawable)
        // A missing icon or rating hides its view rather than leaving a blank; a missing rating
        // also sets the stars to 0.
        icon.visibility = if (ad.icon == null) View.GONE else View.VISIBLE
        stars.rating = ad.starRating?.toFloat() ?: 0f
        stars.visibility = if (ad.starRating == null) View.GONE else View.VISIBLE
        adView.setHeadlineView(headline)
        adView.setCallToActionView(callToAction)
        adView.setIconView(icon)
        adView.setStarRatingView(stars)
        adView.setMediaView(adView.findViewById(R.id.ad_media))
        // Set after every asset view is registered, so the ad is bound with all of them in place.
        adView.setNativeAd(ad)
        // Clears any earlier ad, so the frame holds one ad at a time.
        frame.removeAllViews()
        frame.addView(adView)
    }

    private companion object {
        const val TAG = "AdsC"
        // Google's published sample unit for interstitials; the app has no unit of its own here.
        const val INTERSTITIAL_ID = "ca-app-pub-3940256099942544/1033173712"
    }
}

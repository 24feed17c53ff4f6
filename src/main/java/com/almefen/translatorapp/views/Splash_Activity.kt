/*
 * Shows a fullscreen splash screen in forced light mode. It starts loading an interstitial ad, may
 * load a native ad into a frame behind a shimmer placeholder, and shows a spinner until a delayed
 * callback swaps it for the start button. Tapping the button opens HomeActivity and then asks AdsC
 * to show the interstitial.
 */
package com.almefen.translatorapp.views

import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import android.view.WindowManager
import android.widget.FrameLayout
import android.widget.ProgressBar
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.app.AppCompatDelegate
import com.facebook.shimmer.ShimmerFrameLayout
import com.github.ybq.android.spinkit.style.Circle
import com.almefen.translatorapp.R
import com.almefen.translatorapp.Utils.Shared_Pref
import com.almefen.translatorapp.ads.AdsC
import com.almefen.translatorapp.databinding.ActivitySplashBinding

class Splash_Activity : AppCompatActivity() {
    private lateinit var splashBinding: ActivitySplashBinding
    private lateinit var adsUtils: AdsC
    private lateinit var adsframlayout: FrameLayout
    private lateinit var shimmerLayout: ShimmerFrameLayout
    private lateinit var sharedPref: Shared_Pref

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO)
        window.setFlags(
            WindowManager.LayoutParams.FLAG_FULLSCREEN,
            WindowManager.LayoutParams.FLAG_FULLSCREEN
        )
        splashBinding = ActivitySplashBinding.inflate(layoutInflater)
        setContentView(splashBinding.root)
        adsUtils = AdsC(this@Splash_Activity)
        // The interstitial is requested at creation so it can load while the splash is on screen,
        // before the start button calls showInterstitialAd.
        adsUtils.loadInterstitialAd()

        sharedPref = Shared_Pref(this@Splash_Activity)

        // This must be assigned before adsshow runs, because adsshow passes it to
        // loadCustomNativeAds.
        adsframlayout = findViewById(R.id.splashnativeads)
        // When insPurchase is false, the native ad is requested and the shimmer placeholder is
        // shown. Otherwise the shimmer is hidden and no native ad is loaded.
        if (!sharedPref.insPurchase) {
            adsshow()
            splashBinding.shimmedLayoutId1.shimmeref.visibility = View.VISIBLE
        } else {
            splashBinding.shimmedLayoutId1.shimmeref.visibility = View.GONE
        }
        splashBinding.startbtn.setOnClickListener {
            // HomeActivity is started before the interstitial is shown, and this activity is never
            // finished, so it stays in the back stack.
            startActivity(Intent(this, HomeActivity::class.java))
            adsUtils.showInterstitialAd(this, null, false)
        }
        val spinKit = findViewById<ProgressBar>(R.id.spin_kit)
        spinKit.setIndeterminateDrawable(Circle())
        // Reveal the start button once the loading spinner has run for five seconds
        Handler(Looper.getMainLooper()).postDelayed({
            spinKit.setVisibility(View.GONE)
            splashBinding.startbtn.visibility = View.VISIBLE
        }, 5000)

    }

    private fun adsshow() {
        // The shimmer view is passed along with the target frame, so loadCustomNativeAds receives
        // both the container and its placeholder.
        adsUtils.loadCustomNativeAds(this, getString(R.string.nativeadsID),adsframlayout,splashBinding.shimmedLayoutId1.shimmeref)
    }
}

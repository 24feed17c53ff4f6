/*
 * Registers itself for every activity's lifecycle on construction and counts started activities to
 * tell when the app comes to the foreground. When the count goes from 0 to 1 it shows the ad it
 * holds, or starts a load if none is ready. After an ad is closed or fails to show, the next one
 * is loaded. Only one ad is held at a time, and it is given up before showing, so it is never
 * shown twice.
 */
package com.almefen.translatorapp.ads

import android.app.Activity
import android.app.Application
import android.os.Bundle
import android.util.Log
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.appopen.AppOpenAd
import com.almefen.translatorapp.Utils.Shared_Pref

/**
 * Keeps an app-open ad loaded and shows it when the app comes to the foreground, that is when
 * its first activity starts after none was started. Nothing for a purchaser.
 */
class AppOpenManager(private val application: Application) : Application.ActivityLifecycleCallbacks {
    private val sharedPref = Shared_Pref(application)
    private var appOpenAd: AppOpenAd? = null
    /**
     * Rises in onActivityStarted and falls in onActivityStopped. Example: opening a second screen
     * starts it before the first one stops, so the count goes 1, 2, 1 and no ad shows.
     */
    private var startedActivities = 0

    init {
        application.registerActivityLifecycleCallbacks(this)
        // The first load starts at construction, so an ad may be ready when the app first comes to
        // the foreground.
        loadAd()
    }

    private fun loadAd() {
        if (sharedPref.insPurchase || appOpenAd != null) return
        AppOpenAd.load(application, APP_OPEN_ID, AdRequest.Builder().build(),
            object : AppOpenAd.AppOpenAdLoadCallback() {
                override fun onAdLoaded(ad: AppOpenAd) {
                    appOpenAd = ad
                }

                override fun onAdFailedToLoad(error: LoadAdError) {
                    Log.d("AppOpenManager", error.message)
                }
            })
    }

    private fun showAd(activity: Activity) {
        val ad = appOpenAd
        if (ad == null || sharedPref.insPurchase) {
            // With no ad ready, this foregrounding shows nothing, and the load prepares an ad for
            // the next one.
            loadAd()
            return
        }
        appOpenAd = null
        ad.setFullScreenContentCallback(object : FullScreenContentCallback() {
            override fun onAdDismissedFullScreenContent() = loadAd()
            override fun onAdFailedToShowFullScreenContent(error: AdError) = loadAd()
        })
        ad.show(activity)
    }

    // The ad's own activity starts before the shown one stops, so showing never counts as leaving.
    override fun onActivityStarted(activity: Activity) {
        // The post-increment compares the old count, so only a start from zero shows an ad.
        if (startedActivities++ == 0) showAd(activity)
    }

    override fun onActivityStopped(activity: Activity) {
        startedActivities--
    }

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {}
    override fun onActivityResumed(activity: Activity) {}
    override fun onActivityPaused(activity: Activity) {}
    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}
    override fun onActivityDestroyed(activity: Activity) {}

    private companion object {
        // Google's published sample unit for app-open ads; the app has no unit of its own here.
        const val APP_OPEN_ID = "ca-app-pub-3940256099942544/9257395921"
    }
}

/*
 * Runs app-wide setup when the process starts. It constructs the purchase helper and the app-open
 * ad manager with this application. It then starts the Mobile Ads SDK and, when initialization
 * completes, logs each mediation adapter's description and latency.
 */
package com.almefen.translatorapp

import android.app.Application
import android.util.Log
import com.google.android.gms.ads.MobileAds
import com.almefen.translatorapp.Utils.LanguageTranslatePurchaseHelper
import com.almefen.translatorapp.ads.AppOpenManager

class LanguageSpeakTranslateMyApplication : Application() {
    override fun onCreate() {
        super.onCreate()
        LanguageTranslatePurchaseHelper(this)
        AppOpenManager(this)

        MobileAds.initialize(this@LanguageSpeakTranslateMyApplication) { initializationStatus ->
            val statusMap = initializationStatus.adapterStatusMap
            for (adapterClass in statusMap.keys) {
                val status = statusMap[adapterClass]
                // The !! expects every key in the map to have a status; a null value would throw
                // inside the callback.
                val description = status!!.description
                val latency = status.latency
                Log.d(
                    "MyApp",
                    String.format(
                        "Adapter name: %s, Description: %s, Latency: %d",
                        adapterClass,
                        description,
                        latency
                    )
                )
            }
        }

        // Runs right after initialization is requested, not after the callback, and sets ad audio
        // to half volume.
        MobileAds.setAppVolume(0.5f)
    }
}

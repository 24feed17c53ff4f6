/*
 * Checks the purchase and ad behaviour of the home, splash and phrase book screens under
 * Robolectric. Before a test starts any screen, it sets the products the billing client reports as
 * owned through BillingClient.setOwnedForTest. The purchase flag is then read back through
 * Shared_Pref.insPurchase, and the premium entry points are read from the home layout and its
 * drawer menu. Results posted from billing or ad callbacks only appear after idle() drains the
 * main looper, so every assertion on them comes after a drain.
 */
package com.almefen.translatorapp

import android.content.Intent
import android.os.Looper
import android.view.View
import com.almefen.translatorapp.Utils.LanguageTranslatePurchaseHelper.Companion.ADS_PRODUCT_ID
import com.almefen.translatorapp.Utils.Shared_Pref
import com.almefen.translatorapp.ads.AdsC
import com.almefen.translatorapp.views.HomeActivity
import com.almefen.translatorapp.views.PhraseBookNameActivity
import com.almefen.translatorapp.views.Splash_Activity
import com.android.billingclient.api.BillingClient
import com.google.android.material.navigation.NavigationView
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class AdsAndPurchaseTest {
    /**
     * The Robolectric application, on which Shared_Pref is built to read back what the screens
     * stored.
     */
    private val app = RuntimeEnvironment.getApplication()
    /**
     * Runs every task already due on the main looper without moving the clock, so posted toasts
     * and visibility changes become visible to the assertions.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /**
     * Runs after every test with no product ids. Home restores owned purchases on start, so a
     * product left owned would flip the flag in later tests.
     */
    @After
    fun clearPurchases() = BillingClient.setOwnedForTest()

    /** Whether the premium icon and the premium drawer entry are shown. */
    private fun premiumShown(home: HomeActivity) = listOf(
        home.findViewById<View>(R.id.btnpremuimads).visibility == View.VISIBLE,
        home.findViewById<NavigationView>(R.id.nav_view).menu.findItem(R.id.adspremiumh).isVisible)

    @Test
    fun premiumButtonAndDrawerEntryEndUnpaidAndTellTheUser() {
        // setup() takes the activity through create, start, resume and visible, so its click
        // listeners and drawer menu are wired before the clicks below.
        val home = Robolectric.buildActivity(HomeActivity::class.java).setup().get()
        home.findViewById<View>(R.id.btnpremuimads).performClick()
        idle()
        // With nothing owned the flow ends cancelled, and exactly one toast is counted, so the
        // click reports once.
        assertEquals(1, ShadowToast.shownToastCount())
        assertEquals("Purchase cancelled", ShadowToast.getTextOfLatestToast())

        val drawer = home.findViewById<NavigationView>(R.id.nav_view)
        // The drawer entry is driven through the activity's own listener rather than a tap, and
        // must raise a second toast, taking the count from 1 to 2.
        home.onNavigationItemSelected(drawer.menu.findItem(R.id.adspremiumh))
        idle()
        assertEquals(2, ShadowToast.shownToastCount())
        assertEquals("Purchase cancelled", ShadowToast.getTextOfLatestToast())

        // A cancelled flow leaves the stored flag false, so both entry points stay visible on this
        // screen and on a freshly built one that reads the flag anew.
        assertFalse(Shared_Pref(app).insPurchase)
        assertEquals(listOf(true, true), premiumShown(home))
        assertEquals(listOf(true, true), premiumShown(Robolectric.buildActivity(HomeActivity::class.java).setup().get()))
    }

    @Test
    fun anOwnedPurchaseIsRestoredOnStartAndLaterScreensDropPremiumAndAds() {
        // Marks the ads product as owned before any screen starts, so home's start-up query finds
        // it.
        BillingClient.setOwnedForTest(ADS_PRODUCT_ID)
        // Built only for its start-up effect of restoring the owned purchase into Shared_Pref.
        Robolectric.buildActivity(HomeActivity::class.java).setup()
        assertTrue(Shared_Pref(app).insPurchase)

        // A new home screen built after the restore reads the stored flag and hides both entry
        // points.
        assertEquals(listOf(false, false), premiumShown(Robolectric.buildActivity(HomeActivity::class.java).setup().get()))
        // A purchaser's splash shows no ad placeholder, not even before the looper runs.
        val splash = Robolectric.buildActivity(Splash_Activity::class.java).create().get()
        assertEquals(View.GONE, splash.findViewById<View>(R.id.shimmedLayoutId1).visibility)
    }

    @Test
    fun anotherProductOwnedRestoresNothing() {
        // The flag must stay false here, so the restore requires the id to match ADS_PRODUCT_ID
        // and not just any owned purchase.
        BillingClient.setOwnedForTest("some_other_product")
        Robolectric.buildActivity(HomeActivity::class.java).setup()
        assertFalse(Shared_Pref(app).insPurchase)
    }

    @Test
    fun theNativeAdShimmerRunsWhileLoadingAndIsHiddenWhenTheLoadFails() {
        // With nothing owned, the shimmer placeholder is visible after onCreate. The failed ad
        // load's callback, run by idle(), then hides it.
        val splash = Robolectric.buildActivity(Splash_Activity::class.java).create().get()
        val shimmer = splash.findViewById<View>(R.id.shimmedLayoutId1)
        assertEquals(View.VISIBLE, shimmer.visibility)
        idle()
        assertEquals(View.GONE, shimmer.visibility)
    }

    @Test
    fun showInterstitialWithNoAdLoadedStillOpensTheScreen() {
        val screen = Robolectric.buildActivity(PhraseBookNameActivity::class.java).setup().get()
        val ads = AdsC(screen)
        // The load is requested and the looper drained so its callback has already run, leaving no
        // ad to show.
        ads.loadInterstitialAd()
        idle()
        val next = Intent(screen, HomeActivity::class.java)
        // Even with no ad loaded, the intent must still be started, and it is read back as the
        // screen's next started activity.
        ads.showInterstitialAd(screen, next, false)
        assertEquals(HomeActivity::class.java.name, shadowOf(screen).nextStartedActivity.component!!.className)
    }
}

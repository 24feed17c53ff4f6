/*
 * Checks start-up: the application class, the launcher intent pointing at the splash, the spinner
 * until the start button appears, and start opening home.
 */
package com.almefen.translatorapp

import android.os.Looper
import android.view.View
import com.almefen.translatorapp.views.HomeActivity
import com.almefen.translatorapp.views.Splash_Activity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class StartTest {
    @Test
    fun splashShowsItsSpinnerThenStartOpensHome() {
        val app = RuntimeEnvironment.getApplication()
        assertTrue(app is LanguageSpeakTranslateMyApplication)
        // The launch intent is resolved from the package's launcher entry, so the splash is built
        // as the system would start it.
        val launch = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        assertEquals(Splash_Activity::class.java.name, launch.component!!.className)
        val splash = Robolectric.buildActivity(Splash_Activity::class.java, launch).setup().get()
        val spinner = splash.findViewById<View>(R.id.spin_kit)
        val start = splash.findViewById<View>(R.id.startbtn)
        assertTrue(spinner.isShown)
        assertFalse(start.isShown)

        // Hidden after 4900 ms and shown after 100 more, so the swap from spinner to button
        // happens at exactly 5000 ms of looper time.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(4900))
        assertFalse(start.isShown)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        assertTrue(start.isShown)
        assertFalse(spinner.isShown)

        start.performClick()
        // The click starts home directly, read from the splash's shadow.
        assertEquals(HomeActivity::class.java.name, shadowOf(splash).nextStartedActivity.component!!.className)
    }
}

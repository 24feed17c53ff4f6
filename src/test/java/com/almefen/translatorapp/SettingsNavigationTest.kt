/*
 * Checks the controls the screens share: the speech settings dialog, the bottom bar, the centre
 * home button, the drawer's share, privacy and rate entries, and the back and exit flow on home.
 * Screens are opened fully with open(). Views are found by walking the window's view tree, so one
 * lookup serves every screen. Started intents are consumed one at a time from each activity's
 * shadow, and both Room tables are emptied first so home starts with an empty list.
 */
package com.almefen.translatorapp

import android.app.Activity
import android.content.ComponentName
import android.content.Intent
import android.content.IntentFilter
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.ImageButton
import android.widget.SeekBar
import androidx.core.view.GravityCompat
import androidx.drawerlayout.widget.DrawerLayout
import com.almefen.translatorapp.Dictionary.DictionaryActivity
import com.almefen.translatorapp.Utils.Shared_Pref
import com.almefen.translatorapp.views.HomeActivity
import com.almefen.translatorapp.views.PhraseBookNameActivity
import com.almefen.translatorapp.views.TextTranslateActivity
import com.cytatec.room.AppDatabase
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.android.material.navigation.NavigationView
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class SettingsNavigationTest {
    private val app = RuntimeEnvironment.getApplication()
    /**
     * The store page path without a scheme; the share text and the web fallback are expected to
     * prefix it with http.
     */
    private val store = "play.google.com/store/apps/details?id=${app.packageName}"

    @Before
    fun setUp() {
        AppDatabase(app).TranslationDao().deleteAll()
        AppDatabase(app).TranslationDao().deleteallsavehistory()
    }

    private fun <T : Activity> open(type: Class<T>): T = Robolectric.buildActivity(type).setup().get()
    private fun idle() = shadowOf(Looper.getMainLooper()).idle()
    /**
     * Lazy depth-first walk that yields the view itself, then each child's whole subtree.
     */
    private fun View.tree(): Sequence<View> = sequence {
        yield(this@tree)
        if (this@tree is ViewGroup) for (i in 0 until childCount) yieldAll(getChildAt(i).tree())
    }
    /**
     * The first view of type V in that walk; first() throws if the screen has none.
     */
    private inline fun <reified V : View> Activity.first(): V = window.decorView.tree().filterIsInstance<V>().first()
    /**
     * Consumes the next started intent, so a second call returns the one after it, or null.
     */
    private fun Activity.started(): Intent? = shadowOf(this).nextStartedActivity

    @Test
    fun speechSettingsAreSavedAndShownAgainOnEveryScreen() {
        // Each screen has its own copy of the dialog: a swapped pair shows on the next screen.
        var shown = listOf(50, 50)
        listOf(PhraseBookNameActivity::class.java, HomeActivity::class.java, TextTranslateActivity::class.java,
            DictionaryActivity::class.java, PhraseBookNameActivity::class.java).forEachIndexed { i, type ->
            val screen = open(type)
            screen.first<BottomNavigationView>().selectedItemId = R.id.nav_setting
            idle()
            val dialog = ShadowDialog.getLatestDialog()
            assertTrue(dialog.isShowing)
            val pitch = dialog.findViewById<SeekBar>(R.id.seekbarpitch)
            val speed = dialog.findViewById<SeekBar>(R.id.seekbarspeed)
            assertEquals(type.simpleName, shown, listOf(pitch.progress, speed.progress))
            // Each screen sets its own pair, 10+i and 90-i: 10/90 on the first, 14/86 on the
            // fifth. A value read from the wrong screen's save would therefore not match.
            pitch.progress = 10 + i
            speed.progress = 90 - i
            shown = listOf(10 + i, 90 - i)
            val saved = Shared_Pref(app)
            // Moving a bar saves to Shared_Pref at once, without closing the dialog.
            assertEquals(type.simpleName, shown, listOf(saved.pitchv, saved.speedv))
        }
    }

    @Test
    fun bottomBarEntriesAndCentreButtonsOpenTheirScreens() {
        val home = open(HomeActivity::class.java)
        val bar = home.first<BottomNavigationView>()
        for ((id, type) in listOf(R.id.nav_translate to TextTranslateActivity::class.java,
            R.id.nav_phrasebook to PhraseBookNameActivity::class.java, R.id.nav_dictionary to DictionaryActivity::class.java)) {
            // Setting selectedItemId runs the same listener as a tap, and the looper drains before
            // the started intent is read.
            bar.selectedItemId = id
            idle()
            assertEquals(type.name, home.started()?.component?.className)
        }
        // Three wirings of the centre button: a listener by id, another id, and android:onClick.
        fun opensHome(screen: Activity, button: View) {
            button.performClick()
            idle()
            assertEquals(screen.javaClass.simpleName, HomeActivity::class.java.name, screen.started()?.component?.className)
        }
        val text = open(TextTranslateActivity::class.java)
        opensHome(text, text.findViewById(R.id.voiceimgbtn))
        val dictionary = open(DictionaryActivity::class.java)
        opensHome(dictionary, dictionary.findViewById(R.id.dictohomeid))
        val phrases = open(PhraseBookNameActivity::class.java)
        val voice = phrases.getString(R.string.voice_translate)
        // The phrase book's button is found by its voice_translate content description; single()
        // fails if none or more than one ImageButton carries it.
        opensHome(phrases, phrases.window.decorView.tree().filterIsInstance<ImageButton>().single { it.contentDescription == voice })
    }

    @Test
    fun drawerSharesTheStoreLinkOpensPrivacyPageAndRatesOnTheWebWithoutStore() {
        val screen = open(DictionaryActivity::class.java)
        val menu = screen.first<NavigationView>().menu

        // Entries are run through the menu, which calls the screen's item listener without opening
        // the drawer.
        menu.performIdentifierAction(R.id.navi_share, 0)
        val chooser = screen.started()!!
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        val share = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(Intent.ACTION_SEND, share.action)
        assertEquals("http://$store", share.getStringExtra(Intent.EXTRA_TEXT))

        menu.performIdentifierAction(R.id.navi_privacypolicy, 0)
        val privacy = screen.started()!!
        assertEquals(Intent.ACTION_VIEW, privacy.action)
        // Only the scheme of the privacy link is checked.
        assertEquals("https", privacy.data?.scheme)

        // No store app: only a browser answers, so the market link fails and the web page opens.
        shadowOf(app).checkActivities(true)
        // With checkActivities on, an intent no activity resolves fails to start. This browser
        // resolves only VIEW with http or https.
        val browser = ComponentName("example.browser", "example.browser.Browser")
        shadowOf(app.packageManager).addActivityIfNotPresent(browser)
        shadowOf(app.packageManager).addIntentFilterForActivity(browser, IntentFilter(Intent.ACTION_VIEW).apply {
            addCategory(Intent.CATEGORY_DEFAULT); addDataScheme("http"); addDataScheme("https")
        })
        menu.performIdentifierAction(R.id.navi_rateus, 0)
        val rate = screen.started()!!
        assertEquals(Intent.ACTION_VIEW, rate.action)
        assertEquals("http://$store", rate.dataString)
        // Only one intent was started, because the failed market attempt left nothing queued.
        assertNull(screen.started())
    }

    @Test
    fun backClosesDrawerThenExitDialogKeepsRatesOrFinishes() {
        val home = open(HomeActivity::class.java)
        val drawer = home.findViewById<DrawerLayout>(R.id.drawer_layout)
        drawer.openDrawer(GravityCompat.START, false)
        idle()
        assertTrue(drawer.isDrawerOpen(GravityCompat.START))
        home.onBackPressed()
        // Forty 20 ms steps, 800 ms of clock, with computeScroll driving the drawer's settle, let
        // the animated close finish.
        repeat(40) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20)); drawer.computeScroll() }
        assertFalse(drawer.isDrawerOpen(GravityCompat.START))
        // The first back press only closes the drawer and shows no exit dialog.
        assertNull(ShadowDialog.getLatestDialog())

        // Each press opens a fresh exit dialog, clicks one of its buttons and expects the dialog
        // dismissed.
        fun press(button: Int) {
            home.onBackPressed()
            idle()
            val dialog = ShadowDialog.getLatestDialog()
            assertTrue(dialog.isShowing)
            dialog.findViewById<View>(button).performClick()
            idle()
            assertFalse(dialog.isShowing)
        }
        press(R.id.notnowbtn)
        assertFalse(home.isFinishing)
        assertNull(home.started())

        // checkActivities is off in this test, so the market link starts even though no store app
        // is registered, and the activity stays open.
        press(R.id.ratebtn)
        assertFalse(home.isFinishing)
        val rate = home.started()!!
        assertEquals(Intent.ACTION_VIEW, rate.action)
        assertEquals("market://details?id=${app.packageName}", rate.dataString)

        press(R.id.exitbtn)
        // Only exit finishes the activity.
        assertTrue(home.isFinishing)
    }
}

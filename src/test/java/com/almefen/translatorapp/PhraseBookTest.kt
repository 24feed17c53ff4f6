/*
 * Checks the phrase book screens. Category names follow the source language, and a category opens
 * its phrases in both languages with speech. Pitch and speed set in the settings dialog must reach
 * the phrase screen's engine. Lists are read through RecyclerView.row, and engines are taken as
 * the last TextToSpeech created.
 */
package com.almefen.translatorapp

import android.os.Bundle
import android.speech.tts.TextToSpeech
import android.widget.SeekBar
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.almefen.translatorapp.Utils.Shared_Pref
import com.almefen.translatorapp.views.PhraseBookActivity
import com.almefen.translatorapp.views.PhraseBookNameActivity
import com.google.android.material.bottomnavigation.BottomNavigationView
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowTextToSpeech
import org.robolectric.util.ReflectionHelpers

@RunWith(RobolectricTestRunner::class)
class PhraseBookTest {
    private val app = RuntimeEnvironment.getApplication()

    /**
     * Collects the text of view id from every adapter position, laying the list out for each row
     * in turn.
     */
    private fun RecyclerView.texts(id: Int) =
        (0 until adapter!!.itemCount).map { row(it).findViewById<TextView>(id).text.toString() }

    @Test
    fun categoriesShowInTheSourceLanguageAndSwapLeavesTheTextLanguagesAlone() {
        val screen = Robolectric.buildActivity(PhraseBookNameActivity::class.java).setup().get()
        val categories = { screen.findViewById<RecyclerView>(R.id.categoriesView).texts(R.id.tx_phrase) }
        assertEquals(listOf("Greetings", "Travel", "Food"), categories())

        screen.findViewById<android.view.View>(R.id.comparetextp).performClick()
        shadowOf(android.os.Looper.getMainLooper()).idle()
        // After swap and a looper drain, the categories reappear in the other language.
        assertEquals(listOf("Salutations", "Voyage", "Nourriture"), categories())
        val pref = Shared_Pref(app)
        // Only the phrase book pair swaps, to 1 and 0; the text screen's spinnerlang1 and
        // spinnerLang2 keep 0 and 1, so the two pairs are stored apart.
        assertEquals(1, pref.spinnerlangphrases1)
        assertEquals(0, pref.spinnerLangphrases2)
        assertEquals(0, pref.spinnerlang1)
        assertEquals(1, pref.spinnerLang2)
    }

    @Test
    fun aCategoryOpensItsPhrasesInBothLanguagesAndSpeaksThem() {
        val screen = Robolectric.buildActivity(PhraseBookNameActivity::class.java).setup().get()
        val categories = screen.findViewById<RecyclerView>(R.id.categoriesView)
        // The sixth tap goes through the interstitial, which loads no ad here: it still opens.
        repeat(6) {
            categories.row(1).performClick()
            val opened = shadowOf(screen).nextStartedActivity
            assertEquals(PhraseBookActivity::class.java.name, opened.component!!.className)
            // The position extra carries the tapped adapter position, 1, on every tap.
            assertEquals(1, opened.getIntExtra("position", -1))
        }
        // A seventh tap gives the intent the phrase screen is built from.
        categories.row(1).performClick()
        val phrases = Robolectric.buildActivity(PhraseBookActivity::class.java, shadowOf(screen).nextStartedActivity)
            .setup().get().findViewById<RecyclerView>(R.id.phrase_RecyclerView)
        assertEquals(listOf("Where is the station?", "One ticket, please"), phrases.texts(R.id.txtPhrase1))
        assertEquals(listOf("Où est la gare ?", "Un billet, s'il vous plaît"), phrases.texts(R.id.txtPhrase2))

        phrases.row(0).findViewById<android.view.View>(R.id.imgSpeaker).performClick()
        val engine: TextToSpeech = ShadowTextToSpeech.getLastTextToSpeechInstance()
        // The speaker on row 0 speaks that row's second-language phrase, not the first.
        assertEquals("Où est la gare ?", shadowOf(engine).lastSpokenText)
    }

    @Test
    fun theSettingsDialogsPitchAndSpeedReachTheNextScreensEngine() {
        val screen = Robolectric.buildActivity(PhraseBookNameActivity::class.java).setup().get()
        screen.findViewById<BottomNavigationView>(R.id.bottomNavigationViewp).selectedItemId = R.id.nav_setting
        shadowOf(android.os.Looper.getMainLooper()).idle()
        val dialog = ShadowDialog.getLatestDialog()
        // Progress 80 is read back below as 160 hundredths, a pitch of 1.6.
        dialog.findViewById<SeekBar>(R.id.seekbarpitch).progress = 80
        // Progress 3 maps under 0.1 and is raised to 0.5.
        dialog.findViewById<SeekBar>(R.id.seekbarspeed).progress = 3

        // Row 0 opens the phrase screen, whose engine is created after the settings changed.
        screen.findViewById<RecyclerView>(R.id.categoriesView).row(0).performClick()
        Robolectric.buildActivity(PhraseBookActivity::class.java, shadowOf(screen).nextStartedActivity).setup()
        val engine: TextToSpeech = ShadowTextToSpeech.getLastTextToSpeechInstance()
        // Calling the init listener with SUCCESS is what makes the screen apply pitch and rate to
        // the engine.
        shadowOf(engine).onInitListener.onInit(TextToSpeech.SUCCESS)
        // The engine keeps pitch and rate in hundredths.
        val params: Bundle = ReflectionHelpers.getField(engine, "mParams")
        // Pitch 1.6 and rate 0.5 read back as 160 and 50.
        assertEquals(listOf(160, 50), listOf(params.getInt("pitch"), params.getInt("rate")))
    }
}

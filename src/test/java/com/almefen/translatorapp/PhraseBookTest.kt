package com.almefen.translatorapp

import android.speech.tts.TextToSpeech
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.almefen.translatorapp.Utils.Shared_Pref
import com.almefen.translatorapp.views.PhraseBookActivity
import com.almefen.translatorapp.views.PhraseBookNameActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowTextToSpeech

@RunWith(RobolectricTestRunner::class)
class PhraseBookTest {
    private val app = RuntimeEnvironment.getApplication()

    private fun RecyclerView.texts(id: Int) =
        (0 until adapter!!.itemCount).map { row(it).findViewById<TextView>(id).text.toString() }

    @Test
    fun categoriesShowInTheSourceLanguageAndSwapLeavesTheTextLanguagesAlone() {
        val screen = Robolectric.buildActivity(PhraseBookNameActivity::class.java).setup().get()
        val categories = { screen.findViewById<RecyclerView>(R.id.categoriesView).texts(R.id.tx_phrase) }
        assertEquals(listOf("Greetings", "Travel", "Food"), categories())

        screen.findViewById<android.view.View>(R.id.comparetextp).performClick()
        shadowOf(android.os.Looper.getMainLooper()).idle()
        assertEquals(listOf("Salutations", "Voyage", "Nourriture"), categories())
        val pref = Shared_Pref(app)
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
            assertEquals(1, opened.getIntExtra("position", -1))
        }
        categories.row(1).performClick()
        val phrases = Robolectric.buildActivity(PhraseBookActivity::class.java, shadowOf(screen).nextStartedActivity)
            .setup().get().findViewById<RecyclerView>(R.id.phrase_RecyclerView)
        assertEquals(listOf("Where is the station?", "One ticket, please"), phrases.texts(R.id.txtPhrase1))
        assertEquals(listOf("Où est la gare ?", "Un billet, s'il vous plaît"), phrases.texts(R.id.txtPhrase2))

        phrases.row(0).findViewById<android.view.View>(R.id.imgSpeaker).performClick()
        val engine: TextToSpeech = ShadowTextToSpeech.getLastTextToSpeechInstance()
        assertEquals("Où est la gare ?", shadowOf(engine).lastSpokenText)
    }
}

/*
 * Robolectric tests that run the app's translation paths from a click to what is stored and shown:
 * spoken input on the home and voice screens becomes a stored row and a list entry, typed text is
 * translated, and a word is looked up in the dictionary. setUp runs startHost, empties the
 * translation table and grants RECORD_AUDIO before each test. Results come back after the click
 * returns, so each test waits on a condition before asserting.
 */
package com.almefen.translatorapp

import android.Manifest
import android.os.Looper
import android.view.View
import android.widget.EditText
import android.widget.Spinner
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.almefen.translatorapp.Dictionary.DictionaryActivity
import com.almefen.translatorapp.views.HomeActivity
import com.almefen.translatorapp.views.TextTranslateActivity
import com.almefen.translatorapp.views.Voice_TranslateActivity
import com.cytatec.room.AppDatabase
import com.cytatec.room.Translation_Data
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

private const val SPOKEN = "Bonjour tout le monde. Bonne nuit."
/**
 * HEARD is the exact English the row and the screens must show for SPOKEN; a change in translation
 * output must be mirrored here.
 */
private const val HEARD = "Good morning All the world. Good nights."

@RunWith(RobolectricTestRunner::class)
class TranslationServicesTest {
    private val app = RuntimeEnvironment.getApplication()

    @Before
    fun setUp() {
        startHost()
        AppDatabase(app).TranslationDao().deleteAll()
        // Granted before each test so the mic clicks run with the permission already held.
        shadowOf(app).grantPermissions(Manifest.permission.RECORD_AUDIO)
    }

    @Test
    fun spokenSentencesBecomeOneRowInChosenOrderAndStayAfterRestart() {
        val home = Robolectric.buildActivity(HomeActivity::class.java).setup().get()
        // The target side listens in French and translates into English, through Spanish.
        home.findViewById<View>(R.id.voiceoutput).performClick()
        home.answerRecognizer(SPOKEN)
        waitFor { AppDatabase(app).TranslationDao().getAll().isNotEmpty() }
        // single fails if the spoken input stored more than one row, or none.
        assertSpokenFrenchRow(AppDatabase(app).TranslationDao().getAll().single())

        // A fresh home screen must read the stored row back, list it first and hide the
        // pressmictext hint.
        val again = Robolectric.buildActivity(HomeActivity::class.java).setup().get()
        val shown = again.findViewById<RecyclerView>(R.id.vc_recyclerview).row(0)
        assertEquals(HEARD, shown.findViewById<TextView>(R.id.txtTo).text.toString())
        assertEquals(View.GONE, again.findViewById<View>(R.id.pressmictext).visibility)
    }

    // French was spoken on the target side: the row keeps both sentences, its source is French and
    // its target English.
    private fun assertSpokenFrenchRow(row: Translation_Data) {
        assertEquals(Translation_Data(row.uid, SPOKEN, HEARD, "French", "English", 1, 0), row)
    }

    @Test
    fun voiceScreenListsTheSpokenRowOnTheNextFrame() {
        val voice = Robolectric.buildActivity(Voice_TranslateActivity::class.java).setup().get()
        val list = voice.findViewById<RecyclerView>(R.id.vc_recyclerview)
        val before = list.adapter
        voice.findViewById<View>(R.id.voiceoutput).performClick()
        voice.answerRecognizer(SPOKEN)
        // The screen is expected to set a new adapter rather than update the old one, so the test
        // waits for the swap.
        waitFor { list.adapter !== before }
        // A frame can come before the row is stored.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
        waitFor { AppDatabase(app).TranslationDao().getAll().isNotEmpty() }
        assertSpokenFrenchRow(AppDatabase(app).TranslationDao().getAll().single())
        // Idling lets the list lay out after the row is stored, so it then holds exactly one
        // entry.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        assertEquals(1, list.childCount)
        assertEquals(HEARD, list.getChildAt(0).findViewById<TextView>(R.id.txtTo).text.toString())
    }

    @Test
    fun textTranslationShowsEverySentenceAndRefusesAnEmptyField() {
        val screen = Robolectric.buildActivity(TextTranslateActivity::class.java).setup().get()
        screen.findViewById<Spinner>(R.id.spinnertxtTo).setSelection(2)
        // Idling runs the selection change before any click, so the translation uses the chosen
        // target.
        shadowOf(Looper.getMainLooper()).idle()
        val input = screen.findViewById<EditText>(R.id.edt_typetext)
        screen.findViewById<View>(R.id.btntranslate).performClick()
        // With the field still empty, the click must only show this toast.
        assertEquals("please type!", ShadowToast.getTextOfLatestToast())

        input.setText("Good morning. How are you?")
        screen.findViewById<View>(R.id.btntranslate).performClick()
        val output = screen.findViewById<TextView>(R.id.edt_translatetext)
        waitFor { output.text.isNotEmpty() }
        // Each of the two sentences must come back translated, keeping their order and
        // punctuation.
        assertEquals("Buenos días. Cómo eres?", output.text.toString())
    }

    @Test
    fun dictionaryShowsAKnownWordAndRefusesUnknownAndEmpty() {
        val screen = Robolectric.buildActivity(DictionaryActivity::class.java).setup().get()
        val input = screen.findViewById<EditText>(R.id.edt_typetexd)
        val search = screen.findViewById<View>(R.id.searchword)
        search.performClick()
        assertEquals("Please Enter Text", ShadowToast.getTextOfLatestToast())

        input.setText("house")
        search.performClick()
        val word = screen.findViewById<TextView>(R.id.tresult)
        waitFor { word.text.isNotEmpty() }
        assertEquals("house", word.text.toString())
        assertEquals("a dwelling that serves as living quarters for one or more families",
            screen.findViewById<TextView>(R.id.tdefinationtext).text.toString())
        assertEquals("he has a house on Cape Cod", screen.findViewById<TextView>(R.id.tvexmaple).text.toString())
        // A word with no origin must leave the origin field as empty text.
        assertEquals("", screen.findViewById<TextView>(R.id.tvorigin).text.toString())

        // WordNet's first sense of garden has no example.
        input.setText("garden")
        search.performClick()
        // tresult still reads house, so waiting for it to be non-empty would pass at once; the
        // wait is for the new word itself.
        waitFor { word.text.toString() == "garden" }
        assertEquals("a plot of ground where plants are cultivated", screen.findViewById<TextView>(R.id.tdefinationtext).text.toString())
        assertEquals("", screen.findViewById<TextView>(R.id.tvexmaple).text.toString())

        input.setText("qwzx")
        search.performClick()
        // An unknown word ends only in a toast, so its text is what the test waits for.
        waitFor { ShadowToast.getTextOfLatestToast() == "Not found" }
    }
}

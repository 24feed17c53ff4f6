/*
 * Robolectric tests for the app's local storage and speech output. Two tests call the translation
 * DAO directly and check that translation and history rows come back whole, in what order, and
 * that single and full deletes work; setUp empties both tables so each test starts from nothing.
 * Another opens the home screen's language sheet and checks its search. The last two check the
 * Text_To_Speech wrapper and, through checkEngines, how each screen keeps, shuts and replaces its
 * speech engine across the lifecycle.
 */
package com.almefen.translatorapp

import android.app.Activity
import android.content.Intent
import android.speech.tts.TextToSpeech
import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.SearchView
import androidx.recyclerview.widget.RecyclerView
import com.almefen.translatorapp.Dictionary.DictionaryActivity
import com.almefen.translatorapp.Utils.Text_To_Speech
import com.almefen.translatorapp.roomdatabase.SaveHistory
import com.almefen.translatorapp.views.HomeActivity
import com.almefen.translatorapp.views.PhraseBookActivity
import com.almefen.translatorapp.views.TextTranslateActivity
import com.cytatec.room.AppDatabase
import com.cytatec.room.Translation_Data
import java.util.Locale
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowTextToSpeech
import org.robolectric.util.ReflectionHelpers.getField
import com.almefen.translatorapp.Utils.List as Languages

@RunWith(RobolectricTestRunner::class)
class StorageAndSpeechTest {
    private val app = RuntimeEnvironment.getApplication()
    /**
     * The tests compare whole lists, so rows left by another test would break them; hence the
     * clearing in setUp.
     */
    private val dao = AppDatabase(app).TranslationDao()

    @Before
    fun setUp() {
        dao.deleteAll()
        dao.deleteallsavehistory()
    }

    @Test
    fun translationRowsComeBackWholeNewestFirstAndDeleteOneOrAll() {
        dao.insertAll(Translation_Data(0, "hola", "hello", "Spanish", "English", 2, 0))
        dao.insertAll(Translation_Data(0, "merci", "thanks", "French", "German", 1, 3))
        val rows = dao.getAll()
        // The expected rows borrow the stored uids, so only the other fields are compared; merci,
        // inserted second, must come back first and with the larger uid.
        assertEquals(listOf(Translation_Data(rows[0].uid, "merci", "thanks", "French", "German", 1, 3),
            Translation_Data(rows[1].uid, "hola", "hello", "Spanish", "English", 2, 0)), rows)
        assertTrue(rows[0].uid > rows[1].uid)

        dao.delete(rows[0])
        assertEquals(listOf("hello"), dao.getAll().map { it.tranTo })
        dao.deleteAll()
        assertTrue(dao.getAll().isEmpty())
    }

    @Test
    fun historyRowsComeBackWholeWithNullPositionsAndDeleteOneOrAll() {
        // The second row gives null for its two last fields, and the assertion needs them back as
        // null, not 0.
        dao.insertallhistory(SaveHistory(0, "Good morning", "Bonjour", 0, 1),
            SaveHistory(0, "Thank you", "Merci", null, null))
        // This test fixes no order for history reads, so it sorts by svid and expects Good
        // morning, inserted first, at the smaller one.
        val rows = dao.getallsavehistory().sortedBy { it.svid }
        assertEquals(listOf(SaveHistory(rows[0].svid, "Good morning", "Bonjour", 0, 1),
            SaveHistory(rows[1].svid, "Thank you", "Merci", null, null)), rows)

        dao.deletehistory(rows[0])
        assertEquals(listOf("Merci"), dao.getallsavehistory().map { it.tranTo })
        dao.deleteallsavehistory()
        assertTrue(dao.getallsavehistory().isEmpty())
    }

    @Test
    fun languageSheetListsAllLanguagesAndSearchNarrowsIgnoringCaseAndSpaces() {
        val home = Robolectric.buildActivity(HomeActivity::class.java).setup().get()
        home.findViewById<View>(R.id.txtinput).performClick()
        val sheet = home.dialog!!
        val list = sheet.findViewById<RecyclerView>(R.id.rv_countrylist)!!
        val search = sheet.findViewById<SearchView>(R.id.searchtxt)!!
        fun shown(): List<String> {
            // A layout pass tall enough for every language binds a view holder at each position;
            // without it findViewHolderForAdapterPosition gives null and the !! throws.
            list.measure(0, 0); list.layout(0, 0, 1000, 20000)
            return (0 until list.adapter!!.itemCount).map {
                list.findViewHolderForAdapterPosition(it)!!.itemView
                    .findViewById<TextView>(R.id.tv_country).text.toString()
            }
        }
        assertEquals(Languages.countriesName, shown())

        // Case and surrounding spaces must not matter; exactly these five names are expected, in
        // this order.
        search.setQuery(" ISH ", false)
        // The filtered list can arrive after setQuery returns, so the test waits for the count
        // before reading it.
        waitFor { list.adapter!!.itemCount != Languages.countriesName.size }
        assertEquals(listOf("English", "Spanish", "Polish", "Turkish", "Swedish"), shown())

        search.setQuery("", false)
        waitFor { list.adapter!!.itemCount == Languages.countriesName.size }
        assertEquals(Languages.countriesName, shown())
    }

    @Test
    fun speechTakesTheLocaleOnlyWhenTheEngineIsReadyAndEachTextReplacesTheLast() {
        val speech = Text_To_Speech(app, Locale.FRENCH)
        val engine = shadowOf(ShadowTextToSpeech.getLastTextToSpeechInstance())
        // A failed init must leave the language unset; only success applies the French locale.
        engine.onInitListener.onInit(TextToSpeech.ERROR)
        assertNull(engine.currentLanguage)
        engine.onInitListener.onInit(TextToSpeech.SUCCESS)
        assertEquals(Locale.FRENCH, engine.currentLanguage)

        speech.speak("Bonjour")
        assertEquals("Bonjour", engine.lastSpokenText)
        // QUEUE_FLUSH drops anything still queued, so each text replaces the last instead of
        // waiting behind it.
        assertEquals(TextToSpeech.QUEUE_FLUSH, engine.queueMode)
        speech.stop()
        assertTrue(engine.isStopped)
    }

    // Creates the screen, stops it, brings it back and closes it. The engine made at create is the
    // one in use; the stop shuts it down; on return a new one speaks; the close shuts down the
    // screen's own TextToSpeech [own].
    private fun <T : Activity> checkEngines(screen: ActivityController<T>, field: String, own: String?, speak: T.() -> Unit) {
        val made = screen.create().get().engine(field)
        screen.start().resume()
        assertSame(made, screen.get().engine(field))
        screen.pause().stop()
        assertTrue(made.isShutdown)
        // After restart the field must hold a working engine; leaving the shut one in place would
        // fail the Bonjour check.
        screen.restart().resume()
        screen.get().speak()
        assertEquals("Bonjour", screen.get().engine(field).lastSpokenText)
        screen.pause().stop().destroy()
        // getField reads the private field by name through reflection, so renaming it breaks this
        // check; null skips screens with no such field.
        own?.let { assertTrue(shadowOf(getField<TextToSpeech>(screen.get(), it)).isShutdown) }
    }

    @Test
    fun eachScreenKeepsOneEngineShutsItAtStopAndSpeaksAgainOnReturn() {
        checkEngines(Robolectric.buildActivity(HomeActivity::class.java), "texttospeechtran", "text_ts") {
            ontexttospeech("Bonjour")
        }
        checkEngines(Robolectric.buildActivity(TextTranslateActivity::class.java), "tText_To_Speech", "text_ts") {
            findViewById<TextView>(R.id.edt_translatetext).text = "Bonjour"
            findViewById<View>(R.id.btnspeakericon).performClick()
        }
        val phrases = Intent(app, PhraseBookActivity::class.java).putExtra("position", 0)
            .putExtra("language1", "English").putExtra("language2", "French")
        checkEngines(Robolectric.buildActivity(PhraseBookActivity::class.java, phrases), "texttospeech", "text_ts") {
            ontexttospeechphrase("Bonjour")
        }
        checkEngines(Robolectric.buildActivity(DictionaryActivity::class.java), "textts", null) {
            // The dictionary speaker speaks the definition text, so Bonjour goes there first.
            findViewById<TextView>(R.id.tdefinationtext).text = "Bonjour"
            findViewById<View>(R.id.btnspeakerdict).performClick()
        }
    }
}

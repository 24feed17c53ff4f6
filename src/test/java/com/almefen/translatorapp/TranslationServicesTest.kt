package com.almefen.translatorapp

import android.Manifest
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.almefen.translatorapp.Dictionary.DictionaryActivity
import com.almefen.translatorapp.views.HomeActivity
import com.almefen.translatorapp.views.TextTranslateActivity
import com.cytatec.room.AppDatabase
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class TranslationServicesTest {
    private val app = RuntimeEnvironment.getApplication()

    @Before
    fun setUp() {
        startHost()
        AppDatabase(app).TranslationDao().deleteAll()
        shadowOf(app).grantPermissions(Manifest.permission.RECORD_AUDIO)
    }

    @Test
    fun spokenSentenceBecomesRowInChosenOrderAndStaysAfterRestart() {
        val home = Robolectric.buildActivity(HomeActivity::class.java).setup().get()
        // The target side listens in French and translates into English.
        home.findViewById<View>(R.id.voiceoutput).performClick()
        home.answerRecognizer("Bonjour tout le monde.")
        waitFor { AppDatabase(app).TranslationDao().getAll().isNotEmpty() }
        val row = AppDatabase(app).TranslationDao().getAll().single()
        assertEquals("Bonjour tout le monde.", row.tranFrom)
        assertEquals("[fr>en] Bonjour tout le monde.", row.tranTo)

        val again = Robolectric.buildActivity(HomeActivity::class.java).setup().get()
        val shown = again.findViewById<RecyclerView>(R.id.vc_recyclerview).row(0)
        assertEquals("[fr>en] Bonjour tout le monde.", shown.findViewById<TextView>(R.id.txtTo).text.toString())
        assertEquals(View.GONE, again.findViewById<View>(R.id.pressmictext).visibility)
    }

    @Test
    fun textTranslationShowsEverySentenceAndRefusesAnEmptyField() {
        val screen = Robolectric.buildActivity(TextTranslateActivity::class.java).setup().get()
        val input = screen.findViewById<EditText>(R.id.edt_typetext)
        screen.findViewById<View>(R.id.btntranslate).performClick()
        assertEquals("please type!", ShadowToast.getTextOfLatestToast())

        input.setText("Good morning. How are you?")
        screen.findViewById<View>(R.id.btntranslate).performClick()
        val output = screen.findViewById<TextView>(R.id.edt_translatetext)
        waitFor { output.text.isNotEmpty() }
        assertEquals("[en>fr] Good morning. [en>fr] How are you?", output.text.toString())
    }

    @Test
    fun dictionaryShowsAKnownWordAndRefusesUnknownAndEmpty() {
        val screen = Robolectric.buildActivity(DictionaryActivity::class.java).setup().get()
        val input = screen.findViewById<EditText>(R.id.edt_typetexd)
        val search = screen.findViewById<View>(R.id.searchword)
        search.performClick()
        assertEquals("Please Enter Text", ShadowToast.getTextOfLatestToast())

        input.setText("apple")
        search.performClick()
        val word = screen.findViewById<TextView>(R.id.tresult)
        waitFor { word.text.isNotEmpty() }
        assertEquals("apple", word.text.toString())
        assertEquals("The round fruit of a tree of the rose family.", screen.findViewById<TextView>(R.id.tdefinationtext).text.toString())
        assertEquals("She ate an apple a day.", screen.findViewById<TextView>(R.id.tvexmaple).text.toString())
        assertTrue(screen.findViewById<TextView>(R.id.tvorigin).text.startsWith("Old English"))

        input.setText("house")
        search.performClick()
        waitFor { word.text.toString() == "house" }
        assertEquals("", screen.findViewById<TextView>(R.id.tvexmaple).text.toString())

        input.setText("qwzx")
        search.performClick()
        waitFor { ShadowToast.getTextOfLatestToast() == "Not found" }
    }
}

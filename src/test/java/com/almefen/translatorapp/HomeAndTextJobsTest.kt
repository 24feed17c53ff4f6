/*
 * Exercises the home screen's language pickers and saved voice translation list, and the text
 * screen's speak, copy, share, clear and microphone actions. Both Room tables are emptied before
 * each test. Results are read back from Shared_Pref, the DAO, the clipboard, the shadow speech
 * engines and the started intents. Rows only exist after the RecyclerView is forced through
 * measure and layout, since no frame is drawn otherwise. waitFor covers filtering and deletes that
 * finish on other threads.
 */
package com.almefen.translatorapp

import android.Manifest
import android.app.Activity
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Looper
import android.speech.RecognizerIntent
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.widget.SearchView
import androidx.recyclerview.widget.RecyclerView
import com.almefen.translatorapp.Utils.Shared_Pref
import com.almefen.translatorapp.adaptor.VoiceTranslationAdapter
import com.almefen.translatorapp.views.HomeActivity
import com.almefen.translatorapp.views.TextTranslateActivity
import com.cytatec.room.AppDatabase
import com.cytatec.room.Translation_Data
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
import org.robolectric.shadows.ShadowTextToSpeech
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class HomeAndTextJobsTest {
    private val app = RuntimeEnvironment.getApplication()
    private val dao = AppDatabase(app).TranslationDao()
    /**
     * A getter, so the clipboard service is fetched on each use rather than once when the test
     * object is built.
     */
    private val clipboard get() = app.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager

    @Before
    fun setUp() {
        dao.deleteAll()
        dao.deleteallsavehistory()
    }

    private fun home() = Robolectric.buildActivity(HomeActivity::class.java).setup().get()
    private fun textScreen() = Robolectric.buildActivity(TextTranslateActivity::class.java).setup().get()

    /**
     * Two overloads, so the same short tap works on a row view and on a whole screen.
     */
    private fun View.tap(id: Int) = findViewById<View>(id).performClick()
    private fun Activity.tap(id: Int) = findViewById<View>(id).performClick()

    /**
     * Lays out 20000 pixels tall, against 2000 in RecyclerView.row, so rows further down are bound
     * too. findViewHolderForAdapterPosition returns null for an unbound row, and !! then fails the
     * test.
     */
    private fun row(list: RecyclerView, position: Int): View {
        list.measure(0, 0); list.layout(0, 0, 1000, 20000)
        return list.findViewHolderForAdapterPosition(position)!!.itemView
    }

    /**
     * A share is a chooser wrapping the ACTION_SEND intent in EXTRA_INTENT, and the text sits in
     * its EXTRA_TEXT. Reading from the application shadow consumes the started intent, so each
     * share can be read once.
     */
    private fun sharedText(): String {
        val chooser = shadowOf(app).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        val send = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(Intent.ACTION_SEND, send.action)
        return send.getStringExtra(Intent.EXTRA_TEXT)!!
    }

    @Test
    fun pickSetsTheSideTheTappedLabelNamesAndSwapExchangesThem() {
        val home = home()
        val from = home.findViewById<TextView>(R.id.txtinput)
        val to = home.findViewById<TextView>(R.id.txtoutput)
        val prefs = Shared_Pref(app)
        from.performClick()
        // Row 3 of the unfiltered list is German. Picking it lands on the source side only,
        // leaving the target at its initial French.
        row(home.dialog!!.findViewById(R.id.rv_countrylist)!!, 3).performClick()
        assertEquals("German" to "de", from.text.toString() to prefs.myStringCodefrom)
        assertEquals("French" to "fr", to.text.toString() to prefs.myStringCodeto)
        // Picking a language also dismisses the dialog.
        assertFalse(home.dialog!!.isShowing)

        to.performClick()
        val list = home.dialog!!.findViewById<RecyclerView>(R.id.rv_countrylist)!!
        home.dialog!!.findViewById<SearchView>(R.id.searchtxt)!!.setQuery("jap", false)
        // The search filter applies asynchronously, so the test waits for exactly one entry,
        // Japanese, before tapping row 0 of the filtered list.
        waitFor { list.adapter!!.itemCount == 1 }
        row(list, 0).performClick()
        assertEquals("Japanese" to "ja", to.text.toString() to prefs.myStringCodeto)
        assertEquals("German" to "de", from.text.toString() to prefs.myStringCodefrom)

        // Swap exchanges both the labels and the stored codes, so German/Japanese becomes
        // Japanese/German.
        home.tap(R.id.compareimg)
        assertEquals("Japanese" to "ja", from.text.toString() to prefs.myStringCodefrom)
        assertEquals("German" to "de", to.text.toString() to prefs.myStringCodeto)
    }

    @Test
    fun deletingRowsTakesThemOffTheListAndTheTable() {
        dao.insertAll(Translation_Data(0, "hola", "hello", "Spanish", "English", 2, 0))
        dao.insertAll(Translation_Data(0, "merci", "thanks", "French", "English", 1, 0))
        val home = home()
        val list = home.findViewById<RecyclerView>(R.id.vc_recyclerview)
        // Both rows are inserted before the screen starts, so the list loads them on creation.
        // Deleting adapter row 0 leaves only the hola row, so row 0 was the merci entry.
        row(list, 0).tap(R.id.deleteicon)
        waitFor { list.adapter!!.itemCount == 1 }
        assertEquals(listOf("hello"), dao.getAll().map { it.tranTo })
        // From here the screen lays the list out itself, frame by frame.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        assertEquals("hello", list.getChildAt(0).findViewById<TextView>(R.id.txtTo).text.toString())

        list.getChildAt(0).tap(R.id.deleteicon)
        // Removing the last row brings back the empty-list hint, which is awaited before the table
        // is checked.
        waitFor { home.findViewById<View>(R.id.pressmictext).visibility == View.VISIBLE }
        assertTrue(dao.getAll().isEmpty())
        // The next frame takes the last row off.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        assertEquals(0, list.childCount)
    }

    @Test
    fun rowSpeaksCopiesAndSharesItsTranslation() {
        dao.insertAll(Translation_Data(0, "hola", "hello", "Spanish", "English", 2, 0))
        val home = home()
        val row = row(home.findViewById(R.id.vc_recyclerview), 0)
        row.tap(R.id.btnspeakervoicet)
        // Home speaks through its own Text_To_Speech; the rows build engines after it.
        assertEquals("hello", home.engine("texttospeechtran").lastSpokenText)

        row.tap(R.id.copyicon)
        // Copy puts the translated side on the clipboard, not the source, and confirms with a
        // toast.
        assertEquals("hello", clipboard.primaryClip!!.getItemAt(0).text.toString())
        assertEquals("Your text is copy", ShadowToast.getTextOfLatestToast())

        row.tap(R.id.shareicon)
        // The share joins source and translation in a fixed format, with a comma and a blank line
        // between them.
        assertEquals("TranslateFrom : hola,\n\nTranslateTo : hello", sharedText())

        // Each new row view replaces the list's engine, and shuts down the one it replaces.
        val adapter = home.findViewById<RecyclerView>(R.id.vc_recyclerview).adapter as VoiceTranslationAdapter
        // The shadow is taken before createViewHolder, since afterwards adapter.tts refers to the
        // new engine.
        val replaced = shadowOf(adapter.tts)
        adapter.createViewHolder(home.findViewById(R.id.vc_recyclerview), adapter.getItemViewType(0))
        assertTrue(replaced.isShutdown)
    }

    @Test
    fun translationActionsRefuseAnEmptyResult() {
        val screen = textScreen()
        // The screen's engine is the last TextToSpeech created during setup, so it is captured
        // before anything else can create one.
        val engine = shadowOf(ShadowTextToSpeech.getLastTextToSpeechInstance())
        for ((id, message) in listOf(R.id.btnspeakericon to "Field empty", R.id.copyicon to "Field empty",
                R.id.shareicon to "Field empty", R.id.deleteicon to "Translate Field Empty")) {
            // Reset so each message is compared with this tap's toast alone, not one left from the
            // previous action.
            ShadowToast.reset()
            screen.tap(id)
            assertEquals(message, ShadowToast.getTextOfLatestToast())
        }
        // None of the four actions may have any effect: nothing spoken, copied or shared.
        assertNull(engine.lastSpokenText)
        assertNull(clipboard.primaryClip)
        assertNull(shadowOf(app).nextStartedActivity)
    }

    @Test
    fun translationIsSpokenCopiedSharedAndCleared() {
        val screen = textScreen()
        val engine = shadowOf(ShadowTextToSpeech.getLastTextToSpeechInstance())
        val input = screen.findViewById<EditText>(R.id.edt_typetext)
        val output = screen.findViewById<TextView>(R.id.edt_translatetext)
        val card = screen.findViewById<View>(R.id.cardview3)
        // The result and its card are set by hand instead of running a translation, so the actions
        // work on known text without waiting on a service.
        input.setText("Good morning")
        output.text = "Bonjour"
        card.visibility = View.VISIBLE

        screen.tap(R.id.btnspeakericon)
        assertEquals("Bonjour", engine.lastSpokenText)
        screen.tap(R.id.copyicon)
        assertEquals("Bonjour", clipboard.primaryClip!!.getItemAt(0).text.toString())
        screen.tap(R.id.shareicon)
        assertEquals("TranslateFrom : Good morning,\n\nTranslateTo : Bonjour", sharedText())

        // Clear empties both fields and hides the result card.
        screen.tap(R.id.deleteicon)
        assertEquals("" to "", input.text.toString() to output.text.toString())
        assertEquals(View.GONE, card.visibility)
    }

    @Test
    fun spokenAnswerInTheSourceLanguageIsAppendedOnceTheMicIsAllowed() {
        // Source index 2, which the recognizer request below must turn into the language code es.
        Shared_Pref(app).spinnerlang1 = 2
        val screen = textScreen()
        val input = screen.findViewById<EditText>(R.id.edt_typetext)
        input.setText("Hello")
        val mic = screen.findViewById<View>(R.id.imgspeaktotext)
        mic.performClick()
        // Without RECORD_AUDIO, the tap only asks for the permission, and nothing else is queued
        // after that request.
        assertEquals(PackageManager.ACTION_REQUEST_PERMISSIONS, shadowOf(screen).nextStartedActivityForResult.intent.action)
        assertNull(shadowOf(screen).peekNextStartedActivityForResult())

        shadowOf(app).grantPermissions(Manifest.permission.RECORD_AUDIO)
        mic.performClick()
        // peek leaves the intent queued, so answerRecognizer can take it next.
        val asked = shadowOf(screen).peekNextStartedActivityForResult().intent
        assertEquals("es", asked.getStringExtra(RecognizerIntent.EXTRA_LANGUAGE))
        screen.answerRecognizer("world")
        // The spoken words are appended after a space, with one trailing space: "Hello" plus
        // "world" gives "Hello world ".
        assertEquals("Hello world ", input.text.toString())
    }
}

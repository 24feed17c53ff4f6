/*
 * Checks saved translation history end to end. A text translation is written to the table behind
 * AppDatabase.TranslationDao and listed by SaveHistoryActivity. Rows are removed either one at a
 * time after a confirm dialog or all at once. waitFor polls throughout because translation and
 * database work answer on other threads.
 */
package com.almefen.translatorapp

import android.content.DialogInterface
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.RecyclerView
import com.almefen.translatorapp.roomdatabase.SaveHistory
import com.almefen.translatorapp.views.SaveHistoryActivity
import com.almefen.translatorapp.views.TextTranslateActivity
import com.cytatec.room.AppDatabase
import com.google.android.material.navigation.NavigationView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class HistoryTest {
    private val app = RuntimeEnvironment.getApplication()
    private val dao = AppDatabase(app).TranslationDao()

    /**
     * Runs before every test, emptying the history table so counts such as 1 and 2 below see only
     * rows the test adds.
     */
    @Before
    fun setUp() {
        startHost()
        dao.deleteallsavehistory()
    }

    /**
     * ShadowDialog.getLatestDialog returns the most recently shown dialog, so this assumes the
     * long press on row 0 opens exactly one new AlertDialog.
     */
    private fun longPressThenAnswer(list: RecyclerView, button: Int) {
        list.row(0).performLongClick()
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(button).performClick()
    }

    @Test
    fun aTextTranslationIsListedAndALongPressDeletesItOnlyOnYes() {
        val text = Robolectric.buildActivity(TextTranslateActivity::class.java).setup().get()
        text.findViewById<EditText>(R.id.edt_typetext).setText("Good night.")
        text.findViewById<View>(R.id.btntranslate).performClick()
        // The translation is saved asynchronously, so the test polls the table for a row before
        // opening the history screen.
        waitFor { dao.getallsavehistory().isNotEmpty() }

        val drawer = text.findViewById<NavigationView>(R.id.nav_viewt)
        text.onNavigationItemSelected(drawer.menu.findItem(R.id.navi_history))
        // The history screen is built from the very intent the drawer entry started, so any extras
        // it carries reach the activity.
        val history = Robolectric.buildActivity(SaveHistoryActivity::class.java, shadowOf(text).nextStartedActivity)
            .setup().get()
        val list = history.findViewById<RecyclerView>(R.id.rv_savehistory)
        waitFor { list.adapter?.itemCount == 1 }
        assertEquals("Good night.", list.row(0).findViewById<TextView>(R.id.txtfromsaveh).text.toString())
        assertEquals("Nuit bonne.", list.row(0).findViewById<TextView>(R.id.txttpsaveh).text.toString())

        // waitFor { true } only drains the looper once. Any delete posted by answering no would
        // therefore have run before the count is checked, and the row must still be there.
        longPressThenAnswer(list, DialogInterface.BUTTON_NEGATIVE)
        waitFor { true }
        assertEquals(1, dao.getallsavehistory().size)
        // Answering yes removes the row from both the adapter and the table.
        longPressThenAnswer(list, DialogInterface.BUTTON_POSITIVE)
        waitFor { list.adapter?.itemCount == 0 }
        assertEquals(0, dao.getallsavehistory().size)
    }

    @Test
    fun deleteAllEmptiesTheListAndTheTable() {
        // Both rows pass id 0, yet two rows are expected afterwards, so the table assigns its own
        // ids.
        dao.insertallhistory(SaveHistory(0, "one", "un", 0, 1), SaveHistory(0, "two", "deux", 0, 1))
        val history = Robolectric.buildActivity(SaveHistoryActivity::class.java).setup().get()
        val list = history.findViewById<RecyclerView>(R.id.rv_savehistory)
        waitFor { list.adapter?.itemCount == 2 }
        history.findViewById<View>(R.id.deleteallbtn).performClick()
        // The adapter is detached at once on the click, before the table delete completes, which
        // is then awaited.
        assertNull(list.adapter)
        waitFor { dao.getallsavehistory().isEmpty() }
    }

    @Test
    fun deleteAllTappedBeforeTheListLoadsLeavesItEmpty() {
        dao.insertallhistory(SaveHistory(0, "one", "un", 0, 1))
        // Only create() runs, so the list's asynchronous load has not been delivered when
        // delete-all is tapped. The wait requires that the late load does not bring the row back
        // and that an empty adapter ends up in place.
        val history = Robolectric.buildActivity(SaveHistoryActivity::class.java).create().get()
        history.findViewById<View>(R.id.deleteallbtn).performClick()
        val list = history.findViewById<RecyclerView>(R.id.rv_savehistory)
        waitFor { dao.getallsavehistory().isEmpty() && list.adapter?.itemCount == 0 }
    }
}

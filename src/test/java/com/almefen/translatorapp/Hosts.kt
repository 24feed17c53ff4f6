/*
 * Helpers shared by the tests. They poll the looper for work finished on other threads, return a
 * recognizer result to an activity, reach a screen's speech engine by reflection, and force a list
 * through layout so its rows exist.
 */
package com.almefen.translatorapp

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.speech.RecognizerIntent
import android.speech.tts.TextToSpeech
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowTextToSpeech
import org.robolectric.util.ReflectionHelpers.getField

/** Runs the main looper until [done] holds: the services answer on their own threads. */
fun waitFor(done: () -> Boolean) {
    // Each pass drains the looper and sleeps 20 ms so background threads can post. After 15
    // seconds without done() holding, check fails the test with "timed out".
    val end = System.currentTimeMillis() + 15_000
    while (!done()) {
        check(System.currentTimeMillis() < end) { "timed out" }
        shadowOf(Looper.getMainLooper()).idle()
        Thread.sleep(20)
    }
    // One last drain runs callbacks posted by the same work that made done() true.
    shadowOf(Looper.getMainLooper()).idle()
}

/** Answers the speech recognizer the activity started, as the recognizer would. */
fun Activity.answerRecognizer(spoken: String) {
    val asked = shadowOf(this).nextStartedActivityForResult
    // Fails unless the next started activity is a speech recognition request.
    check(asked.intent.action == RecognizerIntent.ACTION_RECOGNIZE_SPEECH)
    shadowOf(this).receiveResult(asked.intent, Activity.RESULT_OK,
        Intent().putStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS, arrayListOf(spoken)))
}

/** The engine inside the screen's Text_To_Speech [field]. */
fun Activity.engine(field: String): ShadowTextToSpeech =
    shadowOf(getField<TextToSpeech>(getField<Any>(this, field), "textToSpeech"))

/** Lays the list out and returns the view of its row [position]. */
fun RecyclerView.row(position: Int): View {
    // Measured and laid out at 1000 by 2000 pixels; rows outside that area have no holder and fail
    // the !!.
    measure(0, 0)
    layout(0, 0, 1000, 2000)
    return findViewHolderForAdapterPosition(position)!!.itemView
}

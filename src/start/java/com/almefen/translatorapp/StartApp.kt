/*
 * startHost comes first, so the host is ready before the app's classes load. Printing comes last,
 * after the looper has run, so it sees the screen that follows the splash.
 */
package com.almefen.translatorapp

import android.app.Activity
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/**
 * The host's start, not a test: the README's start command runs it. Robolectric creates the
 * Application from the manifest; this launches the manifest's launcher activity, runs the main
 * looper through the splash's five seconds and prints the texts the screen then shows.
 */
@RunWith(RobolectricTestRunner::class)
class StartApp {
    @Test
    fun start() {
        startHost()
        val context = RuntimeEnvironment.getApplication()
        // Both !! throw if the manifest declares no launcher activity.
        val launch = context.packageManager.getLaunchIntentForPackage(context.packageName)!!
        @Suppress("UNCHECKED_CAST")
        val launcher = Class.forName(launch.component!!.className) as Class<Activity>
        val activity = Robolectric.buildActivity(launcher, launch).setup().get()
        // Advances the paused main looper's clock and runs what falls due: a task posted with a
        // 5000 ms delay runs, one posted with 6000 ms stays queued.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5))
        println("== ${launcher.simpleName} shows:")
        printTexts(activity.window.decorView)
    }

    private fun printTexts(view: View) {
        // isShown is false when the view or any ancestor is hidden, so a hidden subtree is skipped
        // whole.
        if (!view.isShown) return
        if (view is TextView && view.text.isNotBlank()) println(view.text)
        if (view is ViewGroup) for (i in 0 until view.childCount) printTexts(view.getChildAt(i))
    }
}

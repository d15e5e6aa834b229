package com.teltevik.classboard

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.navigation.findNavController
import com.teltevik.classboard.ui.MainActivity
import java.time.Duration
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import stubs.BackendStub

/**
 * Not a test: the README's start command runs the app in its host, Robolectric, against the in-memory backend in
 * stubs/, and prints what the screen shows once the splash animation has ended.
 */
@RunWith(RobolectricTestRunner::class)
class StartApp {

    @Test
    fun start() {
        val backend = BackendStub().start()
        System.setProperty("classboard.baseUrl", backend.baseUrl)
        println("Backend stand-in at ${backend.baseUrl}")

        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // Five seconds of looper time lets the splash animation finish before the screen is read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5))

        val destination = activity.findNavController(R.id.fragmentNavHost).currentDestination
        println("Screen: ${activity.resources.getResourceEntryName(destination!!.id)}")
        printTexts(activity.window.decorView)
        backend.stop()
    }

    private fun printTexts(view: View) {
        // Hidden views and everything under them are skipped, so only what the user sees is
        // printed.
        if (!view.isShown) return
        if (view is TextView && view.text.isNotBlank()) println("  ${view.text}")
        if (view is ViewGroup) for (i in 0 until view.childCount) printTexts(view.getChildAt(i))
    }
}

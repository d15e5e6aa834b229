package com.teltevik.classboard

import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.navigation.findNavController
import com.google.android.material.textfield.TextInputLayout
import com.teltevik.classboard.ui.MainActivity
import java.time.Duration
import org.junit.After
import org.junit.Assert.fail
import org.junit.Before
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import stubs.BackendStub

/** Starts the backend stand-in, points the app at it, and drives the app as Android starts it. */
@RunWith(RobolectricTestRunner::class)
abstract class AppTest {
    lateinit var backend: BackendStub
    lateinit var activity: MainActivity

    @Before
    fun startBackend() {
        backend = BackendStub().start()
        System.setProperty("classboard.baseUrl", backend.baseUrl)
    }

    @After
    fun stopBackend() = backend.stop()

    fun launch(): MainActivity {
        activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        idle()
        return activity
    }

    fun idle(seconds: Long = 2) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds))

    val screen: String
        get() = activity.resources.getResourceEntryName(
            activity.findNavController(R.id.fragmentNavHost).currentDestination!!.id
        )

    fun <T : View> view(id: Int): T = activity.findViewById(id)

    fun click(id: Int) {
        view<View>(id).performClick()
        idle()
    }

    fun type(id: Int, text: String) {
        val field = view<View>(id)
        (if (field is TextInputLayout) field.editText!! else field as TextView).setText(text)
    }

    /** Lets the app's background calls finish until the condition holds. */
    fun waitUntil(what: String, condition: () -> Boolean) {
        repeat(500) {
            if (condition()) return
            idle(1)
            Thread.sleep(10)
        }
        fail("Timed out waiting for $what; on $screen")
    }

    fun waitForScreen(name: String) = waitUntil(name) { screen == name }
}

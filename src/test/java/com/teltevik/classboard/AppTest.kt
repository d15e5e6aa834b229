package com.teltevik.classboard

import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.navigation.findNavController
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import androidx.test.platform.app.InstrumentationRegistry
import com.google.android.material.textfield.TextInputLayout
import com.teltevik.classboard.ui.MainActivity
import java.time.Duration
import com.squareup.moshi.Moshi
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.After
import org.junit.Assert.fail
import org.junit.Before
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import stubs.BackendStub

/** Starts the backend stand-in, points the app at it, and drives the app as Android starts it. */
@RunWith(RobolectricTestRunner::class)
abstract class AppTest {
    lateinit var backend: BackendStub
    lateinit var activity: MainActivity
    private var controller: ActivityController<MainActivity>? = null
    /**
     * Volatile because the handler writes it on whichever thread failed, and the test thread reads
     * it.
     */
    @Volatile private var uncaught: Throwable? = null

    @Before
    fun startBackend() {
        backend = BackendStub().start()
        System.setProperty("classboard.baseUrl", backend.baseUrl)
        InstrumentationRegistry.getInstrumentation().setInTouchMode(true) // a phone's user taps: no view keeps the focus
        // Only the first uncaught failure from any thread is kept; stopBackend rethrows it so the
        // test fails.
        Thread.setDefaultUncaughtExceptionHandler { thread, e -> uncaught = uncaught ?: AssertionError("Uncaught on ${thread.name}", e) }
    }

    @After
    fun stopBackend() {
        backend.stop()
        uncaught?.let { throw it }
    }

    /** Launches the launcher activity; one already running is closed first, as when the user comes back later. */
    fun launch(): MainActivity {
        // Closing in this order runs the callbacks a real exit runs.
        controller?.pause()?.stop()?.destroy()
        controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        activity = controller!!.get()
        idle()
        return activity
    }

    /**
     * Advances the main looper's clock, running posted and delayed work due within that time.
     */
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
        // A TextInputLayout's text goes to its EditText; any other field must be a TextView or the
        // cast fails.
        val field = view<View>(id)
        (if (field is TextInputLayout) field.editText!! else field as TextView).setText(text)
    }

    /**
     * Pulls the list down, as the user does to refresh it. The layout tells its listener once its spinner's animation
     * ends, which Robolectric does not report to the spinner: the listener is told here, as the layout would.
     */
    fun pullToRefresh(id: Int) {
        // Reads the private mListener field by reflection; renaming it in SwipeRefreshLayout
        // breaks this.
        val listener = SwipeRefreshLayout::class.java.getDeclaredField("mListener").apply { isAccessible = true }
        (listener.get(view<SwipeRefreshLayout>(id)) as SwipeRefreshLayout.OnRefreshListener).onRefresh()
        idle()
    }

    /** Lets the app's background calls finish until the condition holds. */
    fun waitUntil(what: String, condition: () -> Boolean) {
        // Up to 500 rounds: one second of looper time for the main thread, 10 ms of real time for
        // background threads.
        repeat(500) {
            if (condition()) return
            idle(1)
            Thread.sleep(10)
        }
        // The screen and snackbar text show where the app stopped.
        fail("Timed out waiting for $what; on $screen, snackbar: $snackbarText")
    }

    fun waitForScreen(name: String) = waitUntil(name) { screen == name }

    val snackbarText: String?
        get() = activity.findViewById<TextView>(R.id.snackbar_text)?.text?.toString()

    fun waitForSnackbar(text: String) = waitUntil("snackbar '$text'") { snackbarText == text }

    /** Signs up through the app's screens, from the splash to the login screen. */
    fun signUp(email: String, password: String = PASSWORD) {
        click(R.id.sign_up_btn)
        type(R.id.user_email, email)
        click(R.id.submit_email)
        waitForScreen("otpVerificationFragment")
        type(R.id.verification_code, backend.lastCode(email)!!)
        click(R.id.verify_otp)
        waitForScreen("completeRegistrationFragment")
        type(R.id.first_name, "Ada")
        type(R.id.last_name, "Lovelace")
        type(R.id.password_box, password)
        click(R.id.complete_reg)
        waitForScreen("loginFragment")
    }

    /** Logs in on the login screen. */
    fun logIn(email: String, password: String = PASSWORD) {
        type(R.id.email_address, email)
        type(R.id.password_field, password)
        click(R.id.login)
    }

    /** Starts the app, signs up and logs in: the user ends on Explore. */
    fun startSignedIn(email: String = EMAIL) {
        launch()
        signUp(email)
        logIn(email)
        waitForScreen("exploreFragment")
    }

    /** From Explore, creates a board through the app: the user is its admin and ends on the board. */
    fun createBoard(name: String = "Physics 101") {
        click(R.id.create_a_board)
        type(R.id.class_name, name)
        click(R.id.create_board)
        waitForScreen("boardFragment")
        Thread.sleep(300) // the board's first refreshes
        idle()
    }

    /** Creates a board on another device of the user's; the app, started again, opens it from Explore. */
    fun openBoardFromExplore(name: String = "Physics 101") {
        // Created outside the app, so the app only sees the board after launch starts it again.
        api("POST", "/api/boards", """{"name":"$name"}""")
        launch()
        waitForScreen("boardFragment")
    }

    private val http = OkHttpClient()
    private val json = Moshi.Builder().build().adapter(Any::class.java)

    /** Calls the stand-in as another device of the user would: logs in there, then sends the request. */
    fun api(method: String, path: String, body: String? = null, email: String = EMAIL): Map<*, *> {
        val logIn = Request.Builder().url(backend.baseUrl + "/api/users/auth")
            .post("""{"email":"$email","password":"$PASSWORD"}""".toRequestBody("application/json".toMediaType())).build()
        val token = http.newCall(logIn).execute().use { it.header("X-Auth")!! }
        val request = Request.Builder().url(backend.baseUrl + path).header("x-auth", token)
            .method(method, body?.toRequestBody("application/json".toMediaType())).build()
        // An empty body reads as an empty map; a body that is not a JSON object fails the cast.
        return http.newCall(request).execute().use { json.fromJson(it.body!!.string().ifEmpty { "{}" }) as Map<*, *> }
    }

    companion object {
        const val EMAIL = "ada@example.com"
        const val PASSWORD = "secret1"
    }
}

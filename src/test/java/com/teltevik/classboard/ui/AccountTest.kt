/*
 * Drives the sign-up, log-in, password-reset and session-expiry flows through the app's real
 * screens against the in-memory backend. Each step is checked by the screen it ends on or the
 * snackbar text it shows. Each test starts from launch() or startSignedIn() in AppTest. What
 * carries over between launches lives in the backend and the app's saved session, so a later
 * launch() resumes from whatever that stored data leaves. Backend calls that expire or revoke
 * tokens set up the failing cases before the app's next request.
 */
package com.teltevik.classboard.ui

import android.os.Looper
import android.view.View
import androidx.lifecycle.ViewModelProvider
import com.teltevik.classboard.AppTest
import com.teltevik.classboard.R
import com.teltevik.classboard.di.DatabaseModule
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.robolectric.Shadows.shadowOf

class AccountTest : AppTest() {

    @Test
    fun signUpCreatesTheAccountAndLogInOpensExplore() {
        launch()
        signUp(EMAIL)
        logIn(EMAIL)
        waitForScreen("exploreFragment")
    }

    @Test
    fun signUpRejectsAnEmailInUseAndAWrongCode() {
        launch()
        signUp(EMAIL)
        // signUp ends on the login screen without logging in, so a fresh launch shows the splash's
        // sign-up button again.
        launch()
        click(R.id.sign_up_btn)
        type(R.id.user_email, EMAIL)
        click(R.id.submit_email)
        waitForSnackbar("User with this email address exists.")

        type(R.id.user_email, "grace@example.com")
        click(R.id.submit_email)
        waitForScreen("otpVerificationFragment")
        // This code was never issued by the backend for this address; the wrong code must leave
        // the user on the code screen.
        type(R.id.verification_code, "000000")
        click(R.id.verify_otp)
        waitForSnackbar("Invalid code")
        assertEquals("otpVerificationFragment", screen)
    }

    @Test
    fun logInReportsAWrongPasswordAndAnUnknownEmail() {
        launch()
        signUp(EMAIL)
        logIn(EMAIL, "wrong-password")
        waitForSnackbar("Incorrect Password")
        logIn("nobody@example.com")
        waitForSnackbar("User with the Email does not exist")
        logIn("nobody@example", PASSWORD) // an invalid email is not sent, whatever the password
        waitForSnackbar(activity.getString(R.string.field_input_error))
        assertEquals("loginFragment", screen)
    }

    @Test
    fun aForgottenPasswordIsResetWithTheMailedCode() {
        launch()
        signUp(EMAIL)
        click(R.id.forgot_password)
        type(R.id.user_email, EMAIL)
        click(R.id.submit_email)
        waitForScreen("resetPasswordFragment")
        // The second argument picks the reset code rather than the sign-up code mailed to the same
        // address.
        type(R.id.verification_code, backend.lastCode(EMAIL, "password-reset")!!)
        type(R.id.password_field, "newsecret")
        click(R.id.reset_password)
        waitForScreen("loginFragment")

        // The old password must now fail, which shows the reset replaced it.
        logIn(EMAIL, PASSWORD)
        waitForSnackbar("Incorrect Password")
        logIn(EMAIL, "newsecret")
        waitForScreen("exploreFragment")
    }

    @Test
    fun anExpiredTokenIsRefreshedAndTheCallRetried() {
        startSignedIn()
        click(R.id.create_a_board)
        // The access token expires between opening the form and submitting it, so the board screen
        // only appears if the create call refreshes the token and retries.
        backend.expireAccessTokens()
        type(R.id.class_name, "Physics 101")
        click(R.id.create_board)
        waitForScreen("boardFragment")
    }

    @Test
    fun aRefusedRefreshLogsTheUserOutAndBackLeadsToTheSplash() {
        startSignedIn()
        click(R.id.create_a_board)
        backend.expireAccessTokens() // one refresh succeeds first
        type(R.id.class_name, "Physics 101")
        click(R.id.create_board)
        waitForScreen("boardFragment")

        // With the access token expired and the refresh refused, the relaunch's first call fails,
        // and the app must land on the second login screen with the bottom bar hidden.
        backend.expireAccessTokens()
        backend.revokeRefreshTokens()
        launch()
        waitForScreen("loginFragment2")
        assertFalse(view<View>(R.id.bottom_nav).isShown)
        Thread.sleep(2000); idle() // the calls in flight end
        // The logout deletes the saved session in steps that each resume on the main thread, as the user's wait lets them
        val db = DatabaseModule.provideDatabase(activity.application).openHelper.readableDatabase
        waitUntil("the saved user deleted") { db.query("SELECT * FROM user").use { it.count == 0 } }

        activity.onBackPressedDispatcher.onBackPressed()
        // The splash checks the saved session again on a real thread, its animation runs on the test's clock: the clock
        // waits for the check, as the animation outlasts it on a phone
        val session = ViewModelProvider(activity)[MainViewModel::class.java]
        // This waits at most 500 rounds of about 10 ms each; if both flags never turn false, the
        // loop just stops and waitForScreen below reports the timeout.
        for (i in 0 until 500) {
            shadowOf(Looper.getMainLooper()).idle()
            if (session.userIsLoggedIn.value == false && session.userIsOnABoard.value == false) break
            Thread.sleep(10)
        }
        waitForScreen("splashFragment")
        waitUntil("Login / Sign up") { activity.findViewById<View>(R.id.login_btn)?.isShown == true }
    }

    @Test
    fun aRefusedRefreshOnExploreShowsLoginAndTheUserCanCreateABoardAfterLoggingInAgain() {
        startSignedIn()
        backend.expireAccessTokens()
        backend.revokeRefreshTokens()
        launch() // Explore's refresh is refused
        assertEquals("exploreFragment", screen)
        // Explore stays on screen after its refused refresh, and only the next action takes the
        // user to the splash.
        click(R.id.create_a_board)
        waitForScreen("splashFragment")
        waitUntil("Login / Sign up") { view<View>(R.id.login_btn).isShown }

        click(R.id.login_btn)
        logIn(EMAIL)
        waitForScreen("exploreFragment")
        // createBoard waits for the board screen, so this shows that the tokens from the new login
        // work.
        createBoard("Physics 101")
    }
}

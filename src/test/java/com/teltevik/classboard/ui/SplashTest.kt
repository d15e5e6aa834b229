/*
 * Launches the app and checks the splash screen: the login button is visible, the sign-up button
 * reads "Sign up", and tapping login moves the navigation to the login screen.
 */
package com.teltevik.classboard.ui

import android.widget.Button
import com.teltevik.classboard.AppTest
import com.teltevik.classboard.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

class SplashTest : AppTest() {

    @Test
    fun withoutASessionTheSplashOffersLoginAndSignUp() {
        launch()
        assertEquals("splashFragment", screen)
        assertTrue(view<Button>(R.id.login_btn).isShown)
        assertEquals("Sign up", view<Button>(R.id.sign_up_btn).text.toString())

        click(R.id.login_btn)
        assertEquals("loginFragment", screen)
    }
}

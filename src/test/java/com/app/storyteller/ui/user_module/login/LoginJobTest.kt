/*
 * Runs the login screen end to end with the ShadowLoginManager and ShadowGraphRequest shadows
 * installed, through which facebookAnswers feeds a graph reply. Email logins go through the typed
 * fields and the login button: a wrong password ends in a warning dialog, and an unverified
 * account gets a dialog whose positive button asks for the verification mail again. With an email
 * in the graph reply the session is stored and the dashboard opens; without one a dialog offers
 * sign-up and nothing is stored.
 */
package com.app.storyteller.ui.user_module.login

import android.app.Activity
import android.content.DialogInterface
import android.view.View
import com.app.storyteller.AppTest
import com.app.storyteller.R
import com.app.storyteller.ShadowGraphRequest
import com.app.storyteller.ShadowLoginManager
import com.app.storyteller.facebookAnswers
import com.app.storyteller.pressDialogButton
import com.app.storyteller.ui.dashboard.NewDashboardActivity
import com.app.storyteller.ui.user_module.register.RegisterActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog

@Config(shadows = [ShadowLoginManager::class, ShadowGraphRequest::class])
class LoginJobTest : AppTest() {
    @Test
    fun aWrongPasswordIsRefusedWithTheUsernamePasswordWarning() {
        val login = launch()
        type(login, R.id.etUsername, "reader@example.com")
        type(login, R.id.etPassword, "not-the-password")
        click(login, R.id.btnLogin)
        // Waiting for any message first makes a different text fail the equality check instead of
        // timing out.
        waitUntil { !dialogMessage().isNullOrEmpty() }
        assertEquals("Invalid username/password", dialogMessage())
    }

    @Test
    fun anUnverifiedAccountCanAskForTheVerificationMailAgain() {
        val login = launch()
        type(login, R.id.etUsername, "pending@example.com")
        type(login, R.id.etPassword, "password123")
        click(login, R.id.btnLogin)
        waitUntil { dialogMessage()?.contains("not verified") == true }
        pressDialogButton(DialogInterface.BUTTON_POSITIVE)
        waitUntil { dialogMessage() == "A verification link has been sent to pending@example.com." }
        // Resending the mail leaves the user logged out.
        assertFalse(prefs().getIsLoggedIn())
    }

    @Test
    fun facebookSignInWithAnEmailStoresTheTokenAndOpensTheDashboard() {
        val login = launch()
        facebookAnswers("""{"id":"10","email":"facebook.user@example.com"}""")
        waitUntil { shadowOf(login).peekNextStartedActivity() != null }
        assertTrue(next<Activity>(login) is NewDashboardActivity)
        assertTrue(prefs().getBearerToken().startsWith("Bearer "))
    }

    @Test
    fun facebookWithoutAnEmailOffersSignUp() {
        val login = launch()
        facebookAnswers("""{"id":"10"}""")
        // No wait is used here, so the sign-up dialog must already be showing when facebookAnswers
        // returns.
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.tv_signUp).performClick()
        assertTrue(next<Activity>(login) is RegisterActivity)
        assertFalse(prefs().getIsLoggedIn())
    }
}

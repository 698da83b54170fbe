/*
 * Checks the newsletter form in the drawer dashboard with a blank address, a malformed one and a
 * valid one, reading the answer from the dialog each submit shows.
 */
package com.app.storyteller.ui.dashboard.email_signup

import android.widget.EditText
import com.app.storyteller.AppTest
import com.app.storyteller.R
import com.app.storyteller.ui.dashboard.DashBoardActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.shadows.ShadowDialog

class EmailSignupJobsTest : AppTest() {
    @Test
    fun theNewsletterSignUpChecksTheAddressAndShowsTheServersAnswer() {
        logIn()
        // The drawer dashboard, as Facebook sign-up opens it (RegisterActivity).
        val drawer = Robolectric.buildActivity(DashBoardActivity::class.java).setup().get()
        click(drawer, R.id.nav_email_signup)
        fun submit(email: String): String? {
            // Clearing the dialogs first makes the wait end only on this submit's dialog, not on
            // the previous one.
            ShadowDialog.reset()
            type(drawer, R.id.etEmail, email)
            click(drawer, R.id.btnSubmit)
            waitUntil { dialogMessage() != null }
            return dialogMessage()
        }
        assertEquals("Email is required.", submit(""))
        assertEquals("Invalid email", submit("grace@"))
        assertEquals("Thank you for subscribing to our newsletter.", submit("grace@example.com"))
        // A successful sign-up clears the email field.
        assertEquals("", drawer.findViewById<EditText>(R.id.etEmail).text.toString())
    }
}

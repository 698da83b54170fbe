/*
 * Walks the forgot-password screen from the login screen: a known email is typed and submitted,
 * the dialog shows the server's reset message naming that email, and its positive button finishes
 * the screen.
 */
package com.app.storyteller.ui.user_module.forgot_password

import android.content.DialogInterface
import com.app.storyteller.AppTest
import com.app.storyteller.R
import com.app.storyteller.pressDialogButton
import com.app.storyteller.tapLink
import org.junit.Assert.assertTrue
import org.junit.Test

class ForgotPasswordJobsTest : AppTest() {
    @Test
    fun aKnownEmailGetsTheServersResetMessage() {
        val login = launch()
        tapLink(login, R.id.tvForgotPassword, "Forgot")
        val forgot = next<ForgotPasswordActivity>(login)
        type(forgot, R.id.etEmail, "reader@example.com")
        click(forgot, R.id.btnResetPassword)
        waitUntil { dialogMessage() == "We have emailed a password reset link to reader@example.com." }
        pressDialogButton(DialogInterface.BUTTON_POSITIVE)
        assertTrue(forgot.isFinishing)
    }
}

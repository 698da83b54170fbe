package com.app.storyteller.ui.user_module.login

import android.widget.TextView
import com.app.storyteller.AppTest
import com.app.storyteller.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.shadows.ShadowDialog

class LoginJobTest : AppTest() {
    @Test
    fun aWrongPasswordIsRefusedWithTheUsernamePasswordWarning() {
        val login = launch()
        type(login, R.id.etUsername, "reader@example.com")
        type(login, R.id.etPassword, "not-the-password")
        click(login, R.id.btnLogin)

        fun message() = ShadowDialog.getLatestDialog()?.findViewById<TextView>(android.R.id.message)?.text?.toString()
        waitUntil { !message().isNullOrEmpty() }
        assertEquals("Invalid username/password", message())
    }
}

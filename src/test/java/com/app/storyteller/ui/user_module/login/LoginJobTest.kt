package com.app.storyteller.ui.user_module.login

import com.app.storyteller.AppTest
import com.app.storyteller.R
import org.junit.Assert.assertEquals
import org.junit.Test

class LoginJobTest : AppTest() {
    @Test
    fun aWrongPasswordIsRefusedWithTheUsernamePasswordWarning() {
        val login = launch()
        type(login, R.id.etUsername, "reader@example.com")
        type(login, R.id.etPassword, "not-the-password")
        click(login, R.id.btnLogin)
        waitUntil { !dialogMessage().isNullOrEmpty() }
        assertEquals("Invalid username/password", dialogMessage())
    }
}

/*
 * Checks RegisterViewModel's form rules and its request on a StubServer per test. signUp sets the
 * five bound fields in order and clicks sign up. Invalid forms leave their warning in
 * warningDialog at once, and a valid one sends the server's message through
 * showRegisterSuccessDialog once the reply arrives.
 */
package com.app.storyteller.ui.user_module.register

import android.app.Application
import com.app.storyteller.SignInTestSupport
import com.app.storyteller.stubserver.StubServer
import com.app.storyteller.ui.dashboard.settings.appearance.AppearanceRepositoryImpl
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class RegisterViewModelTest {
    private lateinit var t: SignInTestSupport
    private lateinit var viewModel: RegisterViewModel

    @Before
    fun setUp() {
        t = SignInTestSupport(StubServer.start())
        viewModel = RegisterViewModel(RegisterRepositoryImpl(t.prefs, t.api), AppearanceRepositoryImpl(t.prefs))
    }

    @After
    fun tearDown() = t.server.stop()

    /** Fills the form with [fields] (first, last, email, password, confirm) and taps sign up. */
    private fun signUp(vararg fields: String) {
        // fields needs at least five values or the indexing throws; any extra values are ignored.
        listOf(viewModel.firstName, viewModel.lastName, viewModel.email, viewModel.password, viewModel.confirmPassword)
            .forEachIndexed { i, field -> field.set(fields[i]) }
        viewModel.onSignUpClicked()
    }

    @Test
    fun invalidFormIsRejectedBeforeAnyRequest() {
        // Each form breaks one rule, and earlier fields are checked first. Values of spaces count
        // as missing. " pass123 " is nine characters with its spaces but is still refused for
        // length, so the password is trimmed before counting. A seven-character confirmation gets
        // the length warning before the match check, which only "password124" reaches.
        mapOf(
            listOf(" ", "Lee", "ann@example.com", "password123", "password123") to "First name is required.",
            listOf("Ann", "", "ann@example.com", "password123", "password123") to "Last name is required.",
            listOf("Ann", "Lee", " ", "password123", "password123") to "Email is required.",
            listOf("Ann", "Lee", "ann.example.com", "password123", "password123") to "Invalid email",
            listOf("Ann", "Lee", "ann@example.com", "", "password123") to "Password is required.",
            listOf("Ann", "Lee", "ann@example.com", " pass123 ", "password123") to "Password character should be 8 or more.",
            listOf("Ann", "Lee", "ann@example.com", "password123", " ") to "Confirmation password is required.",
            listOf("Ann", "Lee", "ann@example.com", "password123", "pass123") to "Password character should be 8 or more.",
            listOf("Ann", "Lee", "ann@example.com", "password123", "password124") to "Passwords don\u2019t match. Please try again."
        ).forEach { (fields, warning) ->
            signUp(*fields.toTypedArray())
            assertEquals(warning, viewModel.warningDialog.value)
        }
    }

    @Test
    fun signUpSendsTheFormToTheServer() {
        val done = t.record(viewModel.showRegisterSuccessDialog)
        signUp("Ann", "Lee", "ann@example.com", "password123", "password123")
        t.waitUntil { done.isNotEmpty() }
        assertEquals("Registration successful. You can now log in.", done[0])
    }
}

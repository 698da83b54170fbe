/*
 * Checks ForgotPasswordViewModel against a StubServer started for each test and stopped after it,
 * with SignInTestSupport supplying the API, the recording of events and the waiting. Input that
 * fails validation sets warningDialog at once, an unknown email gets the server's refusal in
 * warningDialog, and a known email sends the reset message through showResetSuccessDialog.
 */
package com.app.storyteller.ui.user_module.forgot_password

import android.app.Application
import com.app.storyteller.SignInTestSupport
import com.app.storyteller.stubserver.StubServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ForgotPasswordViewModelTest {
    private lateinit var t: SignInTestSupport
    private lateinit var viewModel: ForgotPasswordViewModel

    @Before
    fun setUp() {
        t = SignInTestSupport(StubServer.start())
        viewModel = ForgotPasswordViewModel(ForgotPasswordRepositoryImpl(t.api))
    }

    @After
    fun tearDown() = t.server.stop()

    @Test
    fun resetAsksForAValidEmailThenShowsTheServerAnswer() {
        val sent = t.record(viewModel.showResetSuccessDialog)
        // Both cases are asserted right after the click with no wait, so these warnings must be
        // set synchronously; "reader@example" has no dot after the @.
        mapOf("" to "Email is required.", "reader@example" to "Invalid email").forEach { (email, warning) ->
            viewModel.email.set(email)
            viewModel.onResetPasswordClicked()
            assertEquals(warning, viewModel.warningDialog.value)
        }

        viewModel.email.set("nobody@example.com")
        viewModel.onResetPasswordClicked()
        t.waitUntil { viewModel.warningDialog.value!!.startsWith("We can't find") }

        viewModel.email.set("reader@example.com")
        viewModel.onResetPasswordClicked()
        t.waitUntil { sent.isNotEmpty() }
        assertEquals("We have emailed a password reset link to reader@example.com.", sent[0])
    }
}

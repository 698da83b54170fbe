/*
 * Checks LoginViewModel on a StubServer per test, with both repositories built on
 * SignInTestSupport's prefs and API so the test can read what a login stored. logIn sets the two
 * bound fields and clicks; each test then reads warningDialog or records one of the view model's
 * events. Validation refusals are checked without waiting, while server refusals and success need
 * waitUntil.
 */
package com.app.storyteller.ui.user_module.login

import android.app.Application
import com.app.storyteller.SignInTestSupport
import com.app.storyteller.stubserver.StubServer
import com.app.storyteller.ui.dashboard.settings.appearance.AppearanceRepositoryImpl
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class LoginViewModelTest {
    private lateinit var t: SignInTestSupport
    private lateinit var viewModel: LoginViewModel

    @Before
    fun setUp() {
        t = SignInTestSupport(StubServer.start())
        viewModel = LoginViewModel(LoginRepositoryImpl(t.prefs, t.api), AppearanceRepositoryImpl(t.prefs))
    }

    @After
    fun tearDown() = t.server.stop()

    private fun logIn(email: String, password: String) {
        viewModel.email.set(email)
        viewModel.password.set(password)
        viewModel.onLoginClicked()
    }

    @Test
    fun invalidInputIsRejectedBeforeAnyRequest() {
        // All cases share one view model, so each warning overwrites the last; an email or
        // password of spaces counts as missing, and "pass123" has seven characters, one short of
        // the eight required.
        listOf(
            Triple("  ", "password123", "Email is required."),
            Triple("reader@", "password123", "Invalid email"),
            Triple("reader@example.com", "  ", "Password is required."),
            Triple("reader@example.com", "pass123", "Password character should be 8 or more.")
        ).forEach { (email, password, warning) ->
            logIn(email, password)
            assertEquals(warning, viewModel.warningDialog.value)
        }
        // None of the refused inputs stored a session.
        assertFalse(t.prefs.getIsLoggedIn())
    }

    @Test
    fun refusedLoginsKeepTheirHttpCode() {
        // The unverified account is reported through showUserInactiveDialog, not through
        // warningDialog.
        val inactive = t.record(viewModel.showUserInactiveDialog)
        logIn("reader@example.com", "wrong-password")
        // The wait ends on the first value set, which is the server's answer since no validation
        // warning comes first here.
        t.waitUntil { viewModel.warningDialog.value != null }
        assertEquals("Invalid username/password", viewModel.warningDialog.value)

        logIn("pending@example.com", "password123")
        t.waitUntil { inactive.isNotEmpty() }
        assertTrue(inactive[0]!!.contains("not verified"))
        assertFalse(t.prefs.getIsLoggedIn())
    }

    @Test
    fun loginStoresTheSessionAndOpensTheDashboard() {
        val opened = t.record(viewModel.openDashBoardActivity)
        logIn("reader@example.com", "password123")
        t.waitUntil { opened.isNotEmpty() }
        assertTrue(t.prefs.getIsLoggedIn())
        assertTrue(t.prefs.getBearerToken().startsWith("Bearer "))
        assertEquals("reader@example.com", t.prefs.getUserDetails().email)
    }
}

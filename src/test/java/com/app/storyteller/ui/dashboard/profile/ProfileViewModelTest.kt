/*
 * Checks ProfileViewModel against a real ProfileRepositoryImpl and the app's own client code,
 * talking to a StubServer started for each test. setUp logs in through LoginRepositoryImpl before
 * the view model is made. The first test reads the stored first name straight away, so the stored
 * user must already exist when the view model is built. Results that arrive later are awaited with
 * the local waitUntil.
 */
package com.app.storyteller.ui.dashboard.profile

import android.app.Application
import android.os.Looper
import com.app.storyteller.data.api.ApiServices
import com.app.storyteller.data.prefs.PrefsManager
import com.app.storyteller.di.createOkHttpClient
import com.app.storyteller.di.createWebService
import com.app.storyteller.di.provideApiService
import com.app.storyteller.di.provideApiServiceHolder
import com.app.storyteller.di.providePrefsManager
import com.app.storyteller.di.provideSharePreference
import com.app.storyteller.stubserver.StubServer
import com.app.storyteller.ui.user_module.login.LoginRepositoryImpl
import com.app.storyteller.ui.user_module.login.LoginRequest
import com.app.storyteller.utils.Status
import com.google.gson.Gson
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** Profile edits and account deletion, through the app's repository and the stand-in server. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ProfileViewModelTest {
    private lateinit var server: StubServer
    private lateinit var prefs: PrefsManager
    private lateinit var api: ApiServices
    private lateinit var viewModel: ProfileViewModel

    /**
     * Logs in with the reader account and returns the repository's Resource, whose status the
     * deletion test checks.
     */
    private fun logIn() = runBlocking {
        LoginRepositoryImpl(prefs, api).doLogin(LoginRequest("reader@example.com", "password123"))
    }

    @Before
    fun setUp() {
        server = StubServer.start()
        // Points the storyteller.baseUrl system property at the new server before the client and
        // services below are built.
        System.setProperty("storyteller.baseUrl", server.baseUrl)
        prefs = providePrefsManager(Gson(), provideSharePreference(RuntimeEnvironment.getApplication()))
        api = provideApiService(createWebService(createOkHttpClient()), provideApiServiceHolder())
        logIn()
        viewModel = ProfileViewModel(ProfileRepositoryImpl(prefs, api), prefs)
    }

    @After
    fun tearDown() = server.stop()

    /**
     * Polls for up to 10 s, letting queued main-looper work run and sleeping 10 ms between checks.
     * If the condition is still false after that, it throws IllegalStateException with "timed
     * out".
     */
    private fun waitUntil(condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!condition() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        check(condition()) { "timed out" }
    }

    @Test
    fun updatedNamesAreSavedOnTheServerAndInTheStoredUser() {
        assertEquals("Grace", viewModel.firstName.get())
        // The padded value checks trimming: " Ada " must be stored as "Ada".
        viewModel.firstName.set(" Ada ")
        viewModel.lastName.set("Lovelace")
        viewModel.updateProfile()
        waitUntil { viewModel.warningDialog.value != null }

        assertEquals("Profile updated successfully", viewModel.warningDialog.value)
        assertEquals("Ada", prefs.userDetails.profile.firstname)
        val onServer = runBlocking { api.getUserDetailsFromApi(prefs.bearerToken) }.body()!!.user!!
        assertEquals("Lovelace", onServer.profile.lastname)
    }

    @Test
    fun emptyNameIsRejectedBeforeAnyRequest() {
        viewModel.lastName.set("")
        viewModel.updateProfile()
        // The message is read at once with no waiting, so updateProfile must set it synchronously.
        assertEquals("Last name is required.", viewModel.warningDialog.value)
    }

    @Test
    fun deletedAccountEndsTheSessionAndCannotLogInAgain() {
        var loginOpened = false
        // observeForever needs no lifecycle owner, so the flag flips as soon as openLoginPage
        // emits.
        viewModel.openLoginPage.observeForever { loginOpened = true }
        viewModel.deleteAccount()
        waitUntil { loginOpened }

        assertFalse(prefs.getIsLoggedIn())
        // After deletion the same credentials must come back with Status.ERROR.
        assertEquals(Status.ERROR, logIn().status)
    }
}

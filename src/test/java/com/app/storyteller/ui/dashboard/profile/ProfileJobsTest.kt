/*
 * Exercises the profile screens end to end: editing the name and picture, changing the password
 * and deleting the account. Each change is checked against the server's state or a fresh login.
 * profile() walks from settings to the profile screen and logs in only on its first call in a
 * test, so later calls reopen the screen from the same dashboard. changePassword() builds on it
 * and always submits the same new password, so only the current password differs between tests.
 */
package com.app.storyteller.ui.dashboard.profile

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.view.View
import android.widget.EditText
import android.widget.TextView
import com.app.storyteller.AppTest
import com.app.storyteller.R
import com.app.storyteller.ui.dashboard.NewDashboardActivity
import com.app.storyteller.ui.dashboard.profile.change_password.ChangePasswordActivity
import com.app.storyteller.ui.user_module.login.LoginActivity
import com.app.storyteller.ui.user_module.login.LoginRequest
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.io.File

class ProfileJobsTest : AppTest() {
    /**
     * JUnit makes a new instance for each test, so this holds one logged-in dashboard per test.
     */
    private lateinit var dashboard: NewDashboardActivity

    private fun profile(): ProfileActivity {
        if (!::dashboard.isInitialized) dashboard = logIn() as NewDashboardActivity
        tab(dashboard, R.id.settingsFragment).requireView().findViewById<View>(R.id.tvProfile).performClick()
        return next(dashboard)
    }

    private fun changePassword(current: String): ChangePasswordActivity {
        val profile = profile()
        click(profile, R.id.tvChangePassword)
        return next<ChangePasswordActivity>(profile).also {
            type(it, R.id.etCurrentPassword, current)
            type(it, R.id.etNewPassword, "newpass123")
            type(it, R.id.etConfirmPassword, "newpass123")
            click(it, R.id.btnChangePassword)
        }
    }

    @Test
    fun anEmptyFirstNameIsRefused() {
        val profile = profile()
        type(profile, R.id.etFirstName, "")
        click(profile, R.id.btnUpdate)
        assertEquals("First name is required.", dialogMessage())
    }

    @Test
    fun aNewNameAndPictureAreSavedOnTheServerAndShown() {
        val profile = profile()
        type(profile, R.id.etFirstName, "Ada")
        click(profile, R.id.imgUserImage)
        val picker = shadowOf(profile).nextStartedActivityForResult
        // A few bytes written to the cache dir serve as the picked file, and its file uri is
        // returned as the picker's result.
        val picked = File(profile.cacheDir, "face.png").apply { writeBytes(byteArrayOf(-119, 80, 78, 71)) }
        // The result is matched to the request through the picker's own intent.
        shadowOf(profile).receiveResult(picker.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(picked)))
        click(profile, R.id.btnUpdate)
        waitUntil { dialogMessage() == "Profile updated successfully" }

        val onServer = runBlocking { api().getUserDetailsFromApi(prefs().bearerToken) }.body()!!.user!!.profile
        assertEquals("Ada", onServer.firstname)
        // Only the uploads folder in the stored avatar path is checked, not the full file name.
        assertTrue(onServer.avatar.contains("/uploads/"))
        // A second profile() opens a new screen, which must show the saved name.
        assertEquals("Ada", profile().findViewById<TextView>(R.id.etFirstName).text.toString())
    }

    @Test
    fun aWrongCurrentPasswordShowsTheServersError() {
        changePassword("wrongpass1")
        waitUntil { dialogMessage() == "The current password is incorrect." }
    }

    @Test
    fun aChangedPasswordIsConfirmedAndLogsIn() {
        changePassword("password123")
        waitUntil { dialogMessage() == "Password changed successfully." }
        // The test passes only if this login with the new password returns without throwing.
        runBlocking { api().doLoginAsync(LoginRequest("reader@example.com", "newpass123")).await() }
    }

    @Test
    fun deleteNeedsExactlyDELETEThenTheAccountIsGoneAndCannotLogIn() {
        val profile = profile()
        click(profile, R.id.btnDeleteAccount)
        val dialog = ShadowDialog.getLatestDialog()
        val field = dialog.findViewById<EditText>(R.id.etDelete)
        val delete = dialog.findViewById<View>(R.id.btn_delete)
        field.setText("delete")
        delete.performClick()
        assertEquals(0.5f, delete.alpha)
        assertTrue(dialog.isShowing)
        field.setText("DELETE")
        assertEquals(1f, delete.alpha)
        delete.performClick()
        // Waits for the next started activity without taking it, so next() below can still read
        // it.
        waitUntil { shadowOf(profile).peekNextStartedActivity() != null }

        assertTrue(next<Activity>(profile) is LoginActivity)
        assertFalse(prefs().getIsLoggedIn())
        // Logging in again from a fresh launch with the old password must fail.
        val login = launch()
        type(login, R.id.etUsername, "reader@example.com")
        type(login, R.id.etPassword, "password123")
        click(login, R.id.btnLogin)
        waitUntil { dialogMessage() == "Invalid username/password" }
    }
}

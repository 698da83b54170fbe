/*
 * Signs a new user up from the login screen with a profile picture and then logs in as that user.
 * The picture is fed back by hand: tapping the profile image starts an activity for a result, and
 * the test answers that started intent with RESULT_OK and the Uri of a three-byte file in the
 * cache directory. After the success dialog the positive button leads back to LoginActivity, and
 * logging in opens the dashboard with a non-empty avatar in the stored user details.
 */
package com.app.storyteller.ui.user_module.register

import android.app.Activity
import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import com.app.storyteller.AppTest
import com.app.storyteller.R
import com.app.storyteller.ui.dashboard.NewDashboardActivity
import com.app.storyteller.ui.user_module.login.LoginActivity
import com.app.storyteller.pressDialogButton
import com.app.storyteller.tapLink
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import java.io.File

class RegisterJobsTest : AppTest() {
    @Test
    fun aNewUserSignsUpWithAPictureAndThenLogsIn() {
        val login = launch()
        tapLink(login, R.id.tvNoAccount, "Sign up")
        val register = next<RegisterActivity>(login)
        listOf(R.id.etFirstName to "Ann", R.id.etLastName to "Lee", R.id.etEmail to "ann@example.com",
            R.id.etPassword to "password123", R.id.etConfirmPassword to "password123").forEach { (id, text) -> type(register, id, text) }
        click(register, R.id.ivProfile)
        val picture = File(register.cacheDir, "me.png").apply { writeBytes(byteArrayOf(1, 2, 3)) }
        shadowOf(register).receiveResult(shadowOf(register).nextStartedActivity, Activity.RESULT_OK, Intent().setData(Uri.fromFile(picture)))

        click(register, R.id.btnSignUp)
        waitUntil { dialogMessage() == "Registration successful. You can now log in." }
        pressDialogButton(DialogInterface.BUTTON_POSITIVE)
        assertTrue(next<Activity>(register) is LoginActivity)

        assertTrue(logIn("ann@example.com", "password123") is NewDashboardActivity)
        assertTrue(prefs().getUserDetails().profile.avatar!!.isNotEmpty())
    }
}

/*
 * Checks ChangePasswordViewModel's input rules with a fake repository. The fake records every call
 * in sent and always answers with the error "refused". submit() fills the three fields, clicks,
 * runs the main looper and returns the warning shown.
 */
package com.app.storyteller.ui.dashboard.profile.change_password

import android.app.Application
import android.os.Looper
import com.app.storyteller.base.DefaultResponse
import com.app.storyteller.utils.Resource
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ChangePasswordViewModelTest {

    private val sent = mutableListOf<List<String>>()
    private val viewModel = ChangePasswordViewModel(object : ChangePasswordRepository {
        override suspend fun changePassword(
            currentPassword: String, newPassword: String, confirmPassword: String
        ): Resource<DefaultResponse> {
            sent += listOf(currentPassword, newPassword, confirmPassword)
            return Resource.error("refused", null)
        }
    })

    /**
     * Clearing the warning first means a null result shows that this submit set no message.
     */
    private fun submit(current: String, new: String, confirm: String): String? {
        viewModel.warningDialog.value = null
        viewModel.currentPassword.set(current)
        viewModel.newPassword.set(new)
        viewModel.confirmPassword.set(confirm)
        viewModel.onChangePasswordClicked()
        shadowOf(Looper.getMainLooper()).idle()
        return viewModel.warningDialog.value
    }

    @Test
    fun invalidInputIsRejectedBeforeAnyRequest() {
        assertEquals("Old password required.", submit("", "newpass12", "newpass12"))
        assertEquals("New password required.", submit("oldpass12", "", ""))
        // "short" has 5 characters, below the minimum of 8, so the length rule fires before the
        // confirmation check.
        assertEquals("Password character should be 8 or more.", submit("oldpass12", "short", "short"))
        assertEquals("Confirmation password is required.", submit("oldpass12", "newpass12", ""))
        // The message uses a typographic apostrophe, which must match exactly.
        assertEquals("Passwords don’t match. Please try again.", submit("oldpass12", "newpass12", "newpass13"))
        assertEquals(0, sent.size)
    }

    @Test
    fun validInputIsSentAndServerErrorShown() {
        assertEquals("refused", submit("oldpass12", "newpass12", "newpass12"))
        // The fields reach the repository once, in the order current, new, confirm.
        assertEquals(listOf(listOf("oldpass12", "newpass12", "newpass12")), sent)
    }
}

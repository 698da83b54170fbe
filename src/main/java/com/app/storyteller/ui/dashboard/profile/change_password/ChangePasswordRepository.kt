/*
 * Sends the current, new and confirmation passwords and returns the server's reply as a Resource.
 */
package com.app.storyteller.ui.dashboard.profile.change_password

import com.app.storyteller.base.DefaultResponse
import com.app.storyteller.utils.Resource

interface ChangePasswordRepository {
    suspend fun changePassword(
        currentPassword: String,
        newPassword: String,
        confirmPassword: String
    ): Resource<DefaultResponse>
}

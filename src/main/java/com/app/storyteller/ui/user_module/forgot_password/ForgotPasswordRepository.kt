/*
 * Asks the server to send a password reset for an email address.
 */
package com.app.storyteller.ui.user_module.forgot_password

import com.app.storyteller.base.DefaultResponse
import com.app.storyteller.utils.Resource

interface ForgotPasswordRepository {
    suspend fun resetPassword(email: String): Resource<DefaultResponse>
}

package com.app.storyteller.ui.user_module.login

import com.app.storyteller.base.DefaultResponse
import com.app.storyteller.utils.Resource

/**
 * Sign-in calls. A successful login keeps the session (token, user, logged-in flag) in prefs.
 */
interface LoginRepository {
    suspend fun doLogin(loginRequest: LoginRequest): Resource<LoginResponse>
    suspend fun loginWithFacebook(token: String): Resource<LoginResponse>
    suspend fun resendVerificationEmail(email: String): Resource<DefaultResponse>
}

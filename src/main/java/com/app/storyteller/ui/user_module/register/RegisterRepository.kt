/*
 * Account creation calls: a multipart sign-up that returns a plain reply, and a Facebook login
 * that returns the token and user.
 */
package com.app.storyteller.ui.user_module.register

import com.app.storyteller.base.DefaultResponse
import com.app.storyteller.ui.user_module.login.LoginResponse
import com.app.storyteller.utils.Resource

interface RegisterRepository {
    suspend fun doRegister(signUpRequest: SignUpRequest): Resource<DefaultResponse>
    suspend fun loginWithFacebook(token: String): Resource<LoginResponse>
}

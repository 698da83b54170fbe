package com.app.storyteller.ui.user_module.login

import com.google.gson.annotations.SerializedName

/**
 * Reply of login, Facebook login and getAuthenticatedUser: the access token (login only) and the
 * user.
 */
data class LoginResponse(
    @SerializedName("token") val token: String? = null,
    @SerializedName("user") val user: User? = null,
    @SerializedName("message") val message: String? = null
)

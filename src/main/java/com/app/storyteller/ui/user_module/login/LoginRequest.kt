package com.app.storyteller.ui.user_module.login

/**
 * JSON body of v1/login.
 */
data class LoginRequest(
    val email: String,
    val password: String
)

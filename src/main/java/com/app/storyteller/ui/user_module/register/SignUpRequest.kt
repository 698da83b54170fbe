package com.app.storyteller.ui.user_module.register

import java.io.File

/**
 * Sign-up form as the repository sends it to v1/sign-up (multipart): termsCheck is the newsletter
 * choice, "true" or "false".
 */
data class SignUpRequest(
    val profileImage: File?,
    val firstName: String,
    val lastName: String,
    val email: String,
    val password: String,
    val confirmPassword: String,
    val termsCheck: String
)

package com.app.storyteller.ui.dashboard.profile

import com.app.storyteller.ui.user_module.login.User

/**
 * Reply of v1/updateProfile: a message and the updated user.
 */
data class UpdateProfileresponse(
    val message: String? = null,
    val user: User? = null
)

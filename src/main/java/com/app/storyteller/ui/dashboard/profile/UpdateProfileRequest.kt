package com.app.storyteller.ui.dashboard.profile

import java.io.File

/**
 * The form sent to v1/updateProfile. A null image leaves the photo unchanged; email is not sent.
 */
data class UpdateProfileRequest(
    val image: File?,
    val email: String?,
    val firstName: String,
    val lastName: String
)

package com.app.storyteller.base

/**
 * Plain server reply: a message to show and, for some calls, a string payload.
 */
data class DefaultResponse(
    val message: String? = null,
    val data: String? = null
)

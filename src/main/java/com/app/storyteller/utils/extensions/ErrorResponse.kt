/*
 * Holds an error's title and message; errorCode is -1 when not given.
 */
package com.app.storyteller.utils.extensions

data class ErrorResponse(
    val title: String,
    val message: String,
    val errorCode: Int = -1
)

package com.app.storyteller.utils

/**
 * State of a [Resource]: the request finished with data, failed, or is still running.
 */
enum class Status {
    SUCCESS,
    ERROR,
    LOADING
}

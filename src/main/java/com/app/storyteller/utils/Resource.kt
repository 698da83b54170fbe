package com.app.storyteller.utils

/**
 * Result of a repository call. On error, message is shown to the user and responseCode holds the
 * HTTP status (null when no HTTP response came back).
 */
open class Resource<out T>(
    val status: Status,
    val data: T?,
    open val message: String?,
    val responseCode: Int? = null
) {
    /**
     * The same code as responseCode, under the name error callbacks read.
     */
    val errorCode: Int?
        get() = responseCode

    companion object {
        fun <T> success(data: T?): Resource<T> = Resource(Status.SUCCESS, data, null)

        fun <T> error(message: String?, code: Int? = null): Resource<T> =
            Resource(Status.ERROR, null, message, code)

        /**
         * Copies the message and code of another error, e.g. the one handleException hands on.
         */
        fun <T> error(error: Resource<*>, data: T? = null): Resource<T> =
            Resource(Status.ERROR, data, error.message, error.responseCode)

        fun <T> loading(data: T? = null): Resource<T> = Resource(Status.LOADING, data, null)
    }
}

/**
 * The error handleException hands to its block; its message is never null.
 */
class ErrorResource(override val message: String, code: Int?) :
    Resource<Nothing>(Status.ERROR, null, message, code)

package com.app.storyteller.utils.extensions

import com.app.storyteller.utils.ErrorResource
import org.json.JSONObject
import retrofit2.HttpException
import java.io.IOException
import java.net.SocketTimeoutException

const val MSG_NO_INTERNET = "Please check your internet connection and try again."
const val MSG_TIMEOUT = "The server took too long to respond. Please try again."
const val MSG_SOMETHING_WRONG = "Something went wrong. Please try again."

/**
 * Turns a failed call into an error the user can read and hands it to [block] before returning.
 * An HTTP error keeps its status code and shows the server's "message" from the error body (else
 * the HTTP reason phrase); network failures get a fixed message and no code.
 */
fun Throwable.handleException(block: (ErrorResource) -> Unit) {
    val error = when (this) {
        is HttpException -> ErrorResource(
            errorBodyMessage(response()?.errorBody()?.string()) ?: message().ifBlank { MSG_SOMETHING_WRONG },
            code()
        )
        is SocketTimeoutException -> ErrorResource(MSG_TIMEOUT, null)
        is IOException -> ErrorResource(MSG_NO_INTERNET, null)
        else -> ErrorResource(message ?: MSG_SOMETHING_WRONG, null)
    }
    block(error)
}

/**
 * Call form taking the throwable as argument.
 */
@JvmName("handleExceptionOf")
fun handleException(throwable: Throwable, block: (ErrorResource) -> Unit) =
    throwable.handleException(block)

private fun errorBodyMessage(body: String?): String? = try {
    JSONObject(body ?: "").optString("message").ifEmpty { null }
} catch (e: Exception) {
    null
}

/*
 * Sends the reset request for an email on the IO dispatcher. It returns the reply, or an error
 * that carries the failure's message and code.
 */
package com.app.storyteller.ui.user_module.forgot_password

import com.app.storyteller.base.DefaultResponse
import com.app.storyteller.data.api.ApiServices
import com.app.storyteller.utils.Resource
import com.app.storyteller.utils.extensions.handleException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class ForgotPasswordRepositoryImpl(private val apiService: ApiServices) : ForgotPasswordRepository {

    override suspend fun resetPassword(email: String): Resource<DefaultResponse> =
        withContext(Dispatchers.IO) {
            try {
                Resource.success(apiService.forgotPasswordAsync(email).await())
            } catch (e: Throwable) {
                var resource: Resource<DefaultResponse>? = null
                // The code is kept with the message, so callers can tell HTTP failures apart by
                // status.
                e.handleException { resource = Resource.error(it.message, it.errorCode) }
                resource!!
            }
        }
}

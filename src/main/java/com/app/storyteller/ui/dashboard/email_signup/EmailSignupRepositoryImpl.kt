/*
 * Subscribes an email address through the API on the IO dispatcher, sending the stored bearer
 * token. It wraps success or failure in a Resource instead of letting the exception escape.
 */
package com.app.storyteller.ui.dashboard.email_signup

import com.app.storyteller.base.DefaultResponse
import com.app.storyteller.data.api.ApiServices
import com.app.storyteller.data.prefs.PrefsManager
import com.app.storyteller.utils.Resource
import com.app.storyteller.utils.extensions.handleException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class EmailSignupRepositoryImpl(
    private val prefsManager: PrefsManager,
    private val apiService: ApiServices
) : EmailSignupRepository {
    override suspend fun subscribe(email: String): Resource<DefaultResponse> = withContext(Dispatchers.IO) {
        try {
            Resource.success(
                apiService.subscribe(prefsManager.bearerToken, email).await()
            )
        }
        catch (exception: Throwable) {
            // Any Throwable goes through handleException. Its callback fills errorData, and the
            // non-null assertion below relies on that callback having run before it returns.
            var errorData: Resource<DefaultResponse>? = null
            exception.handleException { errorData = Resource.error(it, null) }
            errorData!!
        }
    }
}

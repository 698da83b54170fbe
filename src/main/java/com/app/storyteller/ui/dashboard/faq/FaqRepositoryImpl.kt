/*
 * Fetches the FAQ data from the API on the IO dispatcher and wraps it in a Resource. A thrown
 * error is turned into a Resource by handleException.
 */
package com.app.storyteller.ui.dashboard.faq

import com.app.storyteller.data.api.ApiServices
import com.app.storyteller.data.prefs.PrefsManager
import com.app.storyteller.utils.Resource
import com.app.storyteller.utils.extensions.handleException

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class FaqRepositoryImpl(
    private val prefsManager: PrefsManager,
    private val apiService: ApiServices
) : FaqRepository {

    override suspend fun getFaq(): Resource<FaqModel> {
        return withContext(Dispatchers.IO) {
            var callResponse: Resource<FaqModel>? = null
            try {
                // Awaits the deferred API call, authorised with the stored bearer token.
                callResponse = Resource.success(
                    data = apiService.getFaqAsync(prefsManager.bearerToken).await()
                )
            } catch (th: Throwable) {
                // The callback's Resource becomes the result for any failure.
                th.handleException {
                    callResponse = it
                }
            }
            // The non-null assertion relies on either the success branch or the handleException
            // callback having set callResponse.
            callResponse!!
        }
    }

}

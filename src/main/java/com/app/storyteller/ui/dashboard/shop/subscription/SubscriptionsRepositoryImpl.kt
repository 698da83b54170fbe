/*
 * Fetches the subscription packages with the stored bearer token on the IO dispatcher. It wraps
 * the reply, or the mapped error, in a Resource.
 */
package com.app.storyteller.ui.dashboard.shop.subscription

import com.app.storyteller.data.api.ApiServices
import com.app.storyteller.data.prefs.PrefsManager
import com.app.storyteller.utils.Resource
import com.app.storyteller.utils.extensions.handleException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class SubscriptionsRepositoryImpl(
    private val prefsManager: PrefsManager,
    private val apiService: ApiServices
) : SubscriptionsRepository {

    override suspend fun getSubscriptionList(): Resource<SubscriptionListResponse> {
        return withContext(Dispatchers.IO) {
            try {
                Resource.success(
                    apiService.getSubscriptionPackagesAsync(prefsManager.bearerToken).await()
                )
            } catch (e: Throwable) {
                var error: Resource<SubscriptionListResponse>? = null
                e.handleException {
                    // Only the message is kept, so responseCode stays null even when the failure
                    // was an HTTP error.
                    error = Resource.error(it.message)
                }
                error!!
            }
        }
    }
}

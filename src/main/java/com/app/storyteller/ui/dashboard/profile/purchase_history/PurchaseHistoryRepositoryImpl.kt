/*
 * Fetches the purchase history on the IO dispatcher with the stored bearer token, returning the
 * reply or the handled failure as a Resource instead of throwing.
 */
package com.app.storyteller.ui.dashboard.profile.purchase_history

import com.app.storyteller.data.api.ApiServices
import com.app.storyteller.data.prefs.PrefsManager
import com.app.storyteller.utils.Resource
import com.app.storyteller.utils.extensions.handleException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class PurchaseHistoryRepositoryImpl(
    private val prefsManager: PrefsManager,
    private val apiServices: ApiServices
) : PurchaseHistoryRepository {

    override suspend fun getPurchaseHistory(): Resource<PurchaseHistoryModel> {
        return withContext(Dispatchers.IO) {
            try {
                // The token is read from PrefsManager on each call.
                Resource.success(apiServices.getPurchaseHistoryAsync(prefsManager.bearerToken).await())
            } catch (e: Throwable) {
                // Set inside handleException's callback with the message and the error code, then
                // returned.
                var resource: Resource<PurchaseHistoryModel>? = null
                e.handleException {
                    resource = Resource.error(it.message, it.errorCode)
                }
                resource!!
            }
        }
    }
}

/*
 * Fetches the yearly, half-yearly and monthly shop archive lists and verifies in-app purchases
 * through the API service, using the bearer token from the prefs manager. Each method switches to
 * the IO dispatcher, awaits the deferred API result and wraps it in Resource.success. Any
 * throwable goes to handleException, whose callback stores the error Resource that the method
 * returns.
 */
package com.app.storyteller.ui.dashboard.shop.shop_archives

import com.app.storyteller.billing.BillingVerifyRequestModel
import com.app.storyteller.data.api.ApiServices
import com.app.storyteller.data.prefs.PrefsManager
import com.app.storyteller.utils.Resource
import com.app.storyteller.utils.extensions.handleException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class ShopArchiveRepositoryImpl(private val prefsManager: PrefsManager, private val apiService: ApiServices) :
    ShopArchiveRepository {

    override suspend fun getShopYearlyArchiveList(index: Int): Resource<YearlyArchivesListModel?> {
        // The value of the try/catch expression becomes the value that withContext returns to the
        // caller.
        return withContext(Dispatchers.IO) {
            try {
                // The page index is sent as a string, so index 3 goes out as "3".
                with(
                    apiService.getShopYearlyArchiveListAsync(
                        prefsManager.getBearerToken(),
                        index.toString()
                    ).await()
                ) {
                    Resource.success(this)
                }
            } catch (throwable: Throwable) {
                // The result is set only inside the handleException callback. result!! expects
                // that callback to have run before handleException returns; if it has not, a
                // NullPointerException is thrown from this catch block.
                var result: Resource<YearlyArchivesListModel?>? = null
                throwable.handleException { response: Resource<YearlyArchivesListModel?>? ->
                    result = response
                }
                result!!
            }
        }
    }

    override suspend fun getShopHalfYearlyArchiveList(index: Int): Resource<HalfYearlyArchivesListModel?> {
        return withContext(Dispatchers.IO) {
            try {
                with(
                    apiService.getShopHalfYearlyArchiveListAsync(
                        prefsManager.getBearerToken(),
                        index.toString()
                    ).await()
                ) {
                    Resource.success(this)
                }
            } catch (throwable: Throwable) {
                var result: Resource<HalfYearlyArchivesListModel?>? = null
                throwable.handleException {
                    result = it
                }
                result!!
            }
        }
    }

    override suspend fun getShopMonthlyArchivesList(index: Int): Resource<MonthlyArchivesListModel?> {
        return withContext(Dispatchers.IO) {
            try {
                // This follows the same flow as the yearly list, with let in place of with. The
                // awaited body, even if null, becomes the success payload.
                apiService.getShopMonthlyArchiveListAsync(prefsManager.getBearerToken(), index.toString())
                    .await().let {
                        Resource.success(it)
                    }
            } catch (throwable: Throwable) {
                var result: Resource<MonthlyArchivesListModel?>? = null
                throwable.handleException {
                    result = it
                }
                result!!
            }
        }
    }

    override suspend fun verifyInAppPurchase(request: BillingVerifyRequestModel):
            Resource<Any?> {
        return withContext(Dispatchers.IO) {
            try {
                // The untyped response body is returned as Resource<Any?>, so callers must cast it
                // themselves.
                apiService.verifyInAppPurchaseAsync(prefsManager.getBearerToken(), request)
                    .await().let {
                        Resource.success(it)
                    }
            } catch (throwable: Throwable) {
                var result: Resource<Any?>? = null
                throwable.handleException {
                    result = it
                }
                result!!
            }
        }
    }
}

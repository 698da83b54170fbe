/*
 * Calls ApiServices for archive pages, purchase verification and the user profile, and adds the
 * bearer token from PrefsManager to each call. verifyInAppPurchase turns failures into an error
 * Resource. getUserProfile stores the fetched user in prefs and swallows errors. getArchiveDetails
 * hands the raw Response to its caller.
 */
package com.app.storyteller.ui.dashboard.library.archives.archive_details

import com.app.storyteller.billing.BillingVerifyRequestModel
import com.app.storyteller.data.api.ApiServices
import com.app.storyteller.data.prefs.PrefsManager
import com.app.storyteller.ui.dashboard.library.archives.MonthlyDevotion
import com.app.storyteller.utils.Resource
import com.app.storyteller.utils.extensions.handleException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import retrofit2.Response

class ArchiveDetailsRepositoryImpl(
    private val prefsManager: PrefsManager,
    private val apiService: ApiServices
) :
    ArchiveDetailsRepository {
    override suspend fun verifyInAppPurchase(request: BillingVerifyRequestModel): Resource<Any> {
        // Both the request and the await run on the IO dispatcher.
        return withContext(Dispatchers.IO) {
            return@withContext try {
                val call = apiService.verifyInAppPurchaseAsync(
                    prefsManager.bearerToken,
                    request
                )
                Resource.success(call.await())
            } catch (e: Throwable) {
                // The error is set only inside the handleException callback. If that callback does
                // not run, the !! below throws.
                var resource: Resource<Any>? = null
                e.handleException {
                    resource = Resource.error(it)
                }
                resource!!
            }
        }
    }

    override suspend fun getArchiveDetails(
        offset: Int,
        year: String,
        month: String
    ): Response<MonthlyDevotion> {
        // There is no try or dispatcher switch here, so any exception reaches the caller.
        return apiService.getArchiveDetails(prefsManager.bearerToken, offset, year, month)
    }

    override suspend fun getUserProfile() {
        withContext(Dispatchers.IO) {
            try {
                val response = apiService.getUserDetailsFromApi(prefsManager.bearerToken)

                // An unsuccessful response or a missing user leaves the stored user unchanged.
                if (response.isSuccessful) {
                    response.body()?.user?.let {
                        prefsManager.setUser(it)
                    }
                }

            } catch (e: Throwable) {
                e.handleException { }
            }
        }
    }
}

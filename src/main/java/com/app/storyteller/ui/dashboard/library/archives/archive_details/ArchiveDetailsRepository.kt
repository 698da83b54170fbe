/*
 * Data access for the detail screen of one archive month: verifying an in-app purchase, loading a
 * page of the month's devotions and refreshing the user profile.
 */
package com.app.storyteller.ui.dashboard.library.archives.archive_details

import com.app.storyteller.billing.BillingVerifyRequestModel
import com.app.storyteller.ui.dashboard.library.archives.MonthlyDevotion
import com.app.storyteller.utils.Resource
import retrofit2.Response

interface ArchiveDetailsRepository {
    suspend fun verifyInAppPurchase(request: BillingVerifyRequestModel): Resource<Any>
    /**
     * Returns the raw Retrofit Response, so callers check isSuccessful and the body themselves, as
     * loadArchiveDetails does.
     */
    suspend fun getArchiveDetails(offset: Int, year: String, month: String): Response<MonthlyDevotion>
    suspend fun getUserProfile()
}

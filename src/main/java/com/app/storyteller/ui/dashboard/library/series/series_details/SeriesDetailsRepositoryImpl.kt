/*
 * Runs the devotion list request for one category on the IO dispatcher and wraps the reply or the
 * failure in a Resource.
 */
package com.app.storyteller.ui.dashboard.library.series.series_details

import com.app.storyteller.data.api.ApiServices
import com.app.storyteller.data.prefs.PrefsManager
import com.app.storyteller.utils.Resource
import com.app.storyteller.utils.extensions.handleException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class SeriesDetailsRepositoryImpl(
    private val prefsManager: PrefsManager,
    private val apiService: ApiServices
) : SeriesDetailsRepository {

    override suspend fun getDevotionList(offset: String, categoryId: String): Resource<DevotionListResponse> =
        withContext(Dispatchers.IO) {
            try {
                // The API takes the token, the category id and then the offset.
                Resource.success(
                    apiService.getDevotionListAsync(prefsManager.bearerToken, categoryId, offset).await()
                )
            } catch (e: Throwable) {
                // Set inside handleException's callback and returned after it.
                var error: Resource<DevotionListResponse>? = null
                e.handleException { error = Resource.error(it) }
                error!!
            }
        }
}

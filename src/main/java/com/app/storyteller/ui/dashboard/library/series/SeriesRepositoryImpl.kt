/*
 * Runs the series request on the IO dispatcher and turns both outcomes into a Resource instead of
 * throwing.
 */
package com.app.storyteller.ui.dashboard.library.series

import com.app.storyteller.data.api.ApiServices
import com.app.storyteller.data.prefs.PrefsManager
import com.app.storyteller.utils.Resource
import com.app.storyteller.utils.extensions.handleException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class SeriesRepositoryImpl(
    private val prefsManager: PrefsManager,
    private val apiService: ApiServices
) : SeriesRepository {

    override suspend fun getSeriesList(offset: String, searchTerm: String): Resource<SeriesListResponse> =
        withContext(Dispatchers.IO) {
            try {
                // The API takes the token, then the search term, then the offset, unlike this
                // method's order.
                Resource.success(
                    apiService.getSeriesListAsync(prefsManager.bearerToken, searchTerm, offset).await()
                )
            } catch (e: Throwable) {
                // Filled inside handleException's callback and read back once it returns.
                var error: Resource<SeriesListResponse>? = null
                e.handleException { error = Resource.error(it) }
                error!!
            }
        }
}

/*
 * Fetches a page of favourites on the IO dispatcher with the bearer token saved in preferences,
 * and wraps success or failure in a Resource.
 */
package com.app.storyteller.ui.dashboard.library.favorites

import com.app.storyteller.data.api.ApiServices
import com.app.storyteller.data.prefs.PrefsManager
import com.app.storyteller.utils.Resource
import com.app.storyteller.utils.extensions.handleException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class FavoritesRepositoryImpl(
    private val prefsManager: PrefsManager,
    private val apiService: ApiServices
) : FavoritesRepository {

    override suspend fun getFavoriteList(offset: String): Resource<FavouriteListResponse> =
        withContext(Dispatchers.IO) {
            try {
                Resource.success(apiService.getFavoriteListAsync(prefsManager.bearerToken, offset).await())
            } catch (e: Throwable) {
                // The error Resource is set inside handleException's callback; !! relies on that
                // callback having run.
                var error: Resource<FavouriteListResponse>? = null
                e.handleException { error = Resource.error(it) }
                error!!
            }
        }
}

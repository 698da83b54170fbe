/*
 * Sends the favourite change for one devotion with the bearer token saved in preferences, running
 * on Dispatchers.IO and wrapping success or failure in a Resource.
 */
package com.app.storyteller.ui.dashboard.library.archives.archivefullPage

import com.app.storyteller.base.DefaultResponse
import com.app.storyteller.data.api.ApiServices
import com.app.storyteller.data.prefs.PrefsManager
import com.app.storyteller.utils.Resource
import com.app.storyteller.utils.extensions.handleException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class FullPageRepositoryImpl(
    private val prefsManager: PrefsManager,
    private val apiService: ApiServices
) : FullPageRepository {

    override suspend fun addUpdateFavourite(devotionId: Int): Resource<DefaultResponse> =
        withContext(Dispatchers.IO) {
            try {
                Resource.success(apiService.addUpdateFavourite(prefsManager.bearerToken, devotionId).await())
            } catch (e: Throwable) {
                // handleException supplies the error through its callback; the Resource captured
                // there is returned, and !! throws if the callback never ran.
                var error: Resource<DefaultResponse>? = null
                e.handleException { error = Resource.error(it) }
                error!!
            }
        }
}

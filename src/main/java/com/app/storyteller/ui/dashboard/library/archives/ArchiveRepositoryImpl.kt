/*
 * Fetches archive months from the API on the IO dispatcher, sending the bearer token saved in
 * preferences. The reply, or the failure, is wrapped in a Resource.
 */
package com.app.storyteller.ui.dashboard.library.archives

import com.app.storyteller.data.api.ApiServices
import com.app.storyteller.data.prefs.PrefsManager
import com.app.storyteller.utils.Resource
import com.app.storyteller.utils.extensions.handleException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class ArchiveRepositoryImpl(
    private val prefsManager: PrefsManager,
    private val apiService: ApiServices
) : ArchiveRepository {

    override suspend fun getArchiveList(offset: Int): Resource<ArchiveModel> =
        withContext(Dispatchers.IO) {
            try {
                Resource.success(
                    apiService.getLibraryArchiveListAsync(prefsManager.bearerToken, offset).await()
                )
            } catch (e: Throwable) {
                // handleException reports the error through its callback, and the Resource is
                // captured here; !! throws a NullPointerException if the callback did not run
                // before handleException returned.
                var error: Resource<ArchiveModel>? = null
                e.handleException { error = Resource.error(it) }
                error!!
            }
        }
}

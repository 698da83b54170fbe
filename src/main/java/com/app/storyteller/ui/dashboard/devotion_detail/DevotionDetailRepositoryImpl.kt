/*
 * Implements the repository by calling ApiServices with the stored bearer token on the IO
 * dispatcher and wrapping each outcome in a Resource. The detail and favourite calls await a
 * deferred result and send any Throwable through handleException. The search call reads a Response
 * and turns a non-success status into an error carrying the HTTP message.
 */
package com.app.storyteller.ui.dashboard.devotion_detail

import com.app.storyteller.base.DefaultResponse
import com.app.storyteller.data.api.ApiServices
import com.app.storyteller.data.prefs.PrefsManager
import com.app.storyteller.ui.dashboard.journal.models.GetJournalListResponse
import com.app.storyteller.ui.dashboard.messages.Devotions
import com.app.storyteller.utils.Resource
import com.app.storyteller.utils.extensions.handleException

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

import okhttp3.ResponseBody

class DevotionDetailRepositoryImpl constructor(
    private val prefsManager: PrefsManager,
    private val apiService: ApiServices
) : DevotionDetailRepository {
    /**
     * The raw ResponseBody is returned unparsed, so reading and closing it is left to the caller.
     */
    override suspend fun getDevotionDetail(devotion_id: Int): Resource<ResponseBody> =
        withContext(Dispatchers.IO) {
            try {
                Resource.success(apiService.getDevotionDetails(
                    prefsManager.bearerToken,
                    devotion_id
                ).await())
            } catch (e: Throwable) {
                // handleException delivers the error resource through its callback
                var response: Resource<ResponseBody>? = null
                e.handleException { response = it }
                // This relies on handleException calling its callback before it returns. If it
                // does not, response is still null and this throws NullPointerException.
                response!!
            }
        }

    /**
     * Same pattern as getDevotionDetail: success wraps the awaited body, and failure comes from
     * handleException's callback.
     */
    override suspend fun addUpdateFavourite(devotionId: Int): Resource<DefaultResponse> =
        withContext(Dispatchers.IO) {
            try {
                Resource.success(apiService.addUpdateFavourite(
                    prefsManager.bearerToken,
                    devotionId
                ).await())
            } catch (e: Throwable) {
                var response: Resource<DefaultResponse>? = null
                e.handleException { response = it }
                response!!
            }
        }

    override suspend fun searchDevotion(
        searchQuery: String, limit: Int, page: Int
    ): Resource<GetJournalListResponse<Devotions>> =
        withContext(Dispatchers.IO) {
            try {
                val data = apiService.searchDevotions(
                    prefsManager.bearerToken,
                    searchQuery, limit, page
                )
                // A successful status can still carry a null body, which is passed to
                // Resource.success as is. Any other status becomes an error whose text is the HTTP
                // status message.
                if (data.isSuccessful)
                    Resource.success(data.body())
                else
                    Resource.error(data.message())
            } catch (e: Exception) {
                // Only Exception is caught here. If the exception has no localized message, its
                // string form is used instead.
                Resource.error(e.localizedMessage ?: e.toString())
            }
        }

}

/*
 * Fetches a page from the API on the IO dispatcher and wraps the outcome in a Resource, either
 * success or error.
 */
package com.app.storyteller.ui.pages

import com.app.storyteller.data.api.ApiServices
import com.app.storyteller.utils.Resource
import com.app.storyteller.utils.extensions.handleException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class PagesRepositoryImpl(private val apiService: ApiServices): PagesRepository {

    override suspend fun fetchPage(type: String): Resource<PageResponse> = withContext(Dispatchers.IO) {
        try {
            val content = apiService.fetchPageContentAsync(type).await()
            return@withContext Resource.success(content)
        } catch (e: Throwable) {
            var errorResource: Resource<PageResponse>? = null
            // The error value comes only from this callback; if handleException does not call it
            // before returning, the !! below throws.
            handleException(e) { errorResource = Resource.error(it, null) }
            return@withContext errorResource!!
        }
    }
}

/*
 * Fetches the user message from the API on the IO dispatcher, sending the stored bearer token with
 * the date string, and maps the outcome to a Resource.
 */
package com.app.storyteller.ui.dashboard.for_you

import com.app.storyteller.data.api.ApiServices
import com.app.storyteller.data.prefs.PrefsManager
import com.app.storyteller.ui.dashboard.for_you.models.UserMessage
import com.app.storyteller.utils.Resource
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class ForYouRepositoryImpl (
    private val prefsManager: PrefsManager,
    private val apiServices: ApiServices,
): ForYouRepository {
    override suspend fun getUserMessage( today_date:String): Resource<UserMessage> {
        return withContext(Dispatchers.IO) {
            try {
                val response = apiServices.getLandingPageUserMessage( prefsManager.bearerToken,today_date)
                // A non-2xx response becomes an error carrying the HTTP status message, and its
                // body is not read.
                if (response.isSuccessful) {
                    return@withContext Resource.success(response.body())
                }
                return@withContext Resource.error( response.message())
            } catch (e: Exception) {
                // Thrown exceptions such as network failures also become an error Resource, and
                // the text falls back to toString when the exception message is null.
                return@withContext Resource.error(e.message ?: e.toString(),)
            }
        }
    }
}

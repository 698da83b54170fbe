/*
 * Fetches and deletes highlights over the network and wraps every outcome in a Resource, so
 * callers get success or error values instead of exceptions. Each method reads the bearer token
 * from PrefsManager at call time and calls one ApiServices endpoint. An HTTP success becomes
 * Resource.success with the body, and any other status becomes Resource.error with the response
 * message.
 */
package com.app.storyteller.ui.dashboard.highlights

import com.app.storyteller.base.DefaultResponse
import com.app.storyteller.data.api.ApiServices
import com.app.storyteller.data.prefs.PrefsManager
import com.app.storyteller.utils.Resource

class HighlightsRepositoryImpl(
    val prefsManager: PrefsManager,
    val apiServices: ApiServices
) :
    HighlightRepository {

    override suspend fun getAllHighlights(page: Int): Resource<GetAllHighlightResponse> {
        try {
            val response = apiServices.getAllHighlights(prefsManager.bearerToken, page)


            return if (response.isSuccessful) {
                // A successful response can still have a null body, and it is passed through
                // unchanged.
                Resource.success(response.body())
            } else {
                Resource.error(response.message())
            }

        } catch (e: Exception) {
            e.printStackTrace()
            // Falls back to the exception's toString when there is no localized message, so the
            // error text is never null.
            return Resource.error(e.localizedMessage ?: e.toString())
        }

    }

    override suspend fun deleteHighlight(id: Int): Resource<DefaultResponse> {
        try {
            // This endpoint takes the id as a String, while deleteAllHighlight takes the Int
            // directly.
            val response =
                apiServices.deleteHighlight(prefsManager.bearerToken, id.toString())

            return if (response.isSuccessful) {
                Resource.success(response.body())
            } else {
                Resource.error(response.message())
            }

        } catch (e: Exception) {
            // Unlike getAllHighlights, this catch does not print the stack trace, so only the
            // message reaches the caller.
            return Resource.error(e.localizedMessage ?: e.toString())
        }

    }

    override suspend fun deleteAllHighlights(id: Int): Resource<DefaultResponse> {
        try {
            val response = apiServices.deleteAllHighlight(prefsManager.bearerToken, id)

            return if (response.isSuccessful) {
                Resource.success(response.body())
            } else {
                Resource.error(response.message())
            }

        } catch (e: Exception) {
            return Resource.error(e.localizedMessage ?: e.toString())
        }

    }
}

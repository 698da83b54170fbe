/*
 * Wraps each server call for devotions, favourites, purchase restore, the user profile, highlights
 * and gift codes in a Resource, so callers get a success or error value instead of a thrown
 * exception. Every call passes the bearer token read from PrefsManager at call time.
 * Deferred-returning endpoints are awaited inside withContext(Dispatchers.IO), and failures go
 * through handleException. Response-returning endpoints are checked with isSuccessful, and the
 * exception or response message becomes the error. getUserProfile returns nothing and only stores
 * the fetched user back into PrefsManager.
 */
package com.app.storyteller.ui.dashboard.messages

import com.app.storyteller.base.DefaultResponse
import com.app.storyteller.data.api.ApiServices
import com.app.storyteller.data.prefs.PrefsManager
import com.app.storyteller.ui.dashboard.settings.RestoreResponse
import com.app.storyteller.ui.dashboard.shop.subscription.PurchasesRestoreRequest
import com.app.storyteller.utils.Resource
import com.app.storyteller.utils.extensions.handleException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class MessageRepositoryImpl(
    private val prefsManager: PrefsManager,
    private val apiService: ApiServices
) :
    MessageRepository {

    /**
     * The return type is inferred from the try/catch as Resource<HomeDevotionResponse>, and the
     * interface declaration must match that. offset, signin_date and today_date are forwarded to
     * the endpoint unchanged.
     */
    override suspend fun getDevotionList(offset: Int, signin_date: String, today_date: String) =
        withContext(Dispatchers.IO) {
            try {
                Resource.success(
                    apiService.getHomeDevotions(
                        prefsManager.bearerToken,
                        offset,
                        signin_date,
                        today_date
                    )
                        .await()
                )
            } catch (ex: Throwable) {
                // The non-null assertion below needs handleException to call this lambda before it
                // returns. If it returns without calling it, resource is still null and the catch
                // block throws a NullPointerException.
                var resource: Resource<HomeDevotionResponse>? = null
                ex.handleException {
                    resource = Resource.error(it.message)
                }
                resource!!
            }
        }

    /**
     * Same await-and-wrap pattern as getDevotionList, typed as Resource<DefaultResponse>.
     */
    override suspend fun addUpdateFavourite(devotionId: Int) =
        withContext(Dispatchers.IO) {
            try {
                Resource.success(
                    apiService.addUpdateFavourite(prefsManager.bearerToken, devotionId)
                        .await()
                )
            } catch (ex: Throwable) {
                var resource: Resource<DefaultResponse>? = null
                ex.handleException {
                    resource = Resource.error(it.message)
                }
                resource!!
            }
        }

    /**
     * Sends the restore request body as given and wraps the result as Resource<RestoreResponse>.
     */
    override suspend fun purchaseRestore(purchasesRestoreRequest: PurchasesRestoreRequest) =
        withContext(Dispatchers.IO) {
            try {
                Resource.success(
                    apiService.purchaseRestoreAsync(
                        prefsManager.bearerToken,
                        purchasesRestoreRequest
                    )
                        .await()
                )
            } catch (ex: Throwable) {
                var resource: Resource<RestoreResponse>? = null
                ex.handleException {
                    resource = Resource.error(it.message)
                }
                resource!!
            }
        }

    /**
     * Called for its side effect only: callers learn nothing about failure.
     */
    override suspend fun getUserProfile() {
        withContext(Dispatchers.IO) {
            try {
                val response =
                    apiService.getUserDetailsFromApi(prefsManager.bearerToken)
                response.let {
                    // A non-successful response, a null body or a null user leaves the stored user
                    // as it was.
                    if (it.isSuccessful)
                        it.body()?.user?.let { user ->
                            prefsManager.setUser(user)
                        }
                }
            } catch (ex: Throwable) {
                // The empty handler swallows every error, so the profile refresh fails silently.
                ex.handleException {
                }
            }
        }
    }

    override suspend fun saveHighlights(highlight: Highlight): Resource<Highlight> {

        return withContext(Dispatchers.IO) {
            try {
                val result = apiService.saveHighlights(
                    prefsManager.bearerToken, highlight.devotionId,
                    highlight.highlightedText, highlight.startPos, highlight.endPos,
                    highlight.color.toString()
                )
                if (result.isSuccessful) {
                    // A successful response with an empty body gives success with null data.
                    Resource.success(result.body())
                } else
                    Resource.error(result.message())
            } catch (e: Exception) {
                // Only Exception is caught here, so an Error thrown during the call propagates.
                // The message falls back to toString() when localizedMessage is null.
                Resource.error(e.localizedMessage ?: e.toString())
            }
        }

    }

    /**
     * Unlike the methods above, this does not switch to Dispatchers.IO and runs in the caller's
     * coroutine context.
     */
    override suspend fun getHighlights(id: Int): Resource<GetHighlightResponse> {
        try {
            val result =
                apiService.getHighlights(prefsManager.bearerToken, id.toString(), "true")
            if (result.isSuccessful) {
                return Resource.success(result.body())
            }
            return Resource.error(result.message())
        } catch (e: Exception) {
            // This is the only method that also prints the stack trace before wrapping the error.
            e.printStackTrace()
            return Resource.error(e.localizedMessage ?: e.toString())
        }
    }

    override suspend fun deleteHighlight(id: Int): Resource<DefaultResponse> {
        try {
            // Deletes by the id converted to a string, for example 42 becomes "42".
            val result = apiService.deleteHighlight(prefsManager.bearerToken, id.toString())
            if (result.isSuccessful) {
                return Resource.success(result.body())
            }
            return Resource.error(result.message())
        } catch (e: Exception) {
            return Resource.error(e.localizedMessage ?: e.toString())
        }
    }

    /**
     * On success, the response body is expected to be the list of saved highlights.
     */
    override suspend fun saveHighlightList(saveHighlightRequest: SaveHighlightRequest): Resource<List<Highlight>> {
        try {
            val result =
                apiService.saveHighlightList(prefsManager.bearerToken, saveHighlightRequest)
            if (result.isSuccessful) {
                return Resource.success(result.body())
            }
            return Resource.error(result.message())
        } catch (e: Exception) {
            return Resource.error(e.localizedMessage ?: e.toString())
        }
    }

    /**
     * Sends the code unchanged; an empty string is still posted to the endpoint.
     */
    override suspend fun addSubscriptionGiftCode(code: String) =
        withContext(Dispatchers.IO) {
            try {
                Resource.success(
                    apiService.giftCodeSend(prefsManager.bearerToken, code)
                        .await()
                )
            } catch (ex: Throwable) {
                var resource: Resource<DefaultResponse>? = null
                ex.handleException {
                    resource = Resource.error(it.message)
                }
                resource!!
            }
        }

}

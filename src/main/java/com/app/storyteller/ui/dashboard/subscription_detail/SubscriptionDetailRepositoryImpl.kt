/*
 * Refreshes the stored user and sends subscription verification, purchase logs and gift codes to
 * the backend. Every call runs on Dispatchers.IO and sends the bearer token read from
 * PrefsManager. getUserProfile returns nothing: a successful response is written into
 * PrefsManager, and callers read the user from there. The other three methods return
 * Resource.success with the awaited body, or Resource.error built from the exception message.
 */
package com.app.storyteller.ui.dashboard.subscription_detail

import com.app.storyteller.base.DefaultResponse
import com.app.storyteller.data.api.ApiServices
import com.app.storyteller.data.prefs.PrefsManager
import com.app.storyteller.ui.dashboard.shop.subscription.PurchaseLogRequest
import com.app.storyteller.ui.dashboard.shop.subscription.SubscriptionVerifyRequest
import com.app.storyteller.ui.dashboard.shop.subscription.SubscriptionVerifyResponse
import com.app.storyteller.utils.Resource
import com.app.storyteller.utils.extensions.handleException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * PrefsManager supplies the token and holds the cached user; ApiServices makes the network calls.
 */
class SubscriptionDetailRepositoryImpl(
    private val prefsManager: PrefsManager,
    private val apiService: ApiServices
) : SubscriptionDetailRepository {

    override suspend fun getUserProfile() {
        withContext(Dispatchers.IO) {
            try {
                val response = apiService.getUserDetailsFromApi(
                    prefsManager.getBearerToken()
                )

                // A non-success status, or a body with a null user, leaves the stored user
                // unchanged.
                if (response.isSuccessful) {
                    response.body()?.user?.let {
                        prefsManager.setUser(it)
                    }
                }
            } catch (e: Throwable) {
                // Errors are ignored here; the cached user stays as it is
                e.handleException {

                }
            }
        }

    }

    override suspend fun verifySubscription(mSubscriptionVerifyRequest: SubscriptionVerifyRequest): Resource<SubscriptionVerifyResponse> {
        // withContext returns the value of the try or catch expression, so both branches yield the
        // Resource given back to the caller.
        return withContext(Dispatchers.IO) {
            try {
                Resource.success(
                    apiService.verifySubscriptionAsync(
                        prefsManager.getBearerToken(),
                        mSubscriptionVerifyRequest
                    ).await()
                )
            } catch (e: Throwable) {
                var error: Resource<SubscriptionVerifyResponse>? = null
                // handleException passes the block a value whose message becomes the
                // Resource.error returned from this catch.
                e.handleException {
                    error = Resource.error(it.message)
                }
                error!!
            }
        }
    }

    /**
     * Follows the same success/error wrapping as verifySubscription.
     */
    override suspend fun logPurchase(mPurchaseLogRequest: PurchaseLogRequest): Resource<DefaultResponse> {
        return withContext(Dispatchers.IO) {
            try {
                Resource.success(
                    apiService.logPurchaseAsync(
                        prefsManager.getBearerToken(),
                        mPurchaseLogRequest
                    ).await()
                )
            } catch (e: Throwable) {
                var error: Resource<DefaultResponse>? = null
                e.handleException {
                    error = Resource.error(it.message)
                }
                error!!
            }
        }
    }

    /**
     * The code string is passed through without any check, so empty input still reaches the
     * request.
     */
    override suspend fun addSubscriptionGiftCode(code: String): Resource<DefaultResponse> {
        return withContext(Dispatchers.IO) {
            try {
                Resource.success(
                    apiService.giftCodeSend(
                        prefsManager.getBearerToken(),
                        code
                    ).await()
                )
            } catch (e: Throwable) {
                var error: Resource<DefaultResponse>? = null
                e.handleException {
                    error = Resource.error(it.message)
                }
                error!!
            }
        }
    }
}

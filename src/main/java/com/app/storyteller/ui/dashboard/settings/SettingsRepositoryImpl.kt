/*
 * Provides the settings operations behind SettingsRepository: reminder time, daily encouragement
 * notifications, purchase restore and logout. Each network method switches to Dispatchers.IO,
 * reads the bearer token from PrefsManager, awaits the deferred API call and wraps the reply in
 * Resource.success. Any Throwable goes through handleException, and the message and error code it
 * reports become a Resource.error, so callers receive a Resource instead of a thrown exception.
 * Only the encouragement toggle status is answered from local preferences without a request.
 */
package com.app.storyteller.ui.dashboard.settings

import com.app.storyteller.base.DefaultResponse
import com.app.storyteller.data.api.ApiServices
import com.app.storyteller.data.prefs.PrefsManager
import com.app.storyteller.ui.dashboard.shop.subscription.PurchasesRestoreRequest
import com.app.storyteller.utils.Resource
import com.app.storyteller.utils.extensions.handleException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Keeps no state of its own beyond the two collaborators; the token, and for logout the device id,
 * are read from prefsManager inside each call.
 */
class SettingsRepositoryImpl(
    private val apiService: ApiServices,
    private val prefsManager: PrefsManager
) : SettingsRepository {

    /**
     * status is sent in its string form. time is passed on as given.
     */
    override suspend fun updateReminderTime(
        status: Int,
        time: String
    ): Resource<Any> {

        return withContext(Dispatchers.IO) {
            try {
                val response = apiService.setReminderTimeAsync(
                    prefsManager.bearerToken,
                    status.toString(),
                    time
                ).await()
                Resource.success(response)
            } catch (exception: Throwable) {
                // The error Resource is created inside the handleException callback, so it is held
                // in this nullable var and returned after the callback has run.
                var resource: Resource<Any>? = null
                exception.handleException {
                    resource = Resource.error(it.message, it.errorCode)
                }
                resource!!
            }
        }
    }

    override suspend fun fetchReminderTime(): Resource<SettingsResponse> {

        // Uses the same request, await and wrap steps as updateReminderTime, sending only the
        // token, and returns the body typed as SettingsResponse.
        return withContext(Dispatchers.IO) {
            try {
                val response = apiService.getReminderTimeAsync(
                    prefsManager.bearerToken
                ).await()
                Resource.success(response)
            } catch (exception: Throwable) {
                var resource: Resource<SettingsResponse>? = null
                exception.handleException {
                    resource = Resource.error(it.message, it.errorCode)
                }
                resource!!
            }
        }
    }

    /**
     * Not suspending and makes no request: it returns the flag stored in preferences, not a value
     * fetched from the server.
     */
    override fun fetchDailyEncouragementToggleStatus(): Boolean {
        return prefsManager.isEncouragementPushNotificationEnabled
    }

    override suspend fun updateDailyEncouragementToggle(
        status: Int,
    ): Resource<DefaultResponse> {

        return withContext(Dispatchers.IO) {
            try {
                // Unlike updateReminderTime, status is sent as the Int itself, not its string
                // form.
                val response = apiService.updateEncouragementNotificationStatusAsync(
                    prefsManager.bearerToken,
                    status
                ).await()
                Resource.success(response)
            } catch (exception: Throwable) {
                var resource: Resource<DefaultResponse>? = null
                exception.handleException {
                    resource = Resource.error(it.message, it.errorCode)
                }
                resource!!
            }
        }
    }

    override suspend fun purchaseRestore(
        purchasesRestoreRequest: PurchasesRestoreRequest
    ): Resource<RestoreResponse> {

        return withContext(Dispatchers.IO) {
            try {
                // The restore request object is passed on unchanged alongside the token.
                val response = apiService.purchaseRestoreAsync(
                    prefsManager.bearerToken,
                    purchasesRestoreRequest
                ).await()
                Resource.success(response)
            } catch (exception: Throwable) {
                var resource: Resource<RestoreResponse>? = null
                exception.handleException {
                    resource = Resource.error(it.message, it.errorCode)
                }
                resource!!
            }
        }
    }

    override suspend fun doLogout(): Resource<DefaultResponse> {

        return withContext(Dispatchers.IO) {
            try {
                // Logout sends the stored device id together with the token.
                val response = apiService.logoutAsync(
                    prefsManager.bearerToken,
                    prefsManager.deviceId
                ).await()
                Resource.success(response)
            } catch (exception: Throwable) {
                var resource: Resource<DefaultResponse>? = null
                exception.handleException {
                    resource = Resource.error(it.message, it.errorCode)
                }
                resource!!
            }
        }
    }
}

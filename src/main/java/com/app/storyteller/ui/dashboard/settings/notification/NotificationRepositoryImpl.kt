/*
 * Reads and updates reminder-time and daily-encouragement notification settings. Each suspend
 * method switches to the IO dispatcher, calls an ApiServices endpoint with the stored bearer
 * token, awaits the deferred result and wraps it in Resource.success. Any Throwable is turned into
 * Resource.error through handleException. The encouragement toggle status is read from
 * PrefsManager with no network call.
 */
package com.app.storyteller.ui.dashboard.settings.notification

import com.app.storyteller.base.DefaultResponse
import com.app.storyteller.data.api.ApiServices
import com.app.storyteller.data.prefs.PrefsManager
import com.app.storyteller.ui.dashboard.settings.SettingsResponse
import com.app.storyteller.utils.Resource
import com.app.storyteller.utils.extensions.handleException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class NotificationRepositoryImpl(
    private val prefsManager: PrefsManager,
    private val apiService: ApiServices
) : NotificationRepository {

    override suspend fun updateReminderTime(status: Int, time: String): Resource<Any> {
        return withContext(Dispatchers.IO) {
            try {
                // The status is sent as its decimal string, while the encouragement update passes
                // the Int directly.
                val response = apiService.setReminderTimeAsync(prefsManager.bearerToken, status.toString(), time).await()
                Resource.success(response)
            } catch (e: Throwable) {
                // This is set inside the handleException callback from the callback's message and
                // error code. The non-null assertion below expects that callback to have run
                // before handleException returns.
                var resource: Resource<Any>? = null
                e.handleException {
                    resource = Resource.error(it.message, it.errorCode)
                }
                resource!!
            }
        }
    }

    override suspend fun fetchReminderTime(): Resource<SettingsResponse> {
        return withContext(Dispatchers.IO) {
            try {
                val response = apiService.getReminderTimeAsync(prefsManager.bearerToken).await()
                Resource.success(response)
            } catch (e: Throwable) {
                var resource: Resource<SettingsResponse>? = null
                e.handleException {
                    resource = Resource.error(it.message, it.errorCode)
                }
                resource!!
            }
        }
    }

    /**
     * Not suspending and not moved to the IO dispatcher, because it only reads the locally stored
     * flag.
     */
    override fun fetchDailyEncouragementToggleStatus(): Boolean {
        return prefsManager.isEncouragementPushNotificationEnabled
    }

    override suspend fun updateDailyEncouragementToggle(status: Int): Resource<DefaultResponse> {
        return withContext(Dispatchers.IO) {
            try {
                val response = apiService
                    .updateEncouragementNotificationStatusAsync(prefsManager.bearerToken, status).await()
                Resource.success(response)
            } catch (e: Throwable) {
                var resource: Resource<DefaultResponse>? = null
                e.handleException {
                    resource = Resource.error(it.message, it.errorCode)
                }
                resource!!
            }
        }
    }
}

/*
 * Signs users in with email and password or with a Facebook token, through one shared path that
 * stores the session and registers the device. It also resends verification mails. Every call runs
 * on the IO dispatcher and turns any thrown failure into an error Resource that carries message
 * and code.
 */
package com.app.storyteller.ui.user_module.login

import com.app.storyteller.base.DefaultResponse
import com.app.storyteller.data.api.ApiServices
import com.app.storyteller.data.prefs.PrefsManager
import com.app.storyteller.utils.Resource
import com.app.storyteller.utils.extensions.handleException
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class LoginRepositoryImpl(
    private val prefsManager: PrefsManager,
    private val apiService: ApiServices
) : LoginRepository {

    /**
     * Passes false, so setIsFbLoggedIn records an email login.
     */
    override suspend fun doLogin(loginRequest: LoginRequest): Resource<LoginResponse> =
        logIn(false) { apiService.doLoginAsync(loginRequest) }

    override suspend fun loginWithFacebook(token: String): Resource<LoginResponse> =
        logIn(true) { apiService.facebookLoginAsync(token) }

    /**
     * Stores the session, then registers this device (FCM token, device id) for pushes without
     * waiting for that reply. HTTP errors keep their status code as responseCode (401, 403).
     */
    private suspend fun logIn(isFacebook: Boolean, call: () -> Deferred<LoginResponse>): Resource<LoginResponse> =
        withContext(Dispatchers.IO) {
            try {
                val response = call().await()
                // Both !! checks run before setUserDetails is called, so a reply that lacks the
                // token or the user stores nothing and ends in the catch below.
                prefsManager.setUserDetails(response.token!!, response.user!!)
                prefsManager.setIsLoggedIn(true)
                prefsManager.setIsFbLoggedIn(isFacebook)
                // Comes after setUserDetails, so bearerToken is read only once this login's
                // session is stored.
                apiService.updateDeviceInfoAsync(
                    prefsManager.bearerToken, "android", prefsManager.fcmToken, prefsManager.deviceId
                )
                Resource.success(response)
            } catch (e: Throwable) {
                var resource: Resource<LoginResponse>? = null
                e.handleException { resource = Resource.error(it.message, it.errorCode) }
                resource!!
            }
        }

    /**
     * Sends only the email, with no bearer token.
     */
    override suspend fun resendVerificationEmail(email: String): Resource<DefaultResponse> =
        withContext(Dispatchers.IO) {
            try {
                Resource.success(apiService.resendEmailAsync(email).await())
            } catch (e: Throwable) {
                var resource: Resource<DefaultResponse>? = null
                e.handleException { resource = Resource.error(it.message, it.errorCode) }
                resource!!
            }
        }
}

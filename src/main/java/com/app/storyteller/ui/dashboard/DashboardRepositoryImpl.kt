/*
 * Runs the dashboard's network calls on the IO dispatcher and authenticates each one with the
 * bearer token stored in PrefsManager. getUserProfile fetches the user details and writes the
 * returned user back into prefs, so callers read the result from prefs and not from a return
 * value. doLogout awaits a deferred logout request sent with the token and device id, and wraps
 * the outcome in a Resource. Any exception in either call is passed to handleException.
 */
package com.app.storyteller.ui.dashboard

import com.app.storyteller.base.DefaultResponse
import com.app.storyteller.data.api.ApiServices
import com.app.storyteller.data.prefs.PrefsManager
import com.app.storyteller.utils.Resource
import com.app.storyteller.utils.extensions.handleException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class DashboardRepositoryImpl (private val prefsManager: PrefsManager,
                               private val apiService: ApiServices
) : DashboardRepository {

    override suspend fun getUserProfile() {
        withContext(Dispatchers.IO){
            try {
                val userDetailsResponse = apiService.getUserDetailsFromApi(prefsManager.getBearerToken())
                // An unsuccessful response leaves the stored user unchanged.
                if(userDetailsResponse.isSuccessful){
                    val userDetails = userDetailsResponse.body()

                    // A null body or a null user also skips the write.
                    userDetails?.user?.let {
                        prefsManager.setUser(it)
                    }
                }
            }
            catch (throwable: Throwable) {
            // The callback is empty, so a failure only reaches handleException, and the caller
            // gets no signal.
            throwable.handleException { }
        }
        }

    }

    override suspend fun doLogout(): Resource<DefaultResponse> {
        return withContext(Dispatchers.IO){
            try {
                val deferredLogoutResponse = apiService.logoutAsync(prefsManager.getBearerToken(), prefsManager.getDeviceId())

                // Request failures are thrown here at await and land in the catch below.
                var logoutResponse = deferredLogoutResponse.await()
                Resource.success(logoutResponse)
            } catch (throwable: Throwable) {
                // handleException delivers the error resource through its callback
                var logoutResource: Resource<DefaultResponse>? = null
                throwable.handleException { logoutResource = it }
                // This requires handleException to have run its callback before it returns;
                // otherwise the !! throws.
                logoutResource!!
            }
        }
    }
}

/*
 * Sends the change-password request on the IO dispatcher with the stored bearer token and wraps
 * the outcome in a Resource. Any Throwable is turned into an error Resource with null data through
 * handleException, so callers receive a status instead of an exception.
 */
package com.app.storyteller.ui.dashboard.profile.change_password

import com.app.storyteller.base.DefaultResponse
import com.app.storyteller.data.api.ApiServices
import com.app.storyteller.data.prefs.PrefsManager
import com.app.storyteller.utils.Resource
import com.app.storyteller.utils.extensions.handleException

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class ChangePasswordRepositoryImpl(
    private val prefsManager: PrefsManager,
    private val apiServices: ApiServices
) : ChangePasswordRepository {
    override suspend fun changePassword(currentPassword: String, newPassword: String, confirmPassword: String): Resource<DefaultResponse> {
        return withContext(Dispatchers.IO) {
            try {
                val response = apiServices.changePasswordAsync(prefsManager.getBearerToken(),
                    currentPassword,newPassword,confirmPassword
                ).await()
                Resource.success(response)
            }catch (e: Throwable){
                var resource: Resource<DefaultResponse>? = null
                e.handleException { resource = Resource.error(it, null) }
                // This depends on handleException running its callback synchronously; if it does
                // not, resource stays null and this line throws NullPointerException.
                resource!!
            }
        }
    }
}

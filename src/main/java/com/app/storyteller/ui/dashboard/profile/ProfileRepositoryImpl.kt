/*
 * Sends profile updates and account deletion to ApiServices on the IO dispatcher, adding the
 * stored bearer token to each call. updateProfile builds a multipart form from
 * UpdateProfileRequest and, on success, stores the returned user in PrefsManager. Every failure
 * becomes an error Resource carrying the message and the error code.
 */
package com.app.storyteller.ui.dashboard.profile

import com.app.storyteller.base.DefaultResponse
import com.app.storyteller.data.api.ApiServices
import com.app.storyteller.data.prefs.PrefsManager
import com.app.storyteller.utils.Resource
import com.app.storyteller.utils.extensions.handleException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody
import okhttp3.RequestBody.Companion.toRequestBody

class ProfileRepositoryImpl(
    private val prefsManager: PrefsManager,
    private val apiServices: ApiServices
) : ProfileRepository {

    override suspend fun updateProfile(request: UpdateProfileRequest): Resource<UpdateProfileresponse> {
        return withContext(Dispatchers.IO) {
            try {
                // The image part is built only when a file is set and is otherwise passed as null;
                // the file's own name is sent as the part's filename.
                val imagePart = request.image?.let {
                    MultipartBody.Part.createFormData(
                        "image", it.name, it.asRequestBody("image/*".toMediaTypeOrNull())
                    )
                }
                // Both names go as text/plain parts.
                val text = "text/plain".toMediaTypeOrNull()
                val response = apiServices.updateProfileAsync(
                    prefsManager.bearerToken,
                    imagePart,
                    request.firstName.toRequestBody(text),
                    request.lastName.toRequestBody(text)
                ).await()
                // The stored user is what the profile form and the dashboard read their names from.
                response.user?.let { prefsManager.setUser(it) }
                Resource.success(response)
            } catch (e: Throwable) {
                // Filled inside handleException's callback and returned after it.
                var resource: Resource<UpdateProfileresponse>? = null
                e.handleException {
                    resource = Resource.error(it.message, it.errorCode)
                }
                resource!!
            }
        }
    }

    override suspend fun deleteAccount(): Resource<DefaultResponse> {
        return withContext(Dispatchers.IO) {
            try {
                // Unlike updateProfile, nothing in PrefsManager is changed here.
                Resource.success(apiServices.deleteProfileAsync(prefsManager.bearerToken).await())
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

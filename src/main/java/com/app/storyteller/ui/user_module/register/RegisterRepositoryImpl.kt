/*
 * Creates accounts by posting the sign-up form as multipart parts, and takes its Facebook login
 * from LoginRepositoryImpl. Both return a Resource that holds the server's message and code on
 * failure.
 */
package com.app.storyteller.ui.user_module.register

import com.app.storyteller.base.DefaultResponse
import com.app.storyteller.data.api.ApiServices
import com.app.storyteller.data.prefs.PrefsManager
import com.app.storyteller.ui.user_module.login.LoginRepositoryImpl
import com.app.storyteller.ui.user_module.login.LoginResponse
import com.app.storyteller.utils.Resource
import com.app.storyteller.utils.extensions.handleException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody
import okhttp3.RequestBody.Companion.toRequestBody

class RegisterRepositoryImpl(
    private val prefsManager: PrefsManager,
    private val apiService: ApiServices
) : RegisterRepository {

    /**
     * Sign-up starts no session: the account is activated from the verification mail, then the
     * user logs in.
     */
    override suspend fun doRegister(signUpRequest: SignUpRequest): Resource<DefaultResponse> =
        withContext(Dispatchers.IO) {
            try {
                // Every text field, termsCheck included, goes as a text/plain part.
                val text = "text/plain".toMediaTypeOrNull()
                val image = signUpRequest.profileImage?.let {
                    MultipartBody.Part.createFormData("image", it.name, it.asRequestBody("image/*".toMediaTypeOrNull()))
                }
                Resource.success(
                    apiService.doRegisterAsync(
                        image,
                        signUpRequest.firstName.toRequestBody(text),
                        signUpRequest.lastName.toRequestBody(text),
                        signUpRequest.email.toRequestBody(text),
                        signUpRequest.password.toRequestBody(text),
                        signUpRequest.confirmPassword.toRequestBody(text),
                        signUpRequest.termsCheck.toRequestBody(text)
                    ).await()
                )
            } catch (e: Throwable) {
                var resource: Resource<DefaultResponse>? = null
                // Both the message and the status code of the failure are kept.
                e.handleException { resource = Resource.error(it.message, it.errorCode) }
                resource!!
            }
        }

    /**
     * A new LoginRepositoryImpl with the same prefs and API client, so a Facebook sign-up stores
     * the session and registers the device just as a Facebook login does.
     */
    override suspend fun loginWithFacebook(token: String): Resource<LoginResponse> =
        LoginRepositoryImpl(prefsManager, apiService).loginWithFacebook(token)
}

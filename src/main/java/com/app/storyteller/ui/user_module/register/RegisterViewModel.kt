/*
 * View model behind a sign-up form. It holds two-way bound form fields, checks them in a fixed
 * order, and sends one registration request on a coroutine. The outcome is reported through
 * loading flags, warnings and one-shot events. A Facebook token sign-in takes a separate path that
 * opens the dashboard on success, and the stored theme mode is read on demand.
 */
package com.app.storyteller.ui.user_module.register

import android.text.TextUtils
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.lifecycle.viewModelScope
import com.app.storyteller.base.BaseViewModel
import com.app.storyteller.ui.dashboard.settings.appearance.AppearanceRepository
import com.app.storyteller.utils.SingleLiveEvent
import com.app.storyteller.utils.Status
import com.app.storyteller.utils.extensions.isValidEmailAddress
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class RegisterViewModel(
    private val mRepository: RegisterRepository,
    private val appearanceRepository: AppearanceRepository
) : BaseViewModel() {

    val openDashBoardActivity = SingleLiveEvent<Void>()
    /**
     * Carries the server's success message, which may be null when the response has no data or no
     * message.
     */
    val showRegisterSuccessDialog = SingleLiveEvent<String?>()

    var profileImage = ObservableField<String>()
    var firstName = ObservableField<String>()
    var lastName = ObservableField<String>()
    var email = ObservableField<String>()
    var password = ObservableField<String>()
    var confirmPassword = ObservableField<String>()
    /**
     * Starts as true and is flipped by onCheckChanged; its Boolean is sent as the string "true" or
     * "false" in termsCheck.
     */
    var emailCheck = ObservableBoolean(true)
    /**
     * Cached value that getThemeSetting overwrites with the repository's stored theme.
     */
    var themeMode: String = "auto"

    /**
     * Passed as profileImage in the request, so registration can go ahead with no image when this
     * is null.
     */
    var imageFile: File? = null

    fun onSignUpClicked() {
        collapseKeyboard()
        // The non-null assertions below hold only because validate has passed: TextUtils.isEmpty
        // treats null as empty, so every field here is non-null and non-blank.
        if (validate()) {
            val signUpRequest = SignUpRequest(
                profileImage = imageFile,
                firstName = firstName.get()!!.trim().toString(),
                lastName = lastName.get()!!.trim().toString(),
                email = email.get()!!.trim().toString(),
                password = password.get()!!.trim().toString(),
                confirmPassword = confirmPassword.get()!!.trim().toString(),
                termsCheck = emailCheck.get().toString()
            )
            viewModelScope.launch {
                // The loading flag is raised before the request, and the SUCCESS and ERROR
                // branches both lower it.
                showLoading.postValue(true)

                val response = mRepository.doRegister(signUpRequest)
                when (response.status) {
                    Status.SUCCESS -> {
                        showLoading.postValue(false)
                        // A successful registration shows a dialog; it does not open the
                        // dashboard.
                        showRegisterSuccessDialog.postValue(response.data?.message)
                    }

                    Status.ERROR -> {
                        response.message?.let {
                            showWarning(it)
                        }
                        showLoading.postValue(false)
                    }

                    else -> {}
                }
            }
        }
    }

    fun onCheckChanged() {
        emailCheck.set(!emailCheck.get())
    }

    fun logInUserFromFB(token: String?) {
        // A null token does nothing: no loading flag, no request and no warning.
        token?.let {
            viewModelScope.launch {
                showLoading.postValue(true)
                val response = mRepository.loginWithFacebook(it)
                // Result is handled on the main thread
                withContext(Dispatchers.Main) {
                    when (response.status) {
                        Status.ERROR -> {
                            showLoading.postValue(false)
                            response.message?.let { message ->
                                showWarning(message)
                            }
                        }

                        Status.SUCCESS -> {
                            showLoading.postValue(false)
                            openDashBoardActivity.call()
                        }

                        else -> {}
                    }
                }
            }
        }
    }

    /**
     * Checks run in order and stop at the first failure, so only one warning is shown; for
     * example, a non-blank email that fails isValidEmailAddress returns false before any password
     * check runs.
     */
    private fun validate(): Boolean {
        if (TextUtils.isEmpty(firstName.get()?.trim())) {
            showWarning("First name is required.")
            return false
        }

        if (TextUtils.isEmpty(lastName.get()?.trim())) {
            showWarning("Last name is required.")
            return false
        }

        if (TextUtils.isEmpty(email.get()?.trim())) {
            showWarning("Email is required.")
            return false
        }

        if (!email.get()!!.trim().toString().isValidEmailAddress()) {
            showWarning("Invalid email")
            return false
        }

        if (TextUtils.isEmpty(password.get()?.trim())) {
            showWarning("Password is required.")
            return false
        }

        // Length is measured after trimming, so "  abc1234 " counts as 7 characters and is
        // rejected.
        if (password.get()!!.trim().toString().length < 8) {
            showWarning("Password character should be 8 or more.")
            return false
        }

        if (TextUtils.isEmpty(confirmPassword.get()?.trim())) {
            showWarning("Confirmation password is required.")
            return false
        }

        if (confirmPassword.get()!!.length < 8) {
            showWarning("Password character should be 8 or more.")
            return false
        }

        // Both values are trimmed before comparing, so "secret123 " matches "secret123".
        if (password.get()?.trim() != confirmPassword.get()?.trim()) {
            showWarning("Passwords don\u2019t match. Please try again.")
            return false
        }

        return true
    }

    /**
     * Reads the repository on every call and stores the result in themeMode before returning it.
     */
    fun getThemeSetting(): String {
        themeMode = appearanceRepository.getTheme()
        return themeMode
    }
}

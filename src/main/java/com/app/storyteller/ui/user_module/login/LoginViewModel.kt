/*
 * Drives the login screen: the bound email and password fields are checked locally, then sent to
 * LoginRepository, and the result becomes loading state, warnings, or one-shot events the screen
 * observes. Email login and Facebook login follow the same path. Each shows loading inside
 * viewModelScope, awaits the repository call, then switches to the main dispatcher to branch on
 * the response status. A successful login fires openDashBoardActivity, while a 403 on email login
 * fires showUserInactiveDialog with the server message. The same email field feeds the
 * verification-email resend, and theme choices pass straight to AppearanceRepository.
 */
package com.app.storyteller.ui.user_module.login

import androidx.databinding.ObservableField
import androidx.lifecycle.viewModelScope
import com.app.storyteller.base.BaseViewModel
import com.app.storyteller.ui.dashboard.settings.appearance.AppearanceRepository
import com.app.storyteller.utils.SingleLiveEvent
import com.app.storyteller.utils.Status
import com.app.storyteller.utils.extensions.isValidEmailAddress
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class LoginViewModel(
    private val mRepository: LoginRepository,
    private val appearanceRepository: AppearanceRepository
) : BaseViewModel() {

    val openDashBoardActivity = SingleLiveEvent<Void>()
    val showUserInactiveDialog = SingleLiveEvent<String>()

    /**
     * Bound from the form; both fields may hold null until the user types, which validate guards
     * against before any request is built.
     */
    var email = ObservableField<String>()
    var password = ObservableField<String>()

    fun onLoginClicked() {
        collapseKeyboard()
        if (validate()) {
            // The !! calls hold because validate has already rejected null or blank values; the
            // trimmed values are what the server receives.
            val userEmail = email.get()!!.trim()
            val userPwd = password.get()!!.trim()

            val loginRequest = LoginRequest(
                email=userEmail,
                password = userPwd
            )

            viewModelScope.launch() {
                showLoading.postValue(true)
                val response = mRepository.doLogin(loginRequest)
                withContext(Dispatchers.Main) {
                    when (response.status) {
                        Status.ERROR -> {
                            showLoading.postValue(false)
                            response.message?.let {
                                // The status code picks the message: 403 sends the server text to
                                // the inactive-user dialog, 401 swaps it for a fixed warning, and
                                // any other code shows the server text. When the message is null
                                // nothing is shown, even for 401.
                                when(response.responseCode){
                                    403 -> showUserInactiveDialog.postValue(it)
                                    401 -> showWarning("Invalid username/password")
                                    else -> showWarning(it)
                                }
                            }
                        }
                        Status.LOADING -> {
                        }

                        Status.SUCCESS -> {
                            showLoading.postValue(false)
                            openDashBoardActivity.call()
                        }

                        else -> {

                        }
                    }
                }
            }
        }
    }

    fun logInUserFromFB(token: String?) {
        // A null token returns at once, with no request and no loading state.
        token?.let { userToken ->
            viewModelScope.launch() {
                showLoading.postValue(true)
                val response = mRepository.loginWithFacebook(userToken)
                withContext(Dispatchers.Main) {
                    when (response.status) {
                        Status.ERROR -> {
                            showLoading.postValue(false)
                            // Unlike email login, response codes are not told apart here; any
                            // error message becomes a plain warning.
                            response.message?.let { showWarning(it) }
                        }
                        Status.LOADING -> {
                        }

                        Status.SUCCESS -> {
                            showLoading.postValue(false)
                            openDashBoardActivity.call()
                        }

                        else -> {
                        }
                    }
                }
            }
        }
    }

    fun resendVerificationCode() {
        viewModelScope.launch() {
            showLoading.postValue(true)
            // Sends the email field as it stands, untrimmed and not passed through validate.
            val response = mRepository.resendVerificationEmail(email.get()!!)
            withContext(Dispatchers.Main) {
                when (response.status) {
                    Status.SUCCESS -> {
                        showLoading.postValue(false)
                        showWarning(response.data?.message!!)
                    }
                    Status.ERROR -> {
                        showLoading.postValue(false)
                        response.message?.let { showWarning(it) }
                    }
                    Status.LOADING -> {}
                    else -> {
                    }
                }
            }
        }
    }


    fun setThemeSetting(theme:String){
        viewModelScope.launch {
            // Launched without awaiting; no result or error is reported back to the screen.
            appearanceRepository.setTheme(theme)
        }
    }


    /**
     * Checks run in order and stop at the first failure, which shows its own warning. For example,
     * an email of two spaces trims to empty and yields "Email is required." before the format
     * check runs.
     */
    private fun validate(): Boolean {
        if (email.get().isNullOrEmpty() || email.get()?.trim().isNullOrEmpty()) {
            showWarning("Email is required.")
            return false
        } else if (!email.get()!!.trim().isValidEmailAddress()) {
            showWarning("Invalid email")
            return false
        } else if (password.get().isNullOrEmpty() || password.get()?.trim().isNullOrEmpty()) {
            showWarning("Password is required.")
            return false
        } else if (password.get()?.length!! < 8) {
            showWarning("Password character should be 8 or more.")
            return false
        } else {
            return true
        }
    }

}

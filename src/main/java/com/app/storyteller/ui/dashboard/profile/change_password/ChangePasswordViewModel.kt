/*
 * Checks the three password fields in a fixed order and, only if all pass, sends them to the
 * repository inside viewModelScope, with the inherited showLoading flag set before the call and
 * cleared once a result arrives. A successful response posts its server message to
 * showSuccessDialog. An error response passes its message, if it has one, to showWarning. Any
 * other status is ignored and leaves showLoading set.
 */
package com.app.storyteller.ui.dashboard.profile.change_password

import android.text.TextUtils
import androidx.databinding.ObservableField
import androidx.lifecycle.viewModelScope
import com.app.storyteller.base.BaseViewModel
import com.app.storyteller.utils.SingleLiveEvent
import com.app.storyteller.utils.Status
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class ChangePasswordViewModel constructor(private val mRepository: ChangePasswordRepository) :
    BaseViewModel() {

    /**
     * Receives the message from a successful response, posted once per successful change.
     */
    val showSuccessDialog = SingleLiveEvent<String>()

    /**
     * All three fields start as empty strings, so an untouched form fails the first check in
     * validate.
     */
    val currentPassword = ObservableField("")
    val newPassword = ObservableField("")
    val confirmPassword = ObservableField("")

    /**
     * Failed validation only shows a warning, and no request is sent.
     */
    fun onChangePasswordClicked() {
        if (validate()) {
            viewModelScope.launch {

                showLoading.postValue(true)

                // The !! cannot fail here, because validate has already rejected null or empty
                // values for all three fields.
                val response = mRepository.changePassword(
                    currentPassword = currentPassword.get()!!,
                    newPassword = newPassword.get()!!,
                    confirmPassword = confirmPassword.get()!!
                )

                // Results are handled on the main dispatcher, but postValue is used anyway, so
                // observers still receive the values asynchronously.
                withContext(Dispatchers.Main) {
                    when (response.status) {
                        Status.SUCCESS -> {
                            showLoading.postValue(false)
                            // A success response must carry data with a message, or the !! throws
                            // inside the coroutine.
                            showSuccessDialog.postValue(response.data?.message!!)
                        }

                        Status.ERROR -> {
                            showLoading.postValue(false)
                            // An error without a message clears the loading state silently.
                            response.message?.let {
                                showWarning(it)
                            }
                        }

                        else -> {
                        }
                    }
                }
            }
        }
    }

    /**
     * Only the first failing check shows its warning. For example, new "abc" with an empty
     * confirmation shows the length warning, not the confirmation one.
     */
    private fun validate(): Boolean {
        return when {
            TextUtils.isEmpty(currentPassword.get()) -> {
                showWarning("Old password required.")
                false
            }

            TextUtils.isEmpty(newPassword.get()) -> {
                showWarning("New password required.")
                false
            }

            // This runs after the emptiness check, so the !! is reached only with a value. A
            // 7-character password is rejected and an 8-character one is accepted.
            newPassword.get()!!.length < 8 -> {
                showWarning("Password character should be 8 or more.")
                false
            }

            TextUtils.isEmpty(confirmPassword.get()) -> {
                showWarning("Confirmation password is required.")
                false
            }

            // The comparison is exact and case-sensitive, with no trimming, so "abcdefgh " does
            // not match "abcdefgh".
            newPassword.get() != confirmPassword.get() -> {
                showWarning("Passwords don’t match. Please try again.")
                false
            }

            else -> {
                true
            }
        }
    }
}

/*
 * Drives the forgot-password screen. The bound email field is validated first. Then the
 * repository's reset call runs in viewModelScope while the loading flag is on. The result becomes
 * either a success-dialog event carrying the server message or a warning.
 */
package com.app.storyteller.ui.user_module.forgot_password

import android.text.TextUtils
import androidx.databinding.ObservableField
import androidx.lifecycle.viewModelScope
import com.app.storyteller.base.BaseViewModel
import com.app.storyteller.utils.SingleLiveEvent
import com.app.storyteller.utils.Status
import com.app.storyteller.utils.extensions.isValidEmailAddress
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class ForgotPasswordViewModel(private val mRepository: ForgotPasswordRepository) : BaseViewModel() {
    val showResetSuccessDialog: SingleLiveEvent<String> = SingleLiveEvent()
    val email = ObservableField("")

    fun onResetPasswordClicked() {
        if (validate()) {
            viewModelScope.launch {
                // Loading is switched off only in the SUCCESS and ERROR branches, so any other
                // status leaves it showing.
                showLoading.postValue(true)

                // validate() has already rejected a null or empty email, so this assertion holds.
                val result = mRepository.resetPassword(email.get()!!)

                withContext(Dispatchers.Main) {
                    when (result.status) {
                        Status.SUCCESS -> {
                            showLoading.postValue(false)
                            showResetSuccessDialog.postValue(result.data?.message!!)
                        }
                        Status.ERROR -> {
                            showLoading.postValue(false)
                            result.message?.let { showWarning(it) }
                        }
                        else -> {
                        }
                    }
                }
            }
        }
    }

    private fun validate(): Boolean {
        // TextUtils.isEmpty counts both null and "" as empty, which keeps the !! below from
        // meeting null.
        if (TextUtils.isEmpty(email.get())) {
            showWarning("Email is required.")
            return false
        }
        if (!email.get()!!.isValidEmailAddress()) {
            showWarning("Invalid email")
            return false
        }
        return true
    }
}

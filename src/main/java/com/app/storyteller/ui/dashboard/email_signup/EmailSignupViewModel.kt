/*
 * Backs the email signup form. submitClicked hides the keyboard and validates the bound email.
 * Only then does it call the repository in viewModelScope, turning showLoading on for the request.
 * Both outcomes end loading and surface the message as a warning; success also clears the field.
 */
package com.app.storyteller.ui.dashboard.email_signup

import android.text.TextUtils
import androidx.databinding.ObservableField
import androidx.lifecycle.viewModelScope
import com.app.storyteller.base.BaseViewModel
import com.app.storyteller.utils.Status
import com.app.storyteller.utils.extensions.isValidEmailAddress
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class EmailSignupViewModel(
    private val mRepository: EmailSignupRepository
): BaseViewModel() {
    var email = ObservableField<String>()
    fun submitClicked() {
        collapseKeyboard()
        if(validate()) {
            viewModelScope.launch {
                showLoading.postValue(true)
                // The assertion holds because validate has just rejected a null or empty field.
                val response = mRepository.subscribe(email.get()!!)
                 withContext(Dispatchers.Main) {
                     // Any status other than SUCCESS or ERROR leaves showLoading true.
                     when(response.status) {
                         Status.SUCCESS -> {
                             showLoading.postValue(false)
                             email.set("")
                             response.data!!.message?.let { showWarning(it) }
                         }
                         Status.ERROR -> {
                             showLoading.postValue(false)
                             response.message?.let { showWarning(it) }
                         }
                         else -> {

                         }
                     }
                 }
            }
        }
    }

    private fun validate(): Boolean {
        // TextUtils.isEmpty treats null and "" alike, so an untouched field is caught here before
        // the assertion below.
        if(TextUtils.isEmpty(email.get())) {
            showWarning("Email is required.")
            return false
        }
        if(!email.get()!!.isValidEmailAddress()) {
            showWarning("Invalid email")
            return false
        }
        return true
    }
}

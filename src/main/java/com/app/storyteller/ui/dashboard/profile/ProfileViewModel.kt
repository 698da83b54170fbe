/*
 * Holds the profile form fields bound to the screen, filled once from stored user details, and
 * sends profile updates and account deletion through the repository. The screen observes
 * single-shot events to refresh the nav bar, open the password and purchase history pages, or
 * return to login. Loading and warnings go through showLoading and showWarning from the base
 * class. updateProfile calls the repository only after validate passes. Both calls run in
 * viewModelScope, so they are cancelled when the ViewModel is cleared.
 */
package com.app.storyteller.ui.dashboard.profile

import androidx.databinding.ObservableField
import androidx.lifecycle.viewModelScope

import com.app.storyteller.base.BaseViewModel
import com.app.storyteller.data.prefs.PrefsManager
import com.app.storyteller.utils.SingleLiveEvent
import com.app.storyteller.utils.Status
import com.app.storyteller.utils.extensions.isValidEmailAddress

import java.io.File

import kotlinx.coroutines.launch

class ProfileViewModel(private val mRepository: ProfileRepository,
                       private val prefsManager: PrefsManager) : BaseViewModel() {

    val updateNavBarProfile = SingleLiveEvent<Void>()
    val openChangePasswordPage = SingleLiveEvent<Void>()
    val openPurchaseHistoryPage = SingleLiveEvent<Void>()

    val firstName: ObservableField<String> = ObservableField("")
    val lastName: ObservableField<String> = ObservableField("")
    val email: ObservableField<String> = ObservableField("")
    val profileImage: ObservableField<String> = ObservableField("")
    /**
     * Passed unchanged as the first argument of the update request; it stays null unless something
     * outside this class sets it.
     */
    var imageFile: File? = null
    var openLoginPage = SingleLiveEvent<Void>()

    /**
     * Prefs are read only at construction, so later changes to the stored details do not reach
     * these fields.
     */
    init {
        val userData = prefsManager.userDetails
        firstName.set(userData.profile.firstname)
        lastName.set(userData.profile.lastname)
        profileImage.set(userData.profile.avatar)
        email.set(userData.email)
    }

    fun updateProfile() {
        collapseKeyboard()
        if(validate()) {
            // The !! calls rely on validate having already rejected null names.
            val request = UpdateProfileRequest(imageFile, null,
                firstName.get()!!.trim(),lastName.get()!!.trim())
            viewModelScope.launch {
                showLoading.postValue(true)
                val response = mRepository.updateProfile(request)
                // Only SUCCESS and ERROR are handled; any other status leaves the loading
                // indicator showing.
                when (response.status) {
                    Status.SUCCESS -> {
                        showLoading.postValue(false)
                        updateNavBarProfile.call()
                        // The success warning appears only when the response carries data, but the
                        // nav bar refresh fires either way.
                        response.data?.let { showWarning("Profile updated successfully") }
                    }
                    Status.ERROR -> {
                        response.message?.let { showWarning(it) }
                        showLoading.postValue(false)
                    }
                    else -> {
                    }
                }
            }
        }
    }

    fun deleteAccount() {
        viewModelScope.launch {
            showLoading.postValue(true)
            val response = mRepository.deleteAccount()
            when(response.status){
                Status.SUCCESS -> {
                    showLoading.postValue(false)
                    openLoginPage.call()
                    // Stored data is cleared only on success, after the login event has fired; on
                    // error nothing is cleared.
                    prefsManager.clearData()
                }
                Status.ERROR -> {
                    response.message?.let { showWarning(it) }
                    showLoading.postValue(false)
                }
                else -> {
                }
            }
        }
    }

    fun onChangePasswordClicked(){
        openChangePasswordPage.call()
    }

    fun onPurchaseHistoryClicked(){
        openPurchaseHistoryPage.call()
    }


    /**
     * Checks run in order and stop at the first failure, so only one warning shows. For example,
     * with empty first and last names only "First name is required." appears.
     */
    private fun validate(): Boolean {
        return when {
            firstName.get().isNullOrEmpty() -> {
                showWarning("First name is required.")
                false
            }
            lastName.get().isNullOrEmpty() -> {
                showWarning("Last name is required.")
                false
            }
            email.get().isNullOrEmpty() -> {
                showWarning("Email is required.")
                false
            }
            !email.get()!!.isValidEmailAddress() -> {
                showWarning("Invalid email")
                false
            }
            else -> true
        }
    }

}

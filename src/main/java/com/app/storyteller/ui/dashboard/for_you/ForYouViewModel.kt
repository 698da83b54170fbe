/*
 * Drives the For You screen. getUserMessage shows loading, asks the repository for the message and
 * posts the data as a one-shot event. On error it instead logs an analytics event and shows a
 * warning. Image taps are forwarded through a separate one-shot event.
 */
package com.app.storyteller.ui.dashboard.for_you

import android.os.Bundle
import androidx.lifecycle.viewModelScope
import com.app.storyteller.base.BaseViewModel
import com.app.storyteller.ui.dashboard.for_you.models.UserMessage
import com.app.storyteller.utils.Resource
import com.app.storyteller.utils.SingleLiveEvent
import com.app.storyteller.utils.Status
import com.google.firebase.ktx.Firebase
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.analytics.ktx.analytics
import kotlinx.coroutines.launch
import java.util.TimeZone

class ForYouViewModel (private val mRepository: ForYouRepository) : BaseViewModel() {

    val getUserMessageSuccessEvent = SingleLiveEvent<UserMessage>()
    val imageViewClickEvent = SingleLiveEvent<Unit>()
    private var firebaseAnalytics: FirebaseAnalytics = Firebase.analytics

    fun getUserMessage() {
        showLoading.postValue(true)
        viewModelScope.launch {
            val timeZoneId = TimeZone.getDefault()
            // The device's default time-zone ID, not a calendar date, is what gets passed as
            // today_date.
            val result = mRepository.getUserMessage(timeZoneId.id)
            when (result.status) {
                Status.SUCCESS -> {
                    // Loading is hidden only for SUCCESS or ERROR, so any other status leaves it
                    // showing.
                    showLoading.postValue(false)
                    getUserMessageSuccessEvent.postValue(result.data)
                }
                Status.ERROR -> {
                    logFirebaseEvent(result)
                    showLoading.postValue(false)
                    showWarning("Error fetching data")
                }
                else -> {
                    // do nothing here
                }
            }
        }
    }
    fun imageViewClicked() {
        imageViewClickEvent.call()
    }

    /**
     * Sends the failed call's response code and message to Firebase Analytics as event
     * landing_screen_api_call.
     */
    private fun logFirebaseEvent(result: Resource<UserMessage>) {
        val bundle = Bundle()
        bundle.putString("response_code", result.responseCode.toString())
        bundle.putString("message", result.message)
        firebaseAnalytics.logEvent("landing_screen_api_call", bundle)
    }
}

/*
 * Loads subscription packages from the repository into an observable list for data binding. It
 * switches the loading, content and error flags as it goes, and records whether any package counts
 * as already subscribed. When the user picks a package, alreadySubscribed decides which blocking
 * message, if any, to emit through a single-fire event. It reads the list that getSuscriptionList
 * filled, so it relies on an earlier successful load. subscribe simply emits the chosen package
 * through its own event.
 */
package com.app.storyteller.ui.dashboard.shop.subscription

import androidx.databinding.ObservableArrayList
import androidx.databinding.ObservableBoolean
import androidx.lifecycle.viewModelScope
import com.app.storyteller.base.BaseViewModel
import com.app.storyteller.data.prefs.PrefsManager
import com.app.storyteller.utils.SingleLiveEvent
import com.app.storyteller.utils.Status
import kotlinx.coroutines.launch
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Date

class SubscriptionsViewModel constructor(
    private val mRepository: SubscriptionsRepository,
    private val prefsManager: PrefsManager
) : BaseViewModel() {
    /**
     * Replaced as a whole on each successful load that returns packages; an empty or missing list
     * leaves the previous contents in place.
     */
    var subScriptionListObservable = ObservableArrayList<SubscriptionPackage>()
    var showErrorBlock = ObservableBoolean(false)
    var showContentBlock = ObservableBoolean(false)
    var subscriptionPackage = SingleLiveEvent<SubscriptionPackage>()
    var showAlreadySubscribedDialog = SingleLiveEvent<String>()
    var showSubscriptionEndDate = SingleLiveEvent<String>()
    /**
     * True when any loaded package has subscribedStatus 1 or paymentEnvironment 0; it keeps its
     * last value if a load fails or returns no packages.
     */
    private var isSubscribed: Boolean = false

    fun getSuscriptionList() {
        viewModelScope.launch {
            showLoading.postValue(true)
            val response = mRepository.getSubscriptionList()

            // Loading is switched off only in the success and error branches; any other status
            // leaves it on.
            when (response.status) {
                Status.SUCCESS -> {
                    showLoading.postValue(false)
                    // The content block is shown even when the returned list is empty.
                    showContentBlock.set(true)
                    val data = response.data as SubscriptionListResponse?
                    if (data?.data != null && !data?.data.isNullOrEmpty()) {
                        // Reset before the scan so that a package no longer subscribed clears a
                        // flag set by an earlier load.
                        isSubscribed = false
                        for (sp in data.data) {
                            if (sp.subscribedStatus == 1 || sp.paymentEnvironment == 0 ) {
                                isSubscribed = true
                                break
                            }
                        }
                        subScriptionListObservable.clear()
                        subScriptionListObservable.addAll(data.data)
                    }
                }
                Status.ERROR -> {
                    showLoading.postValue(false)
                    showContentBlock.set(false)
                    showErrorBlock.set(true)
                }
                else -> {}
            }
        }
    }

    fun reloadData() {
        // Hides the error block before retrying; another failure shows it again through the ERROR
        // branch.
        showErrorBlock.set(false)
        getSuscriptionList()
    }

    fun subscribe(item: SubscriptionPackage) {
        subscriptionPackage.value = item
    }

    fun isSubscribed(): Boolean {
        return isSubscribed
    }

    fun alreadySubscribed(subscriptionPackage: SubscriptionPackage){
        var currnetActiveSubscpriction: ArrayList<SubscriptionPackage>
        var cuurentDate : Date
        var currentActivePlanDate : Date?
        val subscribedDate = subscriptionPackage.paymentEndDate
        // Stays false when the end date is missing or fails to parse, so the iOS branch is then
        // skipped.
        var isMoreThanCurrentDate: Boolean = false
        try {
            currentActivePlanDate = if (subscribedDate.isNullOrEmpty()){
                null
            }else{
                SimpleDateFormat("yyyy-MM-dd").parse(subscriptionPackage.paymentEndDate)
            }
                // Formatting now and parsing it back drops the time of day, giving today's
                // midnight. after() is therefore strict per day: a plan ending today gives false,
                // and only an end date from tomorrow on counts.
                cuurentDate = SimpleDateFormat("yyyy-MM-dd").parse(SimpleDateFormat("yyyy-MM-dd").format(Date()))

                isMoreThanCurrentDate = currentActivePlanDate?.after(cuurentDate) == true

        }catch (e : ParseException){
            e.printStackTrace()
        }

        // Checks run in priority order: a still-running iOS plan, then subscribedStatus 1, then
        // the switch case. A package matching none of them emits nothing.
        if (subscriptionPackage.paymentEnvironment== 0 && isMoreThanCurrentDate){
            showAlreadySubscribedDialog.value = "Already subscribed via IOS device"
        }else if (subscriptionPackage.subscribedStatus== 1) {
            showAlreadySubscribedDialog.value = "Already subscribed"
        } else if (subscriptionPackage.subscribedStatus == 0 &&
            !subScriptionListObservable.isNullOrEmpty()
        ) {
            // Takes the first package with subscribedStatus 1, in list order, as the current plan
            // named in the message.
            currnetActiveSubscpriction =
                subScriptionListObservable.filter { it?.subscribedStatus == 1 } as ArrayList<SubscriptionPackage>
            val currentPlanName = currnetActiveSubscpriction[0].packageName
            showAlreadySubscribedDialog.value =
                "Please cancel your $currentPlanName Subscription first, in order to change to a ${subscriptionPackage.packageName}" +
                        " Subscription."
        }
    }

    /**
     * Read from preferences, not from the loaded package list.
     */
    fun isAutoRenewing() : Boolean {
        return prefsManager.getIsSubscriptionAutorenewing()
    }
}

/*
 * fetchPurchaseHistory loads the purchases once per call and posts them to purchaseList, with
 * showLoading around the request.
 */
package com.app.storyteller.ui.dashboard.profile.purchase_history

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.app.storyteller.base.BaseViewModel
import com.app.storyteller.utils.Status
import kotlinx.coroutines.launch

/**
 * Loads the user's purchases from v1/purchase-history for the purchase history list.
 */
class PurchaseHistoryViewModel(private val repository: PurchaseHistoryRepository) : BaseViewModel() {

    val purchaseList = MutableLiveData<List<ArchiveItem>>()

    fun fetchPurchaseHistory() {
        viewModelScope.launch {
            showLoading.postValue(true)
            val response = repository.getPurchaseHistory()
            showLoading.postValue(false)
            when (response.status) {
                // A reply without a body shows as an empty list rather than as no update.
                Status.SUCCESS -> purchaseList.postValue(response.data?.data ?: emptyList())
                // An error without a message shows no warning.
                Status.ERROR -> response.message?.let { showWarning(it) }
                else -> {
                }
            }
        }
    }
}

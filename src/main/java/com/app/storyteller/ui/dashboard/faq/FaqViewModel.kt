/*
 * Loads FAQ entries from the repository into a bindable list once when the view model is created
 * and again on each fetchFaqList call. Each load first clears the error flag, then shows the
 * inherited loading flag around the suspending repository call. On success it replaces the list
 * and posts the same entries through a one-shot event; on error it raises the error flag instead.
 */
package com.app.storyteller.ui.dashboard.faq

import androidx.databinding.ObservableArrayList
import androidx.databinding.ObservableBoolean
import androidx.lifecycle.viewModelScope
import com.app.storyteller.base.BaseViewModel
import com.app.storyteller.utils.SingleLiveEvent
import com.app.storyteller.utils.Status
import kotlinx.coroutines.launch

class FaqViewModel(private val mRepository: FaqRepository) :
    BaseViewModel() {
    //Variables
    var faqList = ObservableArrayList<Faq>()
    var showErrorBlock = ObservableBoolean(false)

    //Listeners
    val getFaqSuccessListener: SingleLiveEvent<List<Faq>?> = SingleLiveEvent()

    //Constructor
    init {
        loadFaqList()
    }

    fun fetchFaqList() {
       loadFaqList()
    }

    private fun loadFaqList() {
        showErrorBlock.set(false)
        viewModelScope.launch {
            showLoading.postValue(true)
            val tempResponse = mRepository.getFaq()
            when (tempResponse.status) {
                Status.SUCCESS -> {
                    showLoading.postValue(false)
                    val tempFaqListModel: FaqModel? = tempResponse.data
                    // A success that carries null data hides the loader but leaves the previous
                    // list in place and posts no event.
                    tempFaqListModel?.let {
                        faqList.clear()
                        // Every entry is marked expanded before it reaches the list, so all
                        // answers start open.
                        for (faq in tempFaqListModel.faqs) faq.isExpanded = true
                        faqList.addAll(tempFaqListModel.faqs)
                        getFaqSuccessListener.postValue(tempFaqListModel.faqs)
                    }
                }
                Status.ERROR -> {
                    showErrorBlock.set(true)
                    showLoading.postValue(false)
                }
                else -> {}
            }
        }
    }
}

/*
 * Holds the pages screen state: fetchPageContent calls the repository in viewModelScope, toggles
 * the progress flag and posts successful content through loadWebView for the activity to theme and
 * set into content.
 */
package com.app.storyteller.ui.pages

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.lifecycle.viewModelScope
import com.app.storyteller.base.BaseViewModel
import com.app.storyteller.ui.dashboard.settings.appearance.AppearanceRepository
import com.app.storyteller.utils.SingleLiveEvent
import com.app.storyteller.utils.Status
import kotlinx.coroutines.launch

class PagesViewModel(private  val mRepository: PagesRepository,
    private val appearanceRepository: AppearanceRepository
) : BaseViewModel() {

    val showProgressBar = ObservableBoolean(false)
    val content = ObservableField("")

    var webViewContent: String = ""
    var nWebViewContent: String = ""

    val loadWebView = SingleLiveEvent<String>()

    fun fetchPageContent(pageType: String) {
        viewModelScope.launch {
            showProgressBar.set(true)

            val response = mRepository.fetchPage(pageType)
            when (response.status) {
                Status.SUCCESS -> {
                    // The activity overwrites webViewContent with this same string when it
                    // receives the event.
                    webViewContent = response.data!!.settingContent
                    loadWebView.postValue(response.data!!.settingContent)
                    showProgressBar.set(false)
                }
                // On error nothing is posted, so the activity's observer never runs, hideLoading
                // is not called there and the web view is not made visible.
                Status.ERROR -> {
                    showProgressBar.set(false)
                }
                else -> {}
            }
        }
    }

    /**
     * Returns the saved theme string; the activity acts on auto, dark and light.
     */
    fun getThemeSetting(): String {
        return appearanceRepository.getTheme()
    }

}

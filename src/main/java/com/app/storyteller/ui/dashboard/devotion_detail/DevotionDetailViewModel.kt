/*
 * Backs a devotion detail screen: it loads the devotion body as raw text, loads and saves
 * highlights with corrected character indexes, toggles the favourite, and reads or writes
 * appearance settings. One-shot UI actions go out through SingleLiveEvent fields, and lasting
 * state goes through data-binding observables. devotionId must be set before getDevotionDetails or
 * addUpdateFavourite runs, because both unwrap it with !!. getHighlights fills activeDevotion, and
 * saveHighlightList later reads that devotion's formattedContent when it recomputes indexes.
 */
package com.app.storyteller.ui.dashboard.devotion_detail

import androidx.databinding.ObservableArrayList
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.lifecycle.viewModelScope
import com.app.storyteller.base.BaseViewModel
import com.app.storyteller.base.DefaultResponse
import com.app.storyteller.data.prefs.PrefsManager
import com.app.storyteller.ui.dashboard.devotion_detail.model.HighlightPalette
import com.app.storyteller.ui.dashboard.messages.Devotions
import com.app.storyteller.ui.dashboard.messages.Highlight
import com.app.storyteller.ui.dashboard.messages.MessageRepository
import com.app.storyteller.ui.dashboard.messages.SaveHighlightRequest
import com.app.storyteller.ui.dashboard.settings.appearance.AppearanceRepository
import com.app.storyteller.utils.HightlightHelper
import com.app.storyteller.utils.Resource
import com.app.storyteller.utils.SingleLiveEvent
import com.app.storyteller.utils.Status
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import okhttp3.ResponseBody

class DevotionDetailViewModel(
    private val mRepository: DevotionDetailRepository,
    internal val messageRepository: MessageRepository,
    private val appearanceRepository: AppearanceRepository,
    internal val prefsManager: PrefsManager
) : BaseViewModel() {

    var bottomSheetState = 0
    var appearanceSheetState = 0
    var showErrorBlock = ObservableBoolean(false)
    val activeDevotion = ObservableField<Devotions>()
    val devotionDetail = ObservableField<String>()

    val nightMode = ObservableField<String>()
    val setWebView = SingleLiveEvent<Void>()
    var menuVisibility = ObservableBoolean(true)
    var isNightMode = ObservableBoolean()
    val toggleFavourite = SingleLiveEvent<Void>()
    val showAppearanceSetting = SingleLiveEvent<Void>()
    val openSharePage = SingleLiveEvent<Void>()
    var isFavouriteStatusChanged = ObservableBoolean()
    val setDevotionEvent = ObservableField<String>()
    val showProgressBar = ObservableBoolean(true)
    var getHighlightSuccessEvent = SingleLiveEvent<List<Highlight>>()
    val devotionId = ObservableField<Int>()
    val highlightPaletteObservableArrayList = ObservableArrayList<HighlightPalette>()
    /**
     * Cached copy of the repository theme, refreshed each time getThemeSetting is called.
     */
    var theme =  "auto"
    var isReadOnly = true
    val highlightFromApi = arrayListOf<Highlight>()
    val addJournal = SingleLiveEvent<Void>()
    var backPressedEvent = SingleLiveEvent<Void>()
    val downloadDevotionImage = SingleLiveEvent<Void>()
    var themeMode = "auto"

    /**
     * On error it clears loading and reveals the error block, which reloadData hides again before
     * retrying. On success it only stores the body text.
     */
    fun getDevotionDetails() {
        viewModelScope.launch {
            showLoading.postValue(true)
            // Throws if devotionId is still null when the coroutine runs.
            val resource: Resource<ResponseBody> = mRepository.getDevotionDetail(devotionId.get()!!)
            withContext(Dispatchers.Main) {
                when (resource.status) {
                    Status.ERROR -> {
                        showLoading.postValue(false)
                        showErrorBlock.set(true)
                    }
                    Status.SUCCESS -> {
                        // Reads the whole response body into a string; data is assumed non-null
                        // whenever the status is SUCCESS.
                        devotionDetail.set(resource.data!!.string())
                    }
                    else -> {}
                }
            }
        }

    }



    fun getThemeSetting(): String {

        theme =  appearanceRepository.theme
        return theme
    }

    /**
     * Persists the theme, then posts it on observableTheme so observers can reapply it.
     */
    fun setThemeSetting(theme: String) {

        appearanceRepository.theme = theme
        observableTheme.postValue(theme)


    }

    /**
     * Delegates straight to the appearance repository, so no value is cached here.
     */
    var textSize: Int
        get() = appearanceRepository.textSize
        set(textSize) {

            appearanceRepository.textSize = textSize

        }



    /**
     * Toggles the favourite optimistically. toggleFavourite fires before the request and fires
     * again on error to undo the change, but the undo happens only when the error carries a
     * message.
     */
    fun addUpdateFavourite() {
        viewModelScope.launch {
            toggleFavourite.call()
            val resource: Resource<DefaultResponse> =
                mRepository.addUpdateFavourite(devotionId.get()!!)
            withContext(Dispatchers.Main) {
                when (resource.status) {
                    Status.ERROR -> {
                        showLoading.postValue(false)
                        resource.message?.let {
                            showWarning(it)
                            toggleFavourite.call()
                        }
                    }
                    Status.SUCCESS -> {
                        // Flipping the flag notifies bound observers that the favourite state
                        // changed; its value alone does not say whether the item is now a
                        // favourite.
                        isFavouriteStatusChanged.set(!isFavouriteStatusChanged.get())
                        prefsManager.setIsFragmentListUpdated(true)
                    }
                    else -> {}
                }
            }
        }
    }

    fun downloadImage() {
        downloadDevotionImage.call()
    }

    fun addJournal() {
        addJournal.call()
    }

    /**
     * Clears the error block first so the retry starts from a clean view.
     */
    fun reloadData() {
        showErrorBlock.set(false)
        getDevotionDetails()
    }

    fun showAppearanceSetting() {
    }

    fun onSharedClicked() {
        openSharePage.call()
    }

    /**
     * If devotionId is null, resource is null and the when falls to the empty branch, so the
     * progress bar stays shown.
     */
    fun getHighlights() {
        viewModelScope.launch {
            showProgressBar.set(true)
            val resource =
                devotionId.get()?.let { messageRepository.getHighlights(id = it) }
            when (resource?.status) {
                Status.SUCCESS -> {
                    resource.data?.let { getData ->
                        val highlightListCorrect = getData.highlights.toMutableList()
                        // Highlight offsets are realigned against the devotion's raw content
                        // before they are handed to the UI.
                        val data = HightlightHelper.correctTheIndexesForHighlights(
                            highlightListCorrect,
                            getData.devotion.content.toString()
                        )
                        // Set before the event is posted, so observers of getHighlightSuccessEvent
                        // can already read activeDevotion.
                        activeDevotion.set(getData.devotion)
                        getHighlightSuccessEvent.postValue(data)
                    }
                }
                Status.ERROR -> {
                    print("Fail")
                    showProgressBar.set(false)
                    resource.message?.let { showWarning(it) }
                }
                else -> {
                }
            }
        }


    }

    /**
     * Method to saveHighlightList.
     * @param saveHighlightRequest - SaveHighlightRequest
     */
    fun saveHighlightList(saveHighlightRequest: SaveHighlightRequest) {
        // Runs in a standalone Main scope rather than viewModelScope, so clearing the ViewModel
        // does not cancel the save.
        CoroutineScope(Dispatchers.Main).launch {
            val highlightListCorrect = saveHighlightRequest.highlights.toMutableList()
            // Offsets are converted against formattedContent, which is the reverse of the
            // realignment in getHighlights. If activeDevotion has not been loaded yet, an empty
            // string is used instead.
            val data = HightlightHelper.removeLineBreaksAndCorrectIndexesForHighlight(
                highlightListCorrect,
                activeDevotion.get()?.formattedContent ?: ""
            )
            // Rebuilds the request with the caller's devotionId but with the corrected highlight
            // list.
            val resource = messageRepository.saveHighlightList(SaveHighlightRequest(saveHighlightRequest.devotionId,data))
            when (resource.status) {
                Status.SUCCESS -> {
                    print("Success")
                }
                Status.ERROR -> {
                    print("Fail")
                    resource.message?.let { showWarning(it) }
                }
                else -> {}
            }
        }
    }

    /**
     * Emits the theme chosen through setThemeSetting.
     */
    var observableTheme = SingleLiveEvent<String>()


    /*Inserted list of colors in array list*/
    val highlightColorList = arrayListOf(
        HighlightPalette("#f6f2b8",false),
        HighlightPalette("#5ec8c8",false),
        HighlightPalette("#ade1e1",false),
        HighlightPalette("#fae4d2",false)
    )

    /**
     * Method to backPressed.
     */
    fun backPressed() {
        backPressedEvent.call()
    }

}

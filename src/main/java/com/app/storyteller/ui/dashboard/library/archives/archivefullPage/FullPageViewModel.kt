/*
 * Holds the state of the full-page view of one devotion and turns menu taps into one-shot events
 * for the screen. setData stores the devotion and its picture. The favourite action flips the icon
 * first, then calls the server, and flips it back if the server fails.
 */
package com.app.storyteller.ui.dashboard.library.archives.archivefullPage

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.lifecycle.viewModelScope
import com.app.storyteller.base.BaseViewModel
import com.app.storyteller.data.prefs.PrefsManager
import com.app.storyteller.ui.dashboard.messages.Devotions
import com.app.storyteller.utils.SingleLiveEvent
import com.app.storyteller.utils.Status
import kotlinx.coroutines.launch

/**
 * One devotion's picture with its menu (favourite, download, share, read more).
 */
class FullPageViewModel(
    private val archiveRepo: FullPageRepository,
    private val prefsManager: PrefsManager
) : BaseViewModel() {

    val menuVisibility = ObservableBoolean(true)
    val devotion = ObservableField<Devotions>()
    val image = ObservableField<String>()
    val activeDevotion = ObservableField<Devotions>()
    val showErrorBlock = ObservableBoolean(false)

    val toggleFavourite = SingleLiveEvent<Unit>()
    val downloadDevotionImage = SingleLiveEvent<Unit>()
    val readMore = SingleLiveEvent<Unit>()
    val openSharePage = SingleLiveEvent<Unit>()

    fun setData(devotion: Devotions) {
        this.devotion.set(devotion)
        // The picture has its own field, copied from the devotion's avatar when setData is called.
        image.set(devotion.avatar)
    }

    /**
     * Flips the icon at once and back again if the server refuses; a change marks the saved list
     * for reloading.
     */
    fun addUpdateFavourite() {
        val current = devotion.get() ?: return
        // Fired before the request so the icon changes at once; each firing flips the icon once,
        // so the second firing on error restores it.
        toggleFavourite.call()
        viewModelScope.launch {
            // Sends the devotion read when the tap happened, even if setData replaces it while the
            // request is running.
            val response = archiveRepo.addUpdateFavourite(current.id)
            when (response.status) {
                Status.SUCCESS -> prefsManager.setIsFavouritesListUpdated(true)
                Status.ERROR -> {
                    toggleFavourite.call()
                    showWarning(response.message ?: "")
                }
                else -> {}
            }
        }
    }

    fun downloadDevotionImage() {
        downloadDevotionImage.call()
    }

    fun onSharedClicked() {
        openSharePage.call()
    }

    fun readMore() {
        readMore.call()
    }
}

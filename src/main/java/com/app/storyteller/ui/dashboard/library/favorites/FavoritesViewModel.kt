/*
 * Holds the list of saved devotions and its paging and loading state for FavoritesFragment.
 * getFavorites loads the page at offset and, on success, updates isLast, the list and the empty
 * flag. The fragment moves offset and reads isLast, and taps are passed on through openDevotion.
 */
package com.app.storyteller.ui.dashboard.library.favorites

import androidx.databinding.ObservableArrayList
import androidx.databinding.ObservableBoolean
import androidx.lifecycle.viewModelScope
import com.app.storyteller.base.BaseViewModel
import com.app.storyteller.data.prefs.PrefsManager
import com.app.storyteller.ui.dashboard.messages.Devotions
import com.app.storyteller.utils.SingleLiveEvent
import com.app.storyteller.utils.Status
import kotlinx.coroutines.launch

/**
 * The saved devotions in pages of ten; a first page replaces the list, a load-more appends.
 */
class FavoritesViewModel(
    private val mRepository: FavoritesRepository,
    val prefsManager: PrefsManager
) : BaseViewModel() {

    val favoriteList = ObservableArrayList<Devotions>()
    val emptyList = ObservableBoolean(false)
    val progressbarVisibility = ObservableBoolean(false)
    val swipeRefreshProgress = SingleLiveEvent<Boolean>()
    val openDevotion = SingleLiveEvent<Devotions>()
    var offset = 0
    var isLast = false

    fun getFavorites(loadMore: Boolean, swipeRefresh: Boolean) {
        viewModelScope.launch {
            // A load-more shows the inline bar, a swipe shows nothing extra, and any other load
            // shows the full-screen loader.
            if (loadMore) progressbarVisibility.set(true)
            else if (!swipeRefresh) showLoading.value = true
            val response = mRepository.getFavoriteList(offset.toString())
            // All three indicators are cleared whatever the result.
            showLoading.value = false
            progressbarVisibility.set(false)
            swipeRefreshProgress.value = false
            when (response.status) {
                Status.SUCCESS -> {
                    // is_last equal to 1 ends paging; any other value, or a missing body, lets
                    // paging continue.
                    isLast = response.data?.isLast == 1
                    // A first-page load clears the list only once the reply has arrived, so the
                    // old list stays visible meanwhile and is kept on error.
                    if (!loadMore) favoriteList.clear()
                    response.data?.devotions?.let { favoriteList.addAll(it) }
                    // Set from the whole list, so an empty later page does not mark a list that
                    // has items as empty.
                    emptyList.set(favoriteList.isEmpty())
                }
                Status.ERROR -> showWarning(response.message ?: "")
                else -> {}
            }
        }
    }

    fun onDevotionClicked(devotion: Devotions) {
        openDevotion.value = devotion
    }
}

/*
 * Holds the state for an archive's devotion list: paging fields, observable flags for the bound
 * layout, the list itself, and single-shot events that the list adapter fires on taps.
 * getArchiveDetails starts a coroutine in viewModelScope, so the work is cancelled when the view
 * model is cleared, and it passes this view model to loadArchiveDetails along with the archive.
 */
package com.app.storyteller.ui.dashboard.library.archives.archive_details

import android.app.Application
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.lifecycle.viewModelScope
import com.app.storyteller.base.BaseViewModel
import com.app.storyteller.data.prefs.PrefsManager
import com.app.storyteller.ui.dashboard.library.archives.LibraryArchive
import com.app.storyteller.ui.dashboard.messages.Devotions
import com.app.storyteller.utils.SingleLiveEvent
import kotlinx.coroutines.launch

class ArchiveDetailsViewModel(
    application: Application,
    val mRepository: ArchiveDetailsRepository,
    val prefsManager: PrefsManager,
) : BaseViewModel() {

    var offset = 0
    var loading: Boolean = false
    var hasNext: Boolean = false
    val showLoadMore = ObservableBoolean(false)
    val isSubscribed = ObservableBoolean(false)
    val showEmptyState = ObservableBoolean(false)
    var purchaseDate: String = ""

    val devotionList = ObservableField<ArrayList<Devotions>>()

    val singleDevotionClicked = SingleLiveEvent<Devotions>()
    val devotionImageClicked = SingleLiveEvent<Devotions>()
    val refreshList = SingleLiveEvent<Void>()


    companion object {
        const val SUBSCRIPTION_ERROR = "Could not purchase this item."
    }

    /**
     * isLoadMore defaults to false, so a caller that leaves it out must pass libraryArchive by
     * name.
     */
    fun getArchiveDetails(isLoadMore: Boolean = false, libraryArchive: LibraryArchive) {
        viewModelScope.launch {
            loadArchiveDetails(isLoadMore, this@ArchiveDetailsViewModel, libraryArchive)
        }
    }
}

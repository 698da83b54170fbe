/*
 * Loads the library archive page by page and turns it into the rows the archive list shows.
 * getArchiveList asks the repository for the page at offset and appends it to tempChunk. It then
 * rebuilds archiveList from every month loaded so far, putting each year's title before its first
 * month. Flags and events tell the screen about loading, swipe refresh, an empty list and a tapped
 * month, and isPurchased decides for each month whether it shows as open.
 */
package com.app.storyteller.ui.dashboard.library.archives

import androidx.databinding.ObservableArrayList
import androidx.lifecycle.viewModelScope
import com.app.storyteller.base.BaseViewModel
import com.app.storyteller.data.prefs.PrefsManager
import com.app.storyteller.utils.SingleLiveEvent
import com.app.storyteller.utils.Status
import kotlinx.coroutines.launch

/**
 * tempChunk holds every month loaded so far (pages of ten); archiveList is what the list shows:
 * each year's title (a String) followed by its months.
 */
class ArchiveViewModel(
    private val mRepository: ArchiveRepository,
    private val prefsManager: PrefsManager
) : BaseViewModel() {

    val archiveList = ObservableArrayList<Any>()
    val tempChunk = ArrayList<LibraryArchive>()
    /**
     * Read on every load; this class never changes it, so callers must move it from page to page.
     */
    var offset = 0
    /**
     * Cleared at the end of every getArchiveList call, whether it succeeded or failed.
     */
    var loading = false
    var hasNext = false
    val openArchiveDetailsPage = SingleLiveEvent<LibraryArchive>()
    val swipeContainerProgress = SingleLiveEvent<Boolean>()
    val emptyArchiveList = SingleLiveEvent<Boolean>()

    /** A month is open to subscribers and to those who bought it. */
    fun isPurchased(archive: LibraryArchive): Boolean =
        archive.isPurchased == 1 || prefsManager.userDetails?.subscribed_status == 1

    fun getArchiveList(isRefresh: Boolean = false, isLoadMore: Boolean = false) {
        viewModelScope.launch {
            // The full-screen loader shows only for a plain load; refresh and load-more calls skip
            // it.
            if (!isRefresh && !isLoadMore) showLoading.value = true
            val response = mRepository.getArchiveList(offset)
            showLoading.value = false
            swipeContainerProgress.value = false
            when (response.status) {
                Status.SUCCESS -> {
                    // A reply without a body counts as having no next page.
                    hasNext = response.data?.hasNext == true
                    response.data?.archiveList?.let { tempChunk.addAll(it) }
                    val rows = ArrayList<Any>()
                    tempChunk.forEach {
                        // A year's title is added only once across all rows, so a year split over
                        // two pages still sits under one title. E.g. Jan 2024, Dec 2023, Nov 2023
                        // give the rows 2024, Jan, 2023, Dec, Nov. The months must arrive grouped
                        // by year, or a later month lands under the wrong title.
                        if (rows.none { row -> row == it.year }) rows.add(it.year)
                        rows.add(it)
                    }
                    // Built from all of tempChunk each time, and tempChunk only grows, so a
                    // refresh must empty tempChunk first or months repeat.
                    archiveList.clear()
                    archiveList.addAll(rows)
                    // True only when no month at all has loaded, not merely when this page was
                    // empty.
                    emptyArchiveList.value = tempChunk.isEmpty()
                }
                Status.ERROR -> showWarning(response.message ?: "")
                else -> {}
            }
            loading = false
        }
    }

    fun onArchiveClicked(archive: LibraryArchive) {
        openArchiveDetailsPage.value = archive
    }
}

package com.app.storyteller.ui.dashboard.library.archives.archive_details

import com.app.storyteller.ui.dashboard.library.archives.LibraryArchive

/**
 * Loads the page at vm.offset (ten devotions a page) of one archive month into vm.devotionList;
 * the grid replaces its items at offset 0 and appends later pages.
 */
suspend fun loadArchiveDetails(
    isLoadMore: Boolean,
    vm: ArchiveDetailsViewModel,
    libraryArchive: LibraryArchive
) {
    if (isLoadMore) vm.showLoadMore.set(true) else vm.showLoading.value = true
    try {
        val response = vm.mRepository.getArchiveDetails(vm.offset, libraryArchive.year, libraryArchive.monthNumber)
        val body = response.body()
        if (response.isSuccessful && body != null) {
            val devotions = ArrayList(body.devotionList)
            vm.hasNext = body.hasNext
            vm.isSubscribed.set(body.isPurchased == 1)
            vm.purchaseDate = body.purchaseDate ?: ""
            vm.showEmptyState.set(vm.offset == 0 && devotions.isEmpty())
            vm.devotionList.set(devotions)
        } else {
            vm.showWarning(response.message())
        }
    } catch (e: Exception) {
        vm.showWarning(e.localizedMessage ?: e.toString())
    }
    vm.loading = false
    vm.showLoadMore.set(false)
    vm.showLoading.value = false
}

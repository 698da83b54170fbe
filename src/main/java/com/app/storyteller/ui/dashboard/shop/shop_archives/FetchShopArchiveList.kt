package com.app.storyteller.ui.dashboard.shop.shop_archives

import com.app.storyteller.utils.Resource
import com.app.storyteller.utils.Status

/**
 * Loads the archives of one type (ShopArchiveFragment's YEARLY/HALF_YEARLY/MONTHLY_ARCHIVE_INDEX)
 * into the view model's list, then shows the empty or error block when there is nothing to list.
 */
suspend fun fetchShopArchiveList(index: Int, vm: ShopArchiveViewModel) {
    when (index) {
        ShopArchiveFragment.YEARLY_ARCHIVE_INDEX ->
            vm.mRepository.getShopYearlyArchiveList(index).let { showArchives(vm, it, it.data?.data) }
        ShopArchiveFragment.HALF_YEARLY_ARCHIVE_INDEX ->
            vm.mRepository.getShopHalfYearlyArchiveList(index).let { showArchives(vm, it, it.data?.data) }
        else ->
            vm.mRepository.getShopMonthlyArchivesList(index).let { showArchives(vm, it, it.data?.data) }
    }
}

private fun showArchives(vm: ShopArchiveViewModel, resource: Resource<*>, archives: List<Archive>?) {
    vm.showLoading.postValue(false)
    if (resource.status == Status.SUCCESS) {
        vm.archiveListObservable.addAll(archives.orEmpty())
        vm.checkEmptyArchiveList(archives.isNullOrEmpty())
    } else {
        vm.checkEmptyArchiveList(true)
        vm.errText.set(resource.message)
    }
}

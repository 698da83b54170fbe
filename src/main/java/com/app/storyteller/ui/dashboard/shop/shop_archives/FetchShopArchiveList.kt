package com.app.storyteller.ui.dashboard.shop.shop_archives

import com.app.storyteller.utils.Resource
import com.app.storyteller.utils.Status

/**
 * Loads the archives of one type (1 yearly, 2 half-yearly, 3 monthly, as updateArchiveTitle names
 * them) into the view model's list, then shows the empty or error block when there is nothing to list.
 */
suspend fun fetchShopArchiveList(index: Int, vm: ShopArchiveViewModel) {
    when (index) {
        1 ->
            vm.mRepository.getShopYearlyArchiveList(index).let { showArchives(vm, it, it.data?.data) }
        2 ->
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

/*
 * Holds the shop archive screen's state as data-binding observables. The type chosen in
 * updateArchiveTitle is stored in archiveType, and getShopArchiveList and reloadData use it to
 * launch a fetch in viewModelScope.
 */
package com.app.storyteller.ui.dashboard.shop.shop_archives

import android.app.Application
import androidx.databinding.ObservableArrayList
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.lifecycle.viewModelScope
import com.app.storyteller.base.BaseViewModel
import com.app.storyteller.data.prefs.PrefsManager
import kotlinx.coroutines.launch

class ShopArchiveViewModel(
    application: Application,
    internal val mRepository: ShopArchiveRepository,
    private val prefsManager: PrefsManager
) : BaseViewModel() {

    private var durationIndex = 0
    lateinit var selectedArchive: Archive
    var archiveListObservable: ObservableArrayList<Archive> = ObservableArrayList()
    var showErrorBlock = ObservableBoolean(false)
    var errText = ObservableField("")
    var archiveType = 1
    var selectedArchiveType = ObservableField("Select dates");

    /**
     * The default index is read from archiveType on each call. The old list is cleared and the
     * error hidden before loading is shown.
     */
    fun getShopArchiveList(index: Int = archiveType) {
        //Show loading and fetch the archives list
        archiveListObservable.clear()
        showErrorBlock.set(false)
        showLoading.postValue(true)
        viewModelScope.launch {
            fetchShopArchiveList(index, this@ShopArchiveViewModel);
        }
    }

    internal fun checkEmptyArchiveList(isEmpty: Boolean) {
        showErrorBlock.set(isEmpty)
        // The text is set whatever isEmpty is; only the flag changes between calls.
        errText.set("No Archive items found")
    }

    fun updateArchiveTitle(type: Int) {
        archiveType = type
        // Types 1 to 3 map to labels, so 2 gives "Half Yearly". Any other value is still stored
        // but gets an empty label.
        val text = when (type) {
            1 -> "Yearly"
            2 -> "Half Yearly"
            3 -> "Monthly"
            else -> ""
        }
        selectedArchiveType.set(text)
    }

    fun reloadData() {
        getShopArchiveList(archiveType)
    }
}

/*
 * Backs the dashboard screen with data-binding fields (drawer icon, user name, avatar, progress
 * flag) and single-fire events that the UI observes for navigation. Profile data flows from the
 * repository into PrefsManager, and setUserNameAndProfile copies it from there into the bound
 * fields. doLogout shows the loading state, awaits the repository, and on success clears prefs and
 * then fires openLoginPage. The public journal type and title vars carry month, week and day
 * selections between whoever sets and reads them.
 */
package com.app.storyteller.ui.dashboard

import android.app.Application
import android.view.View
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.app.storyteller.R
import com.app.storyteller.base.BaseViewModel
import com.app.storyteller.data.prefs.PrefsManager
import com.app.storyteller.ui.dashboard.journal.models.JournalIntent
import com.app.storyteller.ui.dashboard.messages.Devotions
import com.app.storyteller.ui.dashboard.settings.appearance.AppearanceRepository
import com.app.storyteller.utils.SingleLiveEvent
import com.app.storyteller.utils.Status
import kotlinx.coroutines.launch

class DashboardViewModel(
    application: Application,
    private val mRepository: DashboardRepository,
    private val appearanceRepository: AppearanceRepository,
    private val prefsManager: PrefsManager
) : BaseViewModel() {

    var navMenuClicked = MutableLiveData<View>()
    var openLoginPage = SingleLiveEvent<Void>()
    val drawerIcon = ObservableInt(R.drawable.ic_menu)
    val drawerEnable = SingleLiveEvent<Boolean>()
    val userFirstName = ObservableField<String>("")
    val profileImage = ObservableField<String>()
    var activeDevotion = ObservableField<Devotions>()
    val showProgressBar = ObservableBoolean(true)

    var result = SingleLiveEvent<Void>()
    val popBackStack = SingleLiveEvent<Void>()
    val openMonthDetailsPage = SingleLiveEvent<Unit>()
    val openWeekDetailsPageFromJournalFragment = SingleLiveEvent<Unit>()
    val openWeekDetailsPageFromMonthFragment = SingleLiveEvent<Unit>()
    val openJournalListPageFromWeekFragment = SingleLiveEvent<Unit>()
    val openJournalListPageFromJournalFragment = SingleLiveEvent<Unit>()
    /**
     * These start as an empty JournalIntent and an empty title until a caller assigns them.
     */
    var monthJournalType: JournalIntent = JournalIntent()
    var monthJournalTitle = ""
    var weekJournalType: JournalIntent = JournalIntent()
    var weekJournalTitle = ""
    var dayJournalType: JournalIntent = JournalIntent()
    var dayJournalTitle = ""
    /**
     * This holds "auto" until getThemeSetting replaces it with the repository's stored value.
     */
    var themeMode = "auto"


    /**
     * This reads only what prefs already hold, so it does not wait for a refresh launched by
     * getUserProfile.
     */
    fun setUserNameAndProfile() {
            userFirstName.set(prefsManager.getUserDetails().profile.firstname)
            profileImage.set(prefsManager.getUserDetails().profile.avatar)
    }

    fun onNavMenuClicked(view: View) {
        // The click is forwarded as the clicked View so that observers can act on it.
        navMenuClicked.value = view
    }

    fun getThemeSetting(): String {
        themeMode = appearanceRepository.getTheme()
        return themeMode
    }

    fun getUserProfile() {
        // The repository stores the result in prefs; nothing here updates the bound fields.
        viewModelScope.launch() {
            mRepository.getUserProfile()
        }
    }

    fun doLogout() {
        viewModelScope.launch {

            // Loading is shown before the request and hidden in both handled branches; any other
            // status leaves it shown.
            getShowLoading().postValue(true)

            val logoutResult = mRepository.doLogout()

            when (logoutResult.status) {
                Status.SUCCESS -> {
                    getShowLoading().postValue(false)

                    // Prefs are cleared only after the server confirms the logout, and before the
                    // login page opens.
                    prefsManager.clearData()
                    openLoginPage.call()
                }
                Status.ERROR -> {
                    getShowLoading().postValue(false)
                    // This assumes every error Resource carries a message; a null message would
                    // throw here.
                    showWarning(logoutResult.message!!)
                }
                else -> {}
            }
        }

    }

    fun setIsAppRestarted(isRestarted: Boolean)
    {
        // The flag is stored in prefs rather than on this ViewModel, so it outlives the ViewModel.
        prefsManager.setIsAppRestarted(isRestarted)
    }

}

/*
 * Backs the messages dashboard screen. It loads today's devotions page by page into bindable
 * lists, tracks which devotion is active, saves and loads that devotion's highlights, and reads
 * and writes theme and text-size settings through the appearance repository. It is also the
 * billing listener. The init block creates a BillingManager with this object as its callback. The
 * annual and monthly click handlers choose a plan, and onSubscribeClicked starts the purchase for
 * it. Each matching purchase then runs through verify, log and acknowledge in that order, with a
 * record kept in prefsManager.purchaseHistory until logging succeeds. UI actions reach the
 * fragment as one-shot events.
 */
package com.app.storyteller.ui.dashboard.messages

import android.app.Application
import android.util.Log
import androidx.databinding.ObservableArrayList
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.Purchase
import com.app.storyteller.base.BaseViewModel
import com.app.storyteller.billing.BillingConstants
import com.app.storyteller.billing.BillingManager
import com.app.storyteller.billing.BillingVerifyRequestModel
import com.app.storyteller.data.prefs.PrefsManager
import com.app.storyteller.ui.dashboard.devotion_detail.model.HighlightPalette
import com.app.storyteller.ui.dashboard.settings.appearance.AppearanceRepository
import com.app.storyteller.ui.dashboard.shop.subscription.PurchaseLogRequest
import com.app.storyteller.ui.dashboard.shop.subscription.SubscriptionVerifyRequest
import com.app.storyteller.ui.dashboard.subscription_detail.SubscriptionDetailRepository
import com.app.storyteller.utils.DateUtils
import com.app.storyteller.utils.HightlightHelper
import com.app.storyteller.utils.SingleLiveEvent
import com.app.storyteller.utils.Status
import com.app.storyteller.utils.getUserType
import com.google.firebase.crashlytics.FirebaseCrashlytics
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * The billing callbacks below arrive through BillingManager.BillingUpdatesListener. The
 * repositories fetch and send data, and prefsManager persists user, purchase and restart state.
 */
class MessagesViewModel(
    application: Application,
    private val mRepository: MessageRepository,
    private val appearanceRepository: AppearanceRepository,
    private val subscriptionsRepository: SubscriptionDetailRepository,
    private val prefsManager: PrefsManager
) : BaseViewModel(), BillingManager.BillingUpdatesListener, LifecycleObserver {

    /**
     * devotionList accumulates every loaded page, with each new page inserted at the front.
     * newDevotionList holds only the most recent page.
     */
    var devotionList: ObservableArrayList<Devotions> = ObservableArrayList<Devotions>()
    var newDevotionList: ObservableArrayList<Devotions> = ObservableArrayList<Devotions>()
    var menuVisibility = ObservableBoolean(false)
    var showDevotionList = ObservableBoolean(false)
    val currentPosition = ObservableInt()
    val activeDevotion = ObservableField<Devotions>()
    val toggleFavourite = SingleLiveEvent<Void>()
    val downloadDevotionImage = SingleLiveEvent<Void>()
    val readMore: SingleLiveEvent<Void> = SingleLiveEvent<Void>()
    val openSharePage: SingleLiveEvent<Void> = SingleLiveEvent<Void>()
    var showErrorBlock = ObservableBoolean(false)
    var restorePurchaseResultDialog = SingleLiveEvent<String>()
    var backPressedEvent = SingleLiveEvent<Void>()

    var getHighlightSuccessEvent =
        SingleLiveEvent<List<Highlight>>()

    var giftCodeRedeemedSuccessEvent = SingleLiveEvent<Boolean>()
    /**
     * offset is passed to the repository as the paging position, and a value of 0 means the list
     * is rebuilt from scratch. hasNext stores the flag returned with each page.
     */
    var offset = 0
    var hasNext = false

    val showProgressBar = ObservableBoolean(true)

    val getDevotionListSuccessEvent = SingleLiveEvent<Void>()

    val highlightFromApi = ArrayList<Highlight>()

    /**
     * restorePurchase gates onRestore. subcription remembers the last matching purchase so that
     * acknowledgeSubscription can use its token.
     */
    var restorePurchase = false
    var subcription: Purchase? = null

    private var subscriptionHalfYearly = false
    private var subscriptionYearly = false
    val showAlert = SingleLiveEvent<String>()

    val openSubscription = SingleLiveEvent<Void>()

    val subscriptionSuccess = SingleLiveEvent<Void>()

    /**
     * onSubscribeClicked reads this with !!, so a click handler must set it first. true selects
     * the sku at index 1 and false the sku at index 0.
     */
    var subscriptionPlan = ObservableField<Boolean>()

    var subscriptionPrice = ObservableField<String>()

    var bottomSheetState = 0

    var appearanceSheetState = 0

    var themeMode = "auto"

    val addJournal = SingleLiveEvent<Void>()

    val highlightPaletteObservableArrayList = ObservableArrayList<HighlightPalette>()

    /**
     * Four fixed palette entries, none of them selected at the start.
     */
    val highlightColorList = arrayListOf(
        HighlightPalette("#fff6f2b8", false),
        HighlightPalette("#ff5ec8c8", false),
        HighlightPalette("#ffade1e1", false),
        HighlightPalette("#fffae4d2", false)
    )

    var loadingSuccess = MutableLiveData(false)

    /**
     * Holds -1 until the init block reads it from the stored user details. getDevotionList
     * refreshes it after fetching the profile.
     */
    var userType = -1
    private val billingManager: BillingManager

    /**
     * The profile is fetched before userType is read, so the placeholder decision below uses fresh
     * user details. The page requested is the one at the current offset for today's date. The
     * result is applied on Main because it mutates bound observables.
     */
    fun getDevotionList() {
        viewModelScope.launch {
            showDevotionList.set(false)
            showAnimatedLoading.postValue(true)
            mRepository.getUserProfile()
            userType = getUserType(prefsManager.userDetails)
            val date = DateUtils.getCurrentDate()

            val resource =
                mRepository.getDevotionList(offset, "", date)

            withContext(Dispatchers.Main) {
                when (resource.status) {
                    Status.ERROR -> {
                        showAnimatedLoading.postValue(false)

                        showDevotionList.set(true)
                        if (resource.message != null) {
                            showErrorBlock.set(true)
                            Log.e("error", "errorBlock1")
                        }
                    }
                    Status.SUCCESS -> {
                        showAnimatedLoading.postValue(false)
                        // A page with more than one item is reversed, and a single item is left as
                        // it is.
                        var responseData = resource.data!!.devotionList
                        if (responseData.size > 1) {
                            responseData = responseData.reversed() as ArrayList<Devotions>
                        }
                        // On the first page, devotionList is cleared. For user types 0 and 3, a
                        // placeholder is appended as the last item, so it becomes the active one.
                        // For example, [A,B,C] becomes [C,B,A] and then [C,B,A,D], giving
                        // activeDevotion D and currentPosition 3.
                        if (offset == 0) {
                            devotionList.clear()
                            if (userType == 0 || userType == 3) {
                                responseData.add(Devotions.dummyDevotion())
                            }
                        }
                        hasNext = resource.data!!.hasNext
                        newDevotionList.clear()
                        newDevotionList.addAll(responseData)
                        // Inserting at index 0 keeps earlier pages after the new one. This is why
                        // a position within the new page equals its position in devotionList.
                        devotionList.addAll(0, responseData)
                        if (responseData.isNotEmpty()) {
                            activeDevotion.set(responseData[responseData.size - 1])
                            currentPosition.set(responseData.size - 1)
                            menuVisibility.set(true)
                        } else {
                            // An empty page counts as an error for display purposes and hides the
                            // menu, even though the request succeeded.
                            Log.e("error", "errorBlock2 , offset = $offset")
                            showErrorBlock.set(true)
                            menuVisibility.set(false)
                        }
                        showDevotionList.set(true)
                    }
                    else -> {
                    }
                }
                // Fires after error, success and any other status alike, so observers must check
                // showErrorBlock themselves.
                getDevotionListSuccessEvent.call()
                loadingSuccess.value = true
            }
        }
    }

    /**
     * The getter re-reads the repository on every access and caches the value in themeMode. The
     * setter stores the value inside a coroutine and then posts it to observableTheme.
     */
    var themeSetting: String
        get() {
            themeMode = appearanceRepository.theme
            return themeMode
        }
        set(theme) {
            viewModelScope.launch {
                appearanceRepository.theme = theme
                observableTheme.postValue(theme)
            }
        }

    var observableTheme = SingleLiveEvent<String>()

    // Text size settings
    var textSize: Int
        get() = appearanceRepository.textSize
        set(textSize) {
            appearanceRepository.textSize = textSize
        }

    /**
     * toggleFavourite fires before the request so the UI flips at once. On an error that carries a
     * message, it fires again to flip back and a warning is shown. Requires a non-null
     * activeDevotion.
     */
    fun addUpdateFavourite() {
        viewModelScope.launch {
            toggleFavourite.call()
            val resource = mRepository.addUpdateFavourite(activeDevotion.get()!!.id)
            withContext(Dispatchers.Main) {
                when (resource.status) {
                    Status.ERROR -> {
                        showLoading.postValue(false)
                        resource.message?.let {
                            showWarning(it)
                            toggleFavourite.call()
                        }
                    }
                    else -> {
                    }
                }
            }
        }
    }

    fun downloadImage() {
        downloadDevotionImage.call()
    }

    /**
     * Launched in a new Main scope rather than viewModelScope, so the save is not cancelled when
     * the view model is cleared. The outcome is only printed.
     */
    fun saveHighlightList(saveHighlightRequest: SaveHighlightRequest) {
        CoroutineScope(Dispatchers.Main).launch {
            // Copies of the highlights are re-indexed against the formatted content with line
            // breaks removed, so the ones on screen keep their display positions. With no active
            // devotion, they are indexed against an empty string.
            val request = SaveHighlightRequest(
                saveHighlightRequest.devotionId,
                HightlightHelper.removeLineBreaksAndCorrectIndexesForHighlight(
                    saveHighlightRequest.highlights.map { it.copy() }.toMutableList(),
                    activeDevotion.get()?.formattedContent ?: ""
                )
            )

            val resourceSuccess =
                mRepository.saveHighlightList(
                    request
                )
            when (resourceSuccess.status) {
                Status.SUCCESS -> {
                    print("Success")
                }

                Status.ERROR -> {
                    print("Fail")
                }

                else -> {
                }
            }
        }
    }

    /**
     * Requires an active devotion. Indexes are corrected against the raw content, whereas saving
     * uses formattedContent. The corrected list is delivered through getHighlightSuccessEvent.
     */
    fun getHighlights() {
        viewModelScope.launch {
            showProgressBar.set(true)
            val resource = mRepository.getHighlights(activeDevotion.get()?.id!!)
            when (resource.status) {
                Status.SUCCESS -> {

                    resource.data?.let {
                        val listCorrected =
                            HightlightHelper.correctTheIndexesForHighlights(
                                it.highlights.toMutableList(),
                                it.devotion.content.toString()
                            )
                        getHighlightSuccessEvent.postValue(listCorrected)
                    }
                }

                Status.ERROR -> {
                    print("Fail")
                }

                else -> {
                }
            }
        }
    }

    fun addJournal() {
        addJournal.call()
    }

    fun onSharedClicked() {
        openSharePage.call()
    }

    /**
     * Hides the error block and then reloads at whatever offset is current.
     */
    fun reloadData() {
        showErrorBlock.set(false)
        getDevotionList()
    }

    /**
     * These defaults are replaced once sku details arrive in onInitSuccess. annualPrice keeps the
     * raw micros value: a price of 24.99 is stored as 24990000.0, not divided.
     */
    var annualPrice = 0.0
    var priceUnit = "$"
    var monthlyPrice = 1L
    var btnAnnualPrice = MutableLiveData("$ 24.99")
    var btnMonthlyPrice = MutableLiveData("$ 2.91")

    /**
     * Runs after every property initializer above it. Any field a billing callback touches
     * therefore already exists when BillingManager receives this listener.
     */
    init {
        billingManager = BillingManager(application, this)
        userType = getUserType(prefsManager.userDetails)
    }

    /**
     * The sku at index 0 is treated as monthly and the one at index 1 as annual. The currency code
     * comes from index 0. A non-OK response or an empty list shows a warning and leaves the
     * default labels.
     */
    override fun onInitSuccess() {
        this.billingManager.querySkuDetailsAsync(
            BillingClient.SkuType.SUBS,
            BillingConstants.skuList
        ) { billingResult, skuDetailsList ->
            if (billingResult.responseCode == BillingClient.BillingResponseCode.OK) {
                if (skuDetailsList == null || skuDetailsList.isEmpty()) {
                    showWarning("Could not subscribe")
                } else {
                    this.annualPrice = skuDetailsList[1].priceAmountMicros.toDouble()
                    this.priceUnit = skuDetailsList[0].priceCurrencyCode
                    this.btnMonthlyPrice.postValue(skuDetailsList[0].price)

                    this.btnAnnualPrice.postValue(skuDetailsList[1].price)
                }
            } else {
                showWarning("Could not subscribe")
            }
        }
    }

    /**
     * Hides loading and posts the message to the alert event.
     */
    override fun onError(errorMessage: String) {
        showLoading.postValue(false)
        showAlert.postValue(errorMessage)
    }

    /**
     * Ends the verify, log and acknowledge chain for purchases that were not yet acknowledged.
     */
    override fun onAcknowledgeSuccess() {
        subscriptionSuccess.postValue(null)
    }


    /**
     * Both handlers set the plan and a fixed display price before opening the subscription screen,
     * which onSubscribeClicked relies on.
     */
    fun onAnnualSubscribeClicked() {
        subscriptionPlan.set(true)
        subscriptionPrice.set("21.99")
        openSubscription.call()
    }

    fun onMonthlySubscribeClicked() {
        subscriptionPlan.set(false)
        subscriptionPrice.set("3.49")
        openSubscription.call()
    }

    /**
     * Queries existing subscriptions first, then fetches sku details in that callback and launches
     * the purchase for the chosen plan. activity must be non-null when the details come back.
     */
    fun onSubscribeClicked(activity: FragmentActivity?) {

        this.billingManager.querySubscriptions {
            this.billingManager.querySkuDetailsAsync(
                BillingClient.SkuType.SUBS,
                BillingConstants.skuList
            ) { billingResult, skuDetailsList ->
                if (billingResult.responseCode == BillingClient.BillingResponseCode.OK) {
                    if (skuDetailsList == null || skuDetailsList.isEmpty()) {
                        showWarning("Could not subscribe")
                    } else {
                        var skuDetails =
                            if (subscriptionPlan.get()!!) skuDetailsList[1] else skuDetailsList[0]
                        billingManager.initiatePurchaseFlow(activity!!, skuDetails)
                    }
                } else {
                    showWarning("Could not subscribe")
                }
            }
        }


    }

    /**
     * Only logs when the response is OK. Any other result shows a warning.
     */
    override fun onConsumeFinished(token: String, result: Int) {
        if (result == BillingClient.BillingResponseCode.OK) {
            Log.i("debug", "consume")
        } else {
            showWarning("Could not subscribe")
        }
    }

    /**
     * Every purchase is checked sku by sku, and null entries are skipped. Each sku matching the
     * two product ids gets a verify request holding the signature, the original JSON, a constant 1
     * and an auto-renew flag of 1 or 0. With several matches, each one starts its own
     * verification, and subcription ends up as the last match.
     */
    override fun onPurchasesUpdated(purchases: List<Purchase>) {
        subscriptionHalfYearly = false
        subscriptionYearly = false
        purchases.forEach { subscription ->
            subscription.skus.forEach {
                it?.let {
                    if (it == "subscription_monthly" || it == "subscription_yearly") {
                        val subsData = SubscriptionVerifyRequest(
                            subscription.signature,
                            subscription.originalJson,
                            1,
                            if (subscription.isAutoRenewing) 1 else 0
                        )

                        subcription = subscription
                        verifySubscription(subsData)
                    }
                }
            }
        }
        Log.i("debug", "purchase")
    }

    /**
     * Fires only when restorePurchase was set beforehand.
     */
    override fun onRestore() {
        if (restorePurchase) {
            restorePurchase()
        }
    }

    /**
     * Shows loading and then asks the billing manager for purchase history.
     */
    fun restorePurchase() {
        showLoading.postValue(true)
        this.billingManager.queryPurchaseHistoryAsync()
    }

    fun backPressed() {
        backPressedEvent.call()
    }

    /**
     * Reading the flag also clears it, so a true value is reported only once each time the flag is
     * set.
     */
    fun isAppRestarted(): Boolean {
        val isRestarted = prefsManager.isAppRestarted
        if (isRestarted) {
            prefsManager.isAppRestarted = false
        }
        return isRestarted
    }

    /**
     * The record is added to the stored history before the server call, so it stays stored if
     * verification fails. Success continues to logPurchase. Failure goes to Crashlytics and shows
     * the server message, which must be non-null.
     */
    private fun verifySubscription(mSubscriptionVerifyRequest: SubscriptionVerifyRequest) {
        viewModelScope.launch {
            showLoading.postValue(true)
            val history = BillingVerifyRequestModel.from(mSubscriptionVerifyRequest)
            val historyList = prefsManager.purchaseHistory
            historyList.add(history)
            prefsManager.purchaseHistory = historyList
            val resource = subscriptionsRepository.verifySubscription(mSubscriptionVerifyRequest)
            when (resource.status) {
                Status.SUCCESS -> {
                    logPurchase(mSubscriptionVerifyRequest)
                }

                Status.ERROR -> {
                    val crashlytics = FirebaseCrashlytics.getInstance()
                    crashlytics.log("Purchase verification failed.")
                    showLoading.postValue(false)
                    showWarning(resource.message!!)
                    Log.i("Subscription", "failed")
                }

                else -> {
                }
            }
        }
    }

    /**
     * Sends the whole stored history, not just this purchase. On success it does the following in
     * order: stores the auto-renew preference, marks the user as purchased and subscribed, removes
     * this record by signature, and then acknowledges.
     */
    private fun logPurchase(mSubscriptionVerifyRequest: SubscriptionVerifyRequest) {
        viewModelScope.launch {
            showLoading.postValue(true)
            BillingVerifyRequestModel.from(mSubscriptionVerifyRequest)
            val request = PurchaseLogRequest(prefsManager.purchaseHistory)
            val resource = subscriptionsRepository.logPurchase(request)
            when (resource.status) {
                Status.SUCCESS -> {
                    if (mSubscriptionVerifyRequest.isRenewable == 1) {
                        prefsManager.isSubscriptionAutorenewing = true
                    } else {
                        prefsManager.isSubscriptionAutorenewing = false
                    }
                    val userData = prefsManager.userDetails
                    userData.purchaseHistory = 1
                    userData.subscribed_status = 1
                    prefsManager.setUser(userData)
                    showLoading.postValue(false)
                    updateLocalPurchaseHistory(mSubscriptionVerifyRequest.signature)
                    acknowledgeSubscription()
                    Log.i("Subscription", resource.data.toString())
                }

                Status.ERROR -> {
                    val crashlytics = FirebaseCrashlytics.getInstance()
                    crashlytics.log("Logging purchase failed.")
                    showLoading.postValue(false)
                    showWarning(resource.message!!)
                    Log.i("Subscription", "failed")
                }

                else -> {
                }
            }
        }
    }

    /**
     * Removes only the first record whose signature matches. With no match, the list is written
     * back unchanged.
     */
    private fun updateLocalPurchaseHistory(signature: String) {
        val list = prefsManager.purchaseHistory
        for (purchaseModel in prefsManager.purchaseHistory) {
            if (purchaseModel.signature == signature) {
                list.remove(purchaseModel)
                break
            }
        }
        prefsManager.purchaseHistory = list
    }

    /**
     * With no remembered purchase, nothing happens. An already-acknowledged purchase posts success
     * directly. Otherwise success arrives later through onAcknowledgeSuccess.
     */
    private fun acknowledgeSubscription() {
        if (subcription != null) {
            if (!subcription!!.isAcknowledged) {
                billingManager.acknowledgePurchase(subcription!!.purchaseToken)
            } else {
                subscriptionSuccess.postValue(null)
            }
        }
    }

    /**
     * On success, it sets the same user flags as a logged purchase. The event value is set
     * directly, which works because viewModelScope runs on the main dispatcher.
     */
    fun addGiftCode(giftCode: String) {
        viewModelScope.launch {
            showLoading.postValue(true)
            val resource = mRepository.addSubscriptionGiftCode(giftCode)
            when (resource.status) {
                Status.SUCCESS -> {
                    val userData = prefsManager.userDetails
                    userData.purchaseHistory = 1
                    userData.subscribed_status = 1
                    prefsManager.setUser(userData)
                    showLoading.postValue(false)
                    giftCodeRedeemedSuccessEvent.value = true
                    Log.i("Subscription", resource.data.toString())
                }

                Status.ERROR -> {
                    val crashlytics = FirebaseCrashlytics.getInstance()
                    crashlytics.log("Gift code redeem failed.")
                    showLoading.postValue(false)
                    showWarning(resource.message!!)
                    Log.i("Redeem code", "failed")
                }

                else -> {
                }
            }
        }
    }

    /**
     * Fire-and-forget, so the returned result is ignored here.
     */
    fun getUserProfile() {
        viewModelScope.launch {
            mRepository.getUserProfile()
        }
    }


}

/*
 * Drives a subscription screen: it turns taps into one-shot UI events, looks up subscription
 * products through BillingManager, and carries each store purchase through server verification,
 * server logging and acknowledgement. A purchase arrives in onPurchasesUpdated, which stores it in
 * subcription and calls verifySubscription. Only a successful verification calls logPurchase, and
 * only a successful log marks the stored user as subscribed and calls acknowledgeSubscription.
 * Each verification attempt is first added to the locally stored purchase history, and that entry
 * is removed by signature once the log succeeds. Gift codes take a separate server path that
 * updates the stored user directly.
 */
package com.app.storyteller.ui.dashboard.subscription_detail

import android.app.Application
import android.util.Log
import androidx.databinding.ObservableField
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.SkuDetails
import com.android.billingclient.api.SkuDetailsResponseListener
import com.app.storyteller.base.BaseViewModel
import com.app.storyteller.billing.BillingConstants
import com.app.storyteller.billing.BillingManager
import com.app.storyteller.billing.BillingVerifyRequestModel
import com.app.storyteller.data.prefs.PrefsManager
import com.app.storyteller.ui.dashboard.shop.subscription.PurchaseLogRequest
import com.app.storyteller.ui.dashboard.shop.subscription.SubscriptionVerifyRequest
import com.app.storyteller.ui.user_module.login.User
import com.app.storyteller.utils.SingleLiveEvent
import com.app.storyteller.utils.Status
import com.google.firebase.crashlytics.FirebaseCrashlytics
import kotlinx.coroutines.launch

/**
 * Implements the billing listener callbacks, so BillingManager, created in init with this as its
 * listener, reports connection, purchase, acknowledgement and error results into the same fields
 * and events the screen observes.
 */
class SubscriptionDetailViewModel(
    application: Application,
    private val mRepository: SubscriptionDetailRepository,
    private val prefsManager: PrefsManager
) : BaseViewModel(), BillingManager.BillingUpdatesListener, LifecycleObserver {
    /**
     * Assigned only in the init block at the bottom of the class, which runs after every property
     * initializer above it, so all observable fields exist before BillingManager receives this
     * listener.
     */
    private val billingManager: BillingManager
    /**
     * These three flags are read only by onRestore, which replays the matching action for each
     * flag that is set.
     */
    var restorePurchase = false
    var subscribeMonthly = false
    var subscribeYearly = false
    /**
     * Both are cleared at the start of each onPurchasesUpdated call.
     */
    private var subscriptionHalfYearly = false
    private var subscriptionYearly = false

    /**
     * Set to the latest matching purchase in onPurchasesUpdated and read by
     * acknowledgeSubscription after a log succeeds.
     */
    var subcription: Purchase? = null

    var tvAnnualSubscriptionBtnText: ObservableField<String?> = ObservableField()


    /**
     * Fired by either plan button only when the stored user is not subscribed.
     */
    val openSubscription = SingleLiveEvent<Void>()

    fun openPrivacyPolicy() {
        openPrivacyPolicyPage.call()
    }

    val openPrivacyPolicyPage = SingleLiveEvent<Void>()

    fun openTermsAndCondition() {
        openTermsAndConditionPage.call()
    }

    val openTermsAndConditionPage = SingleLiveEvent<Void>()

    fun onBackPressed() {
        backPressed.call()
    }

    val backPressed = SingleLiveEvent<Void>()

    /**
     * The repository result is not used here.
     */
    fun getUserProfile() {
        viewModelScope.launch {
            mRepository.getUserProfile()
        }
    }

    /**
     * Shows loading before the asynchronous history query; onError hides it, and the verification
     * chain hides it on its own outcomes.
     */
    fun restorePurchase() {
        showLoading.postValue(true)
        billingManager.queryPurchaseHistoryAsync()
    }

    /**
     * Only subscribed_status 0 opens the purchase screen, with subscriptionPlan true marking the
     * annual plan; any other status shows the warning instead.
     */
    fun onAnnualSubscribeClicked() {
        viewModelScope.launch {
            val user: User = prefsManager.getUserDetails()
            if (user.subscribed_status == 0) {
                subscriptionPlan.set(true)
                subscriptionPrice.set("21.99")
                openSubscription.call()
            } else {
                showWarning("You are already subscribed for daily messages. Restore to get your subscription.")
            }
        }
    }

    /**
     * Same check as the annual handler, but subscriptionPlan false marks the monthly plan.
     */
    fun onMonthlySubscribeClicked() {
        viewModelScope.launch {
            val user: User = prefsManager.getUserDetails()
            if (user.subscribed_status == 0) {
                subscriptionPlan.set(false)
                subscriptionPrice.set("3.49")
                openSubscription.call()
            } else {
                showWarning("You are already subscribed for daily messages. Restore to get your subscription.")
            }
        }
    }

    /**
     * Queries subscriptions first, then fetches product details for BillingConstants.skuList and
     * starts the store flow for the chosen plan. A plan handler must have set subscriptionPlan and
     * activity must be non-null, or the !! operators throw. The outcome returns through
     * onPurchasesUpdated.
     */
    fun onSubscribeClicked(activity: FragmentActivity?){
        billingManager.querySubscriptions {
                billingManager.querySkuDetailsAsync(
                    BillingClient.SkuType.SUBS,
                    BillingConstants.skuList,
                    SkuDetailsResponseListener { billingResult, skuDetailsList ->
                        if (billingResult.responseCode == BillingClient.BillingResponseCode.OK &&
                            skuDetailsList != null && skuDetailsList.isNotEmpty()
                        ) {
                            // index 1 holds the annual plan, index 0 the monthly one
                            val skuDetails: SkuDetails = when (subscriptionPlan.get()!!) {
                                true -> {
                                    skuDetailsList[1]
                                }
                                else -> {
                                    skuDetailsList[0]
                                }
                            }
                            billingManager.initiatePurchaseFlow(activity!!, skuDetails)
                        } else {
                            // Reached on a non-OK response code, a null list or an empty list.
                            showWarning(SUBSCRIPTION_ERROR)
                        }
                    })
            }
    }

    val subscribeAcknowledgeEvent = SingleLiveEvent<Purchase>()

    /**
     * An unacknowledged purchase is sent for acknowledgement and onAcknowledgeSuccess later posts
     * subscriptionSuccess; an already acknowledged one posts it at once. A null subcription does
     * nothing.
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
     * Runs only after verification succeeds and sends the whole stored purchase history, not just
     * this request. On error the entry added by verifySubscription stays in the local history.
     */
    private fun logPurchase(mSubscriptionVerifyRequest: SubscriptionVerifyRequest) {

        viewModelScope.launch {

            showLoading.postValue(true)
            val saveLog = BillingVerifyRequestModel.from(mSubscriptionVerifyRequest)
            var purchaseHistory = prefsManager.getPurchaseHistory()
            val request = PurchaseLogRequest(purchaseHistory)
            val resource = mRepository.logPurchase( request )
            when (resource.status) {
                Status.SUCCESS -> {
                    // Both known skus in onPurchasesUpdated send isRenewable 1, so for them this
                    // stores true.
                    if (mSubscriptionVerifyRequest.isRenewable == 1) {
                        prefsManager.setIsSubscriptionAutorenewing(true)
                    } else {
                        prefsManager.setIsSubscriptionAutorenewing(false)
                    }
                    val user: User = prefsManager.getUserDetails()
                    user.setPurchaseHistory(1)
                    user.setSubscribed_status(1)
                    prefsManager.setUser(user)
                    showLoading.postValue(false)
                    // Drops the entry verifySubscription added, matched by signature, before
                    // acknowledging.
                    updateLocalPurchaseHistory(mSubscriptionVerifyRequest.signature)
                    acknowledgeSubscription()
                    Log.i("Subscription", "${resource.data}")
                }
                Status.ERROR -> {
                    FirebaseCrashlytics.getInstance().log("Logging purchase failed.")
                    showLoading.postValue(false)
                    showWarning(resource.message!!)
                    Log.i("Subscription", "failed")
                }
                else -> {}
            }


        }
    }

    /**
     * Appends the request to the stored history before calling the server, so the record is kept
     * even if verification fails. Success hands off to logPurchase with loading still shown; an
     * error hides loading and warns.
     */
    private fun verifySubscription(mSubscriptionVerifyRequest: SubscriptionVerifyRequest) {
        viewModelScope.launch {
            showLoading.postValue(true)
            val saveLog = BillingVerifyRequestModel.from(mSubscriptionVerifyRequest)
            val all = prefsManager.getPurchaseHistory()
            all.add(saveLog)
            prefsManager.setPurchaseHistory(all)
            val resource = mRepository.verifySubscription(mSubscriptionVerifyRequest)
            when (resource.status) {
                Status.SUCCESS -> {
                    logPurchase(mSubscriptionVerifyRequest)
                }
                Status.ERROR -> {
                    FirebaseCrashlytics.getInstance().log("Purchase verification failed.")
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
     * Removes only the first entry whose signature matches, then stops with break; other entries
     * with the same signature stay. With no match, the list is saved unchanged.
     */
    private fun updateLocalPurchaseHistory(signature: String) {
        val all = prefsManager.getPurchaseHistory()
        for (item in prefsManager.getPurchaseHistory()) {
            if (item.signature == signature) {
                all.remove(item)
                break
            }
        }
        prefsManager.setPurchaseHistory(all)
    }

    /**
     * Bypasses store billing: server success marks the stored user subscribed and raises
     * giftCodeRedeemedSuccessEvent, while an error hides loading and shows the server message.
     */
    fun addGiftCode(giftCode: String) {
        viewModelScope.launch {
            showLoading.postValue(true)
            val resource = mRepository.addSubscriptionGiftCode(giftCode)
            when (resource.status) {
                Status.SUCCESS -> {
                    val user: User = prefsManager.getUserDetails()
                    user.setPurchaseHistory(1)
                    user.setSubscribed_status(1)
                    prefsManager.setUser(user)
                    // Set synchronously rather than posted; viewModelScope resumes on the main
                    // dispatcher, where setting value is allowed.
                    giftCodeRedeemedSuccessEvent.value = true
                    showLoading.postValue(false)
                    Log.i("Subscription", "${resource.data}")
                }
                Status.ERROR -> {
                    FirebaseCrashlytics.getInstance().log("Gift code redeem failed.")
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
     * True means annual and false monthly. It stays null until a plan button is handled, and
     * onSubscribeClicked reads it with !!.
     */
    var subscriptionPlan: ObservableField<Boolean?> = ObservableField()


    /**
     * Filled by the plan handlers with fixed strings, not with prices from the store.
     */
    var subscriptionPrice: ObservableField<String?> = ObservableField()


    /**
     * Posted either directly by acknowledgeSubscription for an already acknowledged purchase or by
     * onAcknowledgeSuccess.
     */
    val subscriptionSuccess = SingleLiveEvent<Void>()


    var giftCodeResponse: ObservableField<String?> =
        ObservableField()


    /**
     * Starts false and becomes true only after a gift code is redeemed.
     */
    var giftCodeRedeemedSuccessEvent: MutableLiveData<Boolean> =
        MutableLiveData(false)


    /**
     * Carries billing error messages from onError.
     */
    val showAlert = SingleLiveEvent<String>()


    var tvTitleText: ObservableField<String?> = ObservableField()


    var tvDescriptionText: ObservableField<String?> = ObservableField()


    companion object {
        const val SUBSCRIPTION_ERROR = "Could not subscribe"


    }


    var priceUnit = "$"
    var monthlyPrice: Long = 1

    var annualPrice: Double = 0.0
    /**
     * Shown until onInitSuccess posts the price string from the store product details.
     */
    var btnAnnualPrice: MutableLiveData<String> = MutableLiveData("\$ 24.99")
    var btnMonthlyPrice: MutableLiveData<String> = MutableLiveData("\$ 2.91")

    /**
     * Only a non-OK consume result reaches the user, as a warning.
     */
    override fun onConsumeFinished(token: String, result: Int) {
        if (result == BillingClient.BillingResponseCode.OK) {
            Log.i("debug", "consume")
        } else {
            showWarning(SUBSCRIPTION_ERROR)
        }
    }

    /**
     * After billing connects, fills the price labels, taking index 0 as monthly and index 1 as
     * annual, the same order onSubscribeClicked uses. annualPrice holds micros, for example
     * 24990000.0 for a price of 24.99, and priceUnit takes the monthly entry's currency code.
     */
    override fun onInitSuccess() {
        billingManager.querySkuDetailsAsync(
            BillingClient.SkuType.SUBS,
            BillingConstants.skuList,
            SkuDetailsResponseListener { billingResult, skuDetailsList ->
                if (billingResult.responseCode == BillingClient.BillingResponseCode.OK &&
                    skuDetailsList != null && skuDetailsList.isNotEmpty()
                ) {
                    annualPrice = skuDetailsList[1].priceAmountMicros.toDouble()
                    priceUnit = skuDetailsList[0].priceCurrencyCode
                    btnMonthlyPrice.postValue( skuDetailsList[0].price)
                    btnAnnualPrice.postValue(skuDetailsList[1].price)

                } else {
                    showWarning(SUBSCRIPTION_ERROR)
                }
            })
    }


    /**
     * For each purchase and each of its skus, the two known ids build a SubscriptionVerifyRequest
     * with isRenewable fixed at 1 and isAutoRenewed taken from the purchase; other ids are
     * ignored. Each match launches its own verification chain, so a batch with two matches starts
     * two.
     */
    override fun onPurchasesUpdated(purchases: List<Purchase>) {
        subscriptionHalfYearly = false
        subscriptionYearly = false

        for (purchase in purchases) {
            for (sku in purchase.skus) {
                when (sku) {
                    "subscription_monthly" -> {
                        val signature = purchase.signature
                        val signedData = purchase.originalJson
                        val isRenewable = 1
                        val isAutoRenewed = if (purchase.isAutoRenewing) 1 else 0

                        val verifyRequest = SubscriptionVerifyRequest(
                            signature, signedData, isRenewable, isAutoRenewed
                        )
                        subcription = purchase
                        verifySubscription(verifyRequest)
                    }

                    "subscription_yearly" -> {
                        val signature = purchase.signature
                        val signedData = purchase.originalJson
                        val isRenewable = 1
                        val isAutoRenewed = if (purchase.isAutoRenewing) 1 else 0

                        val verifyRequest = SubscriptionVerifyRequest(
                            signature, signedData, isRenewable, isAutoRenewed
                        )
                        subcription = purchase
                        verifySubscription(verifyRequest)
                    }

                    else -> {

                    }

                }
            }
        }
        Log.i("debug", "purchase")
    }

    /**
     * Hides loading and passes the message on to showAlert.
     */
    override fun onError(errorMessage: String) {
        showLoading.postValue(false)
        showAlert.postValue(errorMessage)
    }

    /**
     * Last step of the acknowledgement path started by acknowledgeSubscription.
     */
    override fun onAcknowledgeSuccess() {
        subscriptionSuccess.postValue(null)
    }

    /**
     * Replays whichever actions were flagged before billing became ready, or failed to connect (they
     * then reach its error). More than one can run if several flags are set.
     */
    override fun onRestore() {
        if (restorePurchase) restorePurchase()
        if (subscribeMonthly) onMonthlySubscribeClicked()
        if (subscribeYearly) onAnnualSubscribeClicked()

    }

    init {
        // Passing this registers the view model for every BillingUpdatesListener callback above.
        billingManager = BillingManager(application, this)
    }

}

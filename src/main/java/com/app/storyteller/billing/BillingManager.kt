package com.app.storyteller.billing

import android.app.Activity
import android.app.Application
import android.os.Handler
import android.os.Looper
import android.util.Log
import com.android.billingclient.api.AcknowledgePurchaseParams
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchasesUpdatedListener
import com.android.billingclient.api.SkuDetails
import com.android.billingclient.api.SkuDetailsParams
import com.android.billingclient.api.SkuDetailsResponseListener

/**
 * Wraps the Play billing client for the subscription screens. Results reach the screen through
 * [BillingUpdatesListener]; a client that cannot connect (no Play Store, e.g. under Robolectric)
 * reports the error and no purchase, so the user stays unpaid.
 */
class BillingManager(application: Application, private val listener: BillingUpdatesListener) {

    interface BillingUpdatesListener {
        fun onInitSuccess()
        fun onConsumeFinished(token: String, result: Int)
        fun onPurchasesUpdated(purchases: List<Purchase>)
        fun onError(errorMessage: String)
        fun onAcknowledgeSuccess()
        fun onRestore()
    }

    private val purchasesUpdatedListener = PurchasesUpdatedListener { billingResult, purchases ->
        when (billingResult.responseCode) {
            BillingClient.BillingResponseCode.OK -> handlePurchases(purchases.orEmpty())
            BillingClient.BillingResponseCode.USER_CANCELED -> Log.i(TAG, "Purchase cancelled")
            else -> listener.onError(billingResult.debugMessage)
        }
    }

    private val billingClient: BillingClient = BillingClient.newBuilder(application)
        .setListener(purchasesUpdatedListener)
        .enablePendingPurchases()
        .build()

    init {
        // At start a failed connection is only logged; the error shows when the user asks for
        // something billing must do, or once the screen has set what it was opened for: that is
        // asked for again after this constructor, and reaches the error if billing still fails.
        startServiceConnection({
            Log.w(TAG, it.debugMessage)
            Handler(Looper.getMainLooper()).post { listener.onRestore() }
        }) {
            listener.onInitSuccess()
            listener.onRestore()
        }
    }

    private fun startServiceConnection(onFailure: (BillingResult) -> Unit, onReady: () -> Unit) {
        billingClient.startConnection(object : BillingClientStateListener {
            override fun onBillingSetupFinished(billingResult: BillingResult) {
                if (billingResult.responseCode == BillingClient.BillingResponseCode.OK) {
                    onReady()
                } else {
                    onFailure(billingResult)
                }
            }

            override fun onBillingServiceDisconnected() {
                Log.w(TAG, "Billing service disconnected")
            }
        })
    }

    private fun executeServiceRequest(request: () -> Unit) {
        if (billingClient.isReady) {
            request()
        } else {
            startServiceConnection({ listener.onError(it.debugMessage) }, request)
        }
    }

    /**
     * The details are handed on in the order of [skuList], so index i always describes skuList[i]
     * whatever order Play answers in.
     */
    fun querySkuDetailsAsync(
        skuType: String,
        skuList: List<String>,
        listener: SkuDetailsResponseListener
    ) {
        executeServiceRequest {
            val params = SkuDetailsParams.newBuilder().setSkusList(skuList).setType(skuType).build()
            billingClient.querySkuDetailsAsync(params) { billingResult, skuDetailsList ->
                listener.onSkuDetailsResponse(
                    billingResult,
                    skuDetailsList?.sortedBy { skuList.indexOf(it.sku) })
            }
        }
    }

    /**
     * Looks for subscriptions the user already owns: those are handed to the listener to be
     * verified instead of being bought again; with none, [onDone] goes on to the purchase.
     */
    fun querySubscriptions(onDone: () -> Unit) {
        executeServiceRequest {
            billingClient.queryPurchasesAsync(BillingClient.SkuType.SUBS) { billingResult, purchases ->
                val owned = purchased(purchases)
                if (billingResult.responseCode == BillingClient.BillingResponseCode.OK && owned.isNotEmpty()) {
                    listener.onPurchasesUpdated(owned)
                } else {
                    onDone()
                }
            }
        }
    }

    fun initiatePurchaseFlow(activity: Activity, skuDetails: SkuDetails) {
        executeServiceRequest {
            val params = BillingFlowParams.newBuilder().setSkuDetails(skuDetails).build()
            val billingResult = billingClient.launchBillingFlow(activity, params)
            if (billingResult.responseCode != BillingClient.BillingResponseCode.OK) {
                listener.onError(billingResult.debugMessage)
            }
        }
    }

    /**
     * Restores the subscriptions the Play account holds; they go through the same verification as
     * a new purchase.
     */
    fun queryPurchaseHistoryAsync() {
        executeServiceRequest {
            billingClient.queryPurchasesAsync(BillingClient.SkuType.SUBS) { billingResult, purchases ->
                val owned = purchased(purchases)
                when {
                    billingResult.responseCode != BillingClient.BillingResponseCode.OK ->
                        listener.onError(billingResult.debugMessage)
                    owned.isEmpty() -> listener.onError(NO_PURCHASE_TO_RESTORE)
                    else -> listener.onPurchasesUpdated(owned)
                }
            }
        }
    }

    fun acknowledgePurchase(purchaseToken: String) {
        executeServiceRequest {
            val params = AcknowledgePurchaseParams.newBuilder().setPurchaseToken(purchaseToken).build()
            billingClient.acknowledgePurchase(params) { billingResult ->
                if (billingResult.responseCode == BillingClient.BillingResponseCode.OK) {
                    listener.onAcknowledgeSuccess()
                } else {
                    listener.onError(billingResult.debugMessage)
                }
            }
        }
    }

    private fun handlePurchases(purchases: List<Purchase>) {
        val owned = purchased(purchases)
        if (owned.isNotEmpty()) listener.onPurchasesUpdated(owned)
    }

    // A pending purchase is not paid yet; it comes back through the purchases listener once it is.
    private fun purchased(purchases: List<Purchase>) =
        purchases.filter { it.purchaseState == Purchase.PurchaseState.PURCHASED }

    companion object {
        const val TAG = "BillingManager"
        const val NO_PURCHASE_TO_RESTORE = "No subscription was found to restore."
    }
}

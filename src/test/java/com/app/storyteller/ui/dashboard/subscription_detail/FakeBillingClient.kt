/*
 * Replaces Play billing inside a BillingManager with a client that is always connected and answers
 * at once with an OK result. installIn() swaps it into the manager's private billingClient field
 * by reflection and remembers the manager. handIn() then reads the manager's private
 * purchasesUpdatedListener the same way, so installIn must come first or the lateinit manager
 * throws. Tests assert on launchedSkus and acknowledgedTokens, and the companion builds SKU and
 * purchase objects from JSON.
 */
package com.app.storyteller.ui.dashboard.subscription_detail

import android.app.Activity
import com.android.billingclient.api.AcknowledgePurchaseParams
import com.android.billingclient.api.AcknowledgePurchaseResponseListener
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.ConsumeParams
import com.android.billingclient.api.ConsumeResponseListener
import com.android.billingclient.api.PriceChangeConfirmationListener
import com.android.billingclient.api.PriceChangeFlowParams
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchaseHistoryResponseListener
import com.android.billingclient.api.PurchasesResponseListener
import com.android.billingclient.api.PurchasesUpdatedListener
import com.android.billingclient.api.SkuDetails
import com.android.billingclient.api.SkuDetailsParams
import com.android.billingclient.api.SkuDetailsResponseListener
import com.app.storyteller.billing.BillingManager

/**
 * Test-only Play billing: answers SKU details in the order given and records what is bought and
 * acknowledged. Put into a screen's BillingManager by [installIn].
 */
class FakeBillingClient(private val skuDetails: List<SkuDetails>) : BillingClient() {
    val launchedSkus = mutableListOf<String>()
    val acknowledgedTokens = mutableListOf<String>()
    /**
     * One shared OK result, returned or passed by every call that answers.
     */
    private val ok = BillingResult.newBuilder().setResponseCode(BillingResponseCode.OK).build()
    private lateinit var manager: BillingManager

    override fun isReady() = true
    override fun getConnectionState() = ConnectionState.CONNECTED
    /**
     * The setup listener runs before startConnection returns, so a manager that connects through
     * it finds billing ready in the same call.
     */
    override fun startConnection(listener: BillingClientStateListener) = listener.onBillingSetupFinished(ok)
    override fun endConnection() {}
    override fun isFeatureSupported(feature: String) = ok
    override fun launchBillingFlow(activity: Activity, params: BillingFlowParams): BillingResult {
        // Appends the SKU of each item in the flow params. Nothing is bought, and no purchase
        // update follows on its own.
        launchedSkus += params.zzj().map { it.sku }
        return ok
    }
    /**
     * No owned purchases are ever reported, so a restore finds nothing.
     */
    override fun queryPurchases(skuType: String) = Purchase.PurchasesResult(ok, emptyList())
    override fun queryPurchasesAsync(skuType: String, listener: PurchasesResponseListener) =
        listener.onQueryPurchasesResponse(ok, emptyList())
    /**
     * SKU details come back in constructor order whatever the params ask for, so callers must
     * match prices by product id.
     */
    override fun querySkuDetailsAsync(params: SkuDetailsParams, listener: SkuDetailsResponseListener) =
        listener.onSkuDetailsResponse(ok, skuDetails)
    override fun acknowledgePurchase(params: AcknowledgePurchaseParams, listener: AcknowledgePurchaseResponseListener) {
        acknowledgedTokens += params.purchaseToken
        listener.onAcknowledgePurchaseResponse(ok)
    }
    /**
     * These calls never answer their listener, so code waiting on them gets no response.
     */
    override fun consumeAsync(params: ConsumeParams, listener: ConsumeResponseListener) {}
    override fun queryPurchaseHistoryAsync(skuType: String, listener: PurchaseHistoryResponseListener) {}
    override fun launchPriceChangeConfirmationFlow(
        activity: Activity, params: PriceChangeFlowParams, listener: PriceChangeConfirmationListener
    ) {}

    /** [owner]: a BillingManager, or a screen's view model holding one in `billingManager`. */
    fun installIn(owner: Any): FakeBillingClient {
        // getDeclaredField sees only fields declared on the owner's exact class, not inherited
        // ones. A missing field throws NoSuchFieldException, and a value of another type throws
        // ClassCastException on the next line.
        val manager = owner as? BillingManager ?: owner.javaClass.getDeclaredField("billingManager")
            .apply { isAccessible = true }.get(owner)
        this.manager = manager as BillingManager
        // Overwrites the manager's client, so later calls through that manager reach this object.
        BillingManager::class.java.getDeclaredField("billingClient")
            .apply { isAccessible = true }.set(manager, this)
        return this
    }

    /** Play's answer once the user has paid: [purchase] goes to the purchases listener the app registered. */
    fun handIn(purchase: Purchase) = (BillingManager::class.java.getDeclaredField("purchasesUpdatedListener")
        .apply { isAccessible = true }.get(manager) as PurchasesUpdatedListener).onPurchasesUpdated(ok, listOf(purchase))

    companion object {
        // Prices are in micros, millionths of the currency unit: 3_490_000 stands for 3.49.
        fun sku(id: String, price: String, micros: Long) = SkuDetails(
            """{"productId":"$id","type":"subs","price":"$price","price_amount_micros":$micros,"price_currency_code":"USD","title":"$id"}"""
        )

        // The order id and signature come from the token: token-1 gives GPA.token-1 and
        // signature-token-1. The purchase starts unacknowledged, which the tests expect to end in
        // acknowledgePurchase.
        fun purchase(id: String, token: String) = Purchase(
            """{"orderId":"GPA.$token","productId":"$id","purchaseTime":1,"purchaseState":0,"purchaseToken":"$token","autoRenewing":true,"acknowledged":false}""",
            "signature-$token"
        )
    }
}

/*
 * Drives BillingManager in a Robolectric application with no Play billing service, recording each
 * listener callback as a string in events so a test can compare the exact sequence. One test
 * installs FakeBillingClient to control the order of the SKU answers; the other runs without it
 * and expects every call to report an error.
 */
package com.app.storyteller.billing

import android.app.Application
import android.os.Looper
import org.robolectric.RuntimeEnvironment
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.Purchase
import com.app.storyteller.ui.dashboard.subscription_detail.FakeBillingClient
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class BillingManagerTest {

    private val events = mutableListOf<String>()
    private val listener = object : BillingManager.BillingUpdatesListener {
        override fun onInitSuccess() { events += "init" }
        override fun onConsumeFinished(token: String, result: Int) {}
        override fun onPurchasesUpdated(purchases: List<Purchase>) { events += "purchases" }
        override fun onError(errorMessage: String) { events += "error: $errorMessage" }
        override fun onAcknowledgeSuccess() { events += "acknowledged" }
        override fun onRestore() { events += "restore" }
    }

    /**
     * Each call builds a new manager, whose start-up reports to listener once the main looper
     * runs.
     */
    private fun manager() = BillingManager(RuntimeEnvironment.getApplication(), listener)

    @Test
    fun skuDetailsComeInTheOrderOfTheSkuListWhateverOrderPlayAnswersIn() {
        val manager = manager()
        // The fake lists yearly before monthly, the reverse of skuList, so the assertion shows the
        // manager reorders the answers.
        FakeBillingClient(listOf(
            FakeBillingClient.sku(BillingConstants.SUBSCRIPTION_YEARLY, "$29.99", 29_990_000),
            FakeBillingClient.sku(BillingConstants.SUBSCRIPTION_MONTHLY, "$3.49", 3_490_000)
        )).installIn(manager)
        var skus: List<String>? = null
        // skus is asserted with no looper idle in between, so the fake must answer within this
        // call.
        manager.querySkuDetailsAsync(BillingClient.SkuType.SUBS, BillingConstants.skuList) { _, details ->
            skus = details?.map { it.sku }
        }
        // Callers read index 0 as the monthly plan and index 1 as the annual one.
        assertEquals(listOf(BillingConstants.SUBSCRIPTION_MONTHLY, BillingConstants.SUBSCRIPTION_YEARLY), skus)
    }

    @Test
    fun withoutPlayBillingNothingIsBoughtOrRestored() {
        val manager = manager()
        // Idling lets the failed connection attempt report: the only event is restore, with no
        // init.
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(listOf("restore"), events) // the screen asks again for what it was opened for
        events.clear()

        manager.queryPurchaseHistoryAsync()
        manager.querySubscriptions { events += "purchase flow" }
        shadowOf(Looper.getMainLooper()).idle()
        // Both queries end in the same error and the purchase-flow block never runs.
        assertEquals(List(2) { "error: Billing service unavailable on device." }, events)
    }
}

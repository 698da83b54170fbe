/*
 * Unit-tests SubscriptionDetailViewModel without screens. It runs on a plain Application with real
 * preferences and a RecordingRepository in place of the network. Where a test needs Play,
 * FakeBillingClient is installed into the view model's billing manager. Each test stores a user
 * with the wanted subscribed_status, builds the view model, and calls its entry points directly.
 * It then runs the main looper with idle() before reading LiveData, observable fields, stored
 * preferences, and what the repository and client recorded.
 */
package com.app.storyteller.ui.dashboard.subscription_detail

import android.app.Application
import android.content.Context
import android.os.Looper
import androidx.fragment.app.FragmentActivity
import com.android.billingclient.api.Purchase
import com.app.storyteller.base.DefaultResponse
import com.app.storyteller.billing.BillingConstants
import com.app.storyteller.data.prefs.PrefsManagerImpl
import com.app.storyteller.ui.dashboard.shop.subscription.PurchaseLogRequest
import com.app.storyteller.ui.dashboard.shop.subscription.SubscriptionVerifyRequest
import com.app.storyteller.ui.dashboard.shop.subscription.SubscriptionVerifyResponse
import com.app.storyteller.ui.user_module.login.User
import com.app.storyteller.utils.Resource
import com.google.gson.Gson
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class SubscriptionDetailViewModelTest {

    private val app = RuntimeEnvironment.getApplication()
    /**
     * Preferences live in their own shop_test file and are read and written through the real
     * PrefsManagerImpl.
     */
    private val prefs = PrefsManagerImpl(Gson(), app.getSharedPreferences("shop_test", Context.MODE_PRIVATE))
    private val repository = RecordingRepository()

    private fun viewModel(subscribedStatus: Int): SubscriptionDetailViewModel {
        // Only id and subscribed_status are set; other User fields keep whatever Gson leaves for
        // absent keys.
        prefs.setUser(Gson().fromJson("""{"id":1,"subscribed_status":$subscribedStatus}""", User::class.java))
        return SubscriptionDetailViewModel(app, repository, prefs)
    }

    /**
     * Runs the tasks already queued on the main looper without moving its clock.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    @Test
    fun eachPaywallButtonPricesAndBuysItsOwnPlan() {
        val vm = viewModel(subscribedStatus = 0)
        // Play answers in its own order, not the order asked for.
        val play = FakeBillingClient(listOf(
            FakeBillingClient.sku(BillingConstants.SUBSCRIPTION_YEARLY, "$29.99", 29_990_000),
            FakeBillingClient.sku(BillingConstants.SUBSCRIPTION_MONTHLY, "$3.49", 3_490_000)
        )).installIn(vm)
        // The activity is built but not created; it only fills the Activity parameter, which the
        // client ignores.
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).get()

        vm.onInitSuccess()
        idle()
        // Play listed yearly first, yet each price must land on its own plan's button, so pairing
        // has to be by product id, not position.
        assertEquals("$3.49", vm.btnMonthlyPrice.value)
        assertEquals("$29.99", vm.btnAnnualPrice.value)

        vm.onMonthlySubscribeClicked()
        vm.onSubscribeClicked(activity)
        vm.onAnnualSubscribeClicked()
        vm.onSubscribeClicked(activity)
        // Each onSubscribeClicked launches the plan selected just before it, monthly then yearly.
        assertEquals(listOf(BillingConstants.SUBSCRIPTION_MONTHLY, BillingConstants.SUBSCRIPTION_YEARLY), play.launchedSkus)
    }

    @Test
    fun subscribedUserIsSentToRestoreNotToPlay() {
        val vm = viewModel(subscribedStatus = 1)
        vm.onAnnualSubscribeClicked()
        idle()
        assertEquals(
            "You are already subscribed for daily messages. Restore to get your subscription.",
            vm.warningDialog.value
        )
        // No plan is recorded when an already subscribed user taps a buy button.
        assertNull(vm.subscriptionPlan.get())
    }

    @Test
    fun withoutPlayBillingTheUserStaysUnpaid() {
        val vm = viewModel(subscribedStatus = 0)
        // With no client installed, restore uses the view model's own billing client and, per the
        // asserts, ends in the unavailable alert with nothing verified.
        vm.restorePurchase()
        idle()
        assertEquals("Billing service unavailable on device.", vm.showAlert.value)
        assertEquals(0, prefs.getUserDetails()!!.subscribed_status)
        assertEquals(emptyList<Any>(), repository.verified)
    }

    @Test
    fun reportedPurchaseIsVerifiedLoggedAcknowledgedAndMakesTheUserPaid() {
        val vm = viewModel(subscribedStatus = 0)
        val play = FakeBillingClient(emptyList()).installIn(vm)
        val purchase = Purchase(
            """{"orderId":"GPA.1","productId":"subscription_yearly","purchaseTime":1,"purchaseState":0,"purchaseToken":"token-1","autoRenewing":true,"acknowledged":false}""",
            "signature-1"
        )

        // Calls the view model's purchase callback directly with one yearly purchase.
        vm.onPurchasesUpdated(listOf(purchase))
        idle()

        // Verification and the purchase log both carry the purchase signature. The token is
        // acknowledged, the user turns paid, and no purchase is left in the stored history.
        assertEquals(listOf("signature-1"), repository.verified)
        assertEquals(listOf("signature-1"), repository.logged.flatMap { log -> log.receipt.map { it.signature } })
        assertEquals(listOf("token-1"), play.acknowledgedTokens)
        assertEquals(1, prefs.getUserDetails()!!.subscribed_status)
        assertEquals(0, prefs.getPurchaseHistory().size)
    }

    /**
     * Records each verify and log request and answers every call with success and no data, so the
     * view model always proceeds without a response body.
     */
    class RecordingRepository : SubscriptionDetailRepository {
        val verified = mutableListOf<String>()
        val logged = mutableListOf<PurchaseLogRequest>()

        override suspend fun logPurchase(mPurchaseLogRequest: PurchaseLogRequest): Resource<DefaultResponse> {
            logged += mPurchaseLogRequest
            return Resource.success(null)
        }

        override suspend fun verifySubscription(mSubscriptionVerifyRequest: SubscriptionVerifyRequest): Resource<SubscriptionVerifyResponse> {
            verified += mSubscriptionVerifyRequest.signature
            return Resource.success(null)
        }

        override suspend fun addSubscriptionGiftCode(code: String): Resource<DefaultResponse> = Resource.success(null)

        /**
         * Does nothing, so no profile refresh can change the stored user during a test.
         */
        override suspend fun getUserProfile() {}
    }
}

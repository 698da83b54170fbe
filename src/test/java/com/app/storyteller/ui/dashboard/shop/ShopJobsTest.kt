/*
 * Tests the shop reached from the drawer of DashBoardActivity. It covers the subscription list
 * with prices, the paywall each package opens, a full monthly purchase, the archive type popup and
 * the empty archive state. Lists are polled with shown(), which lays the RecyclerView out on every
 * check so new rows get holders and their texts can be matched. Paywalls start without working
 * billing, so tests install FakeBillingClient into the paywall's view model before driving a
 * purchase or restore.
 */
package com.app.storyteller.ui.dashboard.shop

import android.content.DialogInterface
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.app.storyteller.AppTest
import com.app.storyteller.R
import com.app.storyteller.billing.BillingConstants.SUBSCRIPTION_MONTHLY
import com.app.storyteller.billing.BillingConstants.SUBSCRIPTION_YEARLY
import com.app.storyteller.billing.BillingVerifyRequestModel
import com.app.storyteller.ui.dashboard.DashBoardActivity
import com.app.storyteller.ui.dashboard.shop.subscription.SubscriptionsFragment
import com.app.storyteller.ui.dashboard.subscription_detail.FakeBillingClient
import com.app.storyteller.ui.dashboard.subscription_detail.SubscriptionDetailActivity
import com.google.android.material.tabs.TabLayout
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

class ShopJobsTest : AppTest() {
    /**
     * Set by openShop(); tests read it afterwards to find the activities the shop started and to
     * hand results back.
     */
    private lateinit var dashboard: DashBoardActivity

    /** Logs in, then opens Shop from the drawer of the dashboard that sign-up opens. */
    private fun openShop(): ShopFragment {
        logIn()
        // logIn()'s result is discarded; the shop opens in this separately built
        // DashBoardActivity.
        dashboard = Robolectric.buildActivity(DashBoardActivity::class.java).setup().get()
        click(dashboard, R.id.nav_shop)
        return dashboard.supportFragmentManager.findFragmentByTag(ShopFragment.TAG) as ShopFragment
    }

    /** The list [id] of [fragment], laid out once [ready] holds for its texts. */
    private fun shown(fragment: Fragment, id: Int, ready: (List<String>) -> Boolean = { it.isNotEmpty() }): RecyclerView {
        val list = fragment.requireView().findViewById<RecyclerView>(id)
        // Measuring and laying out inside the condition repeats on every poll, so rows added by a
        // later load get view holders before ready() sees their texts.
        waitUntil { list.measure(0, 0); list.layout(0, 0, 1080, 1920); ready(visibleTexts(list)) }
        return list
    }

    private fun tapRow(list: RecyclerView, position: Int) {
        // The row must already have a holder from an earlier layout, or the !! fails.
        list.findViewHolderForAdapterPosition(position)!!.itemView.performClick()
        waitUntil { true }
    }

    private fun archivesTab(shop: ShopFragment): Fragment {
        // Tab index 1 is the archives tab. Selecting it swaps the child fragment in
        // R.id.container, which is read back afterwards.
        shop.requireView().findViewById<TabLayout>(R.id.tabShop).getTabAt(1)!!.select()
        waitUntil { true }
        return shop.childFragmentManager.findFragmentById(R.id.container)!!
    }

    /**
     * The cast holds only while the subscriptions tab is the fragment in the container.
     */
    private fun subscriptions(shop: ShopFragment) = shop.childFragmentManager.findFragmentById(R.id.container) as SubscriptionsFragment

    @Test
    fun theShopListsThePackagesWithTheirPricesAndAPackageOpensThePaywallOnItsPlan() {
        val packages = shown(subscriptions(openShop()), R.id.rvSubscriptionList)
        // Each package gives two texts: its name, then name, price and currency. Position 2 is
        // therefore the third package, Yearly.
        assertEquals(listOf("Monthly", "Monthly. \$3.49 USD", "Half Yearly", "Half Yearly. \$14.99 USD", "Yearly", "Yearly. \$21.99 USD"),
            visibleTexts(packages))

        tapRow(packages, 2)
        val paywall = next<SubscriptionDetailActivity>(dashboard)
        waitUntil { dialogMessage() != null }
        assertEquals("Billing service unavailable on device.", dialogMessage()) // Play billing can't connect here
        val play = FakeBillingClient(listOf(FakeBillingClient.sku(SUBSCRIPTION_MONTHLY, "\$3.49", 3_490_000),
            FakeBillingClient.sku(SUBSCRIPTION_YEARLY, "\$21.99", 21_990_000))).installIn(paywall.getViewModel())
        paywall.getViewModel().onRestore() // Play billing has connected: the paywall goes on with the plan it was opened for
        waitUntil { play.launchedSkus.isNotEmpty() }
        // The plan chosen by the tap survived the failed connection: after onRestore, the only SKU
        // launched is the yearly one.
        assertEquals(listOf(SUBSCRIPTION_YEARLY), play.launchedSkus)
    }

    @Test
    fun aPurchaseOnThePaywallIsVerifiedAcknowledgedAndReturnedAndTheShopThenSaysAlreadySubscribed() {
        val shop = openShop()
        tapRow(shown(subscriptions(shop), R.id.rvSubscriptionList), 0)
        // The request is peeked, not taken, so its intent stays available for receiveResult below.
        val request = shadowOf(dashboard).peekNextStartedActivityForResult().intent
        val paywall = next<SubscriptionDetailActivity>(dashboard)
        val play = FakeBillingClient(emptyList()).installIn(paywall.getViewModel())
        // handIn delivers the purchase to the paywall's registered purchases listener, as Play
        // would after payment.
        play.handIn(FakeBillingClient.purchase(SUBSCRIPTION_MONTHLY, "token-1"))
        waitUntil { dialogMessage() == "Successfully subscribed to Storyteller." }
        assertEquals(listOf("token-1"), play.acknowledgedTokens)
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        waitUntil { paywall.isFinishing }
        // The paywall's result code and data are passed to the dashboard by hand, as the answer to
        // the same request it started.
        shadowOf(dashboard).receiveResult(request, shadowOf(paywall).resultCode, shadowOf(paywall).resultIntent)

        // The shop lists the packages again, the monthly one now the user's.
        waitUntil { subscriptions(shop).getViewModel().isSubscribed() }
        // Row 0 is the owned monthly package. Row 2 is the yearly one, which is refused while the
        // monthly plan stands.
        val packages = shown(subscriptions(shop), R.id.rvSubscriptionList)
        tapRow(packages, 0)
        assertEquals("Already subscribed", dialogMessage())
        tapRow(packages, 2)
        assertEquals("Please cancel your Monthly Subscription first, in order to change to a Yearly Subscription.", dialogMessage())
    }

    @Test
    fun thePopupSwitchesBetweenTheYearlyHalfYearlyAndMonthlyArchivesFromTheServer() {
        val archives = archivesTab(openShop())
        shown(archives, R.id.rvShopArchiveList) // the first list has come before the user picks another
        // Each entry pairs a popup item with the expected button title and a pattern every row
        // name must match. Half-yearly names span two month names, monthly ones a single month and
        // year, and yearly ones end in Archive.
        for ((entry, title, name) in listOf(
            Triple(R.id.tvTypeHalfYearly, "Half Yearly", Regex("(January - June|July - December) \\d{4}")),
            Triple(R.id.tvTypeMonthly, "Monthly", Regex("[A-Z][a-z]+ \\d{4}")),
            Triple(R.id.tvTypeYearly, "Yearly", Regex("\\d{4} Archive"))
        )) {
            archives.requireView().findViewById<View>(R.id.btnPopup).performClick()
            // The popup is found as the application's latest PopupWindow, and the entry is clicked
            // in its content view.
            shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow.contentView.findViewById<View>(entry).performClick()
            // Waiting until every text matches the new pattern keeps rows left over from the
            // previous type from passing.
            shown(archives, R.id.rvShopArchiveList) { texts -> texts.isNotEmpty() && texts.all(name::matches) }
            assertEquals(title, archives.requireView().findViewById<TextView>(R.id.btnPopup).text.toString())
        }
    }

    @Test
    fun withNoArchiveLeftToBuyTheShopSaysSo() {
        val shop = openShop()
        // No screen buys an archive (a tap on one does nothing): the test records the purchase of each
        // yearly archive on the server as verified Play receipts, through the app's API.
        val token = prefs().getBearerToken()
        runBlocking {
            api().getShopYearlyArchiveListAsync(token, "1").await().data.forEach {
                // Each receipt reuses the archive's package_id as productId and its start_date as
                // the purchase token, with one verify call per archive the list call returns.
                val receipt = """{"productId":"${it.package_id}","purchaseToken":"${it.start_date}","purchaseState":0}"""
                api().verifyInAppPurchaseAsync(token, BillingVerifyRequestModel("s", receipt, 0, 0, 0, it.start_date, it.end_date)).await()
            }
        }
        // The archives tab is opened only after every purchase is recorded, so its first load
        // already reflects them.
        val archives = archivesTab(shop)
        waitUntil { "No Archive items found" in visibleTexts(archives.requireView()) }
        // Apart from the Select dates control, only the empty message is visible.
        assertEquals(listOf("Select dates", "No Archive items found"), visibleTexts(archives.requireView()))
    }
}

/*
 * Checks the purchase history list reached through settings and profile. One test buys monthly and
 * then yearly through a FakeBillingClient installed into the paywall's view model, and expects the
 * yearly row first. The other test opens the history with no purchase and expects no rows.
 * history() needs openSettings() to have run, since it uses the dashboard and settings view that
 * openSettings() stores.
 */
package com.app.storyteller.ui.dashboard.profile.purchase_history

import android.app.Activity
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.app.storyteller.AppTest
import com.app.storyteller.R
import com.app.storyteller.billing.BillingConstants.SUBSCRIPTION_MONTHLY
import com.app.storyteller.billing.BillingConstants.SUBSCRIPTION_YEARLY
import com.app.storyteller.ui.dashboard.NewDashboardActivity
import com.app.storyteller.ui.dashboard.subscription_detail.FakeBillingClient
import com.app.storyteller.ui.dashboard.subscription_detail.SubscriptionDetailActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import java.time.LocalDate

class PurchaseHistoryJobsTest : AppTest() {
    private lateinit var dashboard: NewDashboardActivity
    private lateinit var settings: View

    private fun openSettings() {
        dashboard = logIn() as NewDashboardActivity
        settings = tab(dashboard, R.id.settingsFragment).requireView()
    }

    /** Settings → Profile → Purchase history, laid out once the list has come. */
    private fun history(): RecyclerView {
        settings.findViewById<View>(R.id.tvProfile).performClick()
        val profile = next<Activity>(dashboard)
        click(profile, R.id.tvPurchaseHistory)
        val history = next<PurchaseHistoryActivity>(profile)
        // An empty list is not null, so this wait also ends for a user with no purchases.
        waitUntil { history.getViewModel().purchaseList.value != null }
        return history.findViewById<RecyclerView>(R.id.rvPurchaseHistory).apply { measure(0, 0); layout(0, 0, 1080, 1920) }
    }

    @Test
    fun theUsersPurchasesAreListedNewestFirst() {
        openSettings()
        settings.findViewById<View>(R.id.tvSubscribe).performClick()
        val paywall = next<SubscriptionDetailActivity>(dashboard)
        val play = FakeBillingClient(emptyList()).installIn(paywall.getViewModel())
        listOf(SUBSCRIPTION_MONTHLY, SUBSCRIPTION_YEARLY).forEachIndexed { i, plan ->
            play.handIn(FakeBillingClient.purchase(plan, "token-$i"))
            // Waiting for each acknowledgement before handing in the next keeps the monthly
            // purchase older than the yearly one.
            waitUntil { play.acknowledgedTokens.size == i + 1 }
        }
        val today = LocalDate.now()
        // Each row gives plan, price and a range from today to one year or one month later.
        assertEquals(listOf("Yearly", "\$21.99", "$today - ${today.plusYears(1)}", "Monthly", "\$3.49", "$today - ${today.plusMonths(1)}"),
            visibleTexts(history()))
    }

    @Test
    fun withNoPurchaseTheListIsEmpty() {
        openSettings()
        assertEquals(0, history().adapter!!.itemCount)
    }
}

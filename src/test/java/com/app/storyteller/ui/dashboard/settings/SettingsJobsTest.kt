/*
 * Checks the settings tab for an unpaid and a paid user, and the target of each menu row. The paid
 * state is reached two ways: through subscribe(), and through a monthly purchase fed to a fake
 * billing client on the paywall. Each is read back from a freshly launched dashboard after the
 * stored user has changed. Started intents are read from the dashboard's queue, one per tap.
 */
package com.app.storyteller.ui.dashboard.settings

import android.content.Intent
import android.view.View
import android.widget.TextView
import com.android.billingclient.api.Purchase
import com.app.storyteller.AppTest
import com.app.storyteller.R
import com.app.storyteller.ui.dashboard.NewDashboardActivity
import com.app.storyteller.ui.dashboard.subscription_detail.FakeBillingClient
import com.app.storyteller.ui.dashboard.subscription_detail.SubscriptionDetailActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf

class SettingsJobsTest : AppTest() {
    private fun settings(dashboard: NewDashboardActivity) = tab(dashboard, R.id.settingsFragment).requireView()
    /**
     * isShown is false when the view or any ancestor is hidden, so a hidden label yields null
     * rather than leftover text.
     */
    private fun label(view: View) = view.findViewById<TextView>(R.id.textView5).takeIf { it.isShown }?.text?.toString()

    @Test
    fun unpaidSeesTheSubscribeButtonAndAGiftSubscriberTheYearlyLabel() {
        val unpaid = settings(logIn() as NewDashboardActivity)
        assertTrue(unpaid.findViewById<View>(R.id.tvSubscribe).isShown)
        assertNull(label(unpaid))

        subscribe()
        val dashboard = launch() as NewDashboardActivity
        // The new dashboard is read only after the stored user reports subscribed_status 1, so its
        // tab reflects the paid state.
        waitUntil { prefs().userDetails.subscribed_status == 1 }
        val paid = settings(dashboard)
        assertFalse(paid.findViewById<View>(R.id.tvSubscribe).isShown)
        assertEquals("Yearly Subscription", label(paid))
    }

    @Test
    fun aMonthlyPurchaseFromTheSubscribeButtonShowsTheMonthlyLabel() {
        val dashboard = logIn() as NewDashboardActivity
        val view = settings(dashboard)
        view.findViewById<View>(R.id.tvSubscribe).performClick()
        val paywall = next<SubscriptionDetailActivity>(dashboard)
        // The fake client offers no SKUs; only its acknowledge and listener paths are used here.
        val billing = paywall.getViewModel().also { FakeBillingClient(emptyList()).installIn(it) }
        billing.onPurchasesUpdated(listOf(Purchase(
            """{"orderId":"GPA.2","productId":"subscription_monthly","purchaseTime":1,"purchaseState":0,"purchaseToken":"token-2","autoRenewing":true,"acknowledged":false}""",
            "signature-2")))
        // Both the success dialog and a stored subscription_type of 3 are awaited before
        // relaunching. The test ties the monthly product to type 3 and to the Monthly label.
        waitUntil { dialogMessage() == "Successfully subscribed to Storyteller." &&
                prefs().userDetails.subscription_type == 3 }
        assertEquals("Monthly Subscription", label(settings(launch() as NewDashboardActivity)))
    }

    @Test
    fun eachMenuRowOpensItsTarget() {
        val dashboard = logIn() as NewDashboardActivity
        val view = settings(dashboard)
        // Each call pops the next started intent, so taps and reads must stay paired one to one.
        fun open(id: Int): Intent {
            view.findViewById<View>(id).performClick()
            return shadowOf(dashboard).nextStartedActivity
        }
        val pages = listOf(R.id.tvProfile, R.id.tvAbout, R.id.tvFaq, R.id.tvTermsOfService, R.id.tvPrivacy,
            R.id.tvAppearance, R.id.tvNotifications).map { open(it).let { i -> "${i.component!!.className.substringAfterLast('.')} ${i.getStringExtra("pages_type")}" } }
        assertEquals(listOf("ProfileActivity null", "PagesActivity 1", "FaqActivity null", "PagesActivity 2",
            "PagesActivity 3", "AppearanceActivity null", "NotificationActivity null"), pages)
        val share = open(R.id.tvShare)
        assertEquals(Intent.ACTION_SEND, share.action)
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT)!!.endsWith("http://play.google.com/store/apps/details?id=com.app.storyteller"))
        assertEquals("market://details?id=com.app.storyteller", open(R.id.tvRate).dataString)
        // The started intent carries the mail intent inside EXTRA_INTENT, and that inner intent is
        // what gets checked.
        val feedback = open(R.id.tvShareFeedback).getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(Intent.ACTION_SENDTO, feedback.action)
        assertTrue(feedback.dataString!!.startsWith("mailto:support@app.example"))
    }
}

/*
 * Checks the paywall as a user reaches it from Settings. Without Play billing, a buy button warns
 * and nothing is paid. The Restore link opens a paywall that restores as soon as billing is
 * installed. The gift-code sheet checks input on the screen and on the test server. openSettings()
 * sets the dashboard and settings view that paywall() and the link test then use.
 */
package com.app.storyteller.ui.dashboard.subscription_detail

import android.text.Spanned
import android.text.style.ClickableSpan
import android.view.View
import android.widget.EditText
import android.widget.TextView
import com.app.storyteller.AppTest
import com.app.storyteller.R
import com.app.storyteller.ui.dashboard.NewDashboardActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

class SubscriptionDetailJobsTest : AppTest() {
    private lateinit var dashboard: NewDashboardActivity
    private lateinit var settings: View

    private fun openSettings() {
        dashboard = logIn() as NewDashboardActivity
        settings = tab(dashboard, R.id.settingsFragment).requireView()
    }

    /** The paywall that Settings' subscribe button opens. */
    private fun paywall(): SubscriptionDetailActivity {
        openSettings()
        settings.findViewById<View>(R.id.tvSubscribe).performClick()
        return next(dashboard)
    }

    private fun tapLink(view: TextView) {
        val text = view.text as Spanned
        // Calling the span's onClick directly runs the link action, which a click on the TextView
        // itself would not reach. single() throws unless the text holds exactly one clickable
        // span.
        text.getSpans(0, text.length, ClickableSpan::class.java).single().onClick(view)
        waitUntil { true }
    }

    private fun user() = prefs().getUserDetails()

    @Test
    fun withoutPlayBillingABuyButtonWarnsAndTheUserStaysUnpaid() {
        val paywall = paywall()
        assertNull(dialogMessage()) // opened for nothing in particular, it stays silent
        click(paywall, R.id.tvAnnualSubscription)
        waitUntil { dialogMessage() != null }
        assertEquals("Billing service unavailable on device.", dialogMessage())
        // The stored user remains unpaid after the warning.
        assertEquals(0, user().subscribed_status)
    }

    @Test
    fun theSettingsRestoreLinkOpensThePaywallThatRestoresAtOnceAndSaysWhenThereIsNothingToRestore() {
        openSettings()
        tapLink(settings.findViewById(R.id.tvRestore))
        val paywall = next<SubscriptionDetailActivity>(dashboard)
        assertEquals("Billing service unavailable on device.", dialogMessage()) // Play billing can't connect here
        FakeBillingClient(emptyList()).installIn(paywall.getViewModel())
        paywall.getViewModel().onRestore() // Play billing has connected: the paywall goes on with what it was opened for
        // The installed client reports no owned purchases, which leads to the nothing-to-restore
        // message.
        waitUntil { dialogMessage() == "No subscription was found to restore." }
    }

    @Test
    fun aGiftCodeIsAskedForCheckedByTheServerAndRedeemedIntoASubscription() {
        val paywall = paywall()
        tapLink(paywall.findViewById(R.id.tvGiftSubscription))
        val sheet = ShadowDialog.getLatestDialog()
        fun redeem(code: String) {
            sheet.findViewById<EditText>(R.id.et_redeem_code).setText(code)
            sheet.findViewById<View>(R.id.tvRedeemGiftCode).performClick()
        }
        // An empty code is answered by a toast, not a dialog.
        redeem("")
        assertEquals("Please enter redeem code.", ShadowToast.getTextOfLatestToast())
        redeem("NO-SUCH-CODE")
        waitUntil { dialogMessage() != null }
        assertEquals("The gift code is invalid.", dialogMessage())

        // The code is made known to the server first; after redeeming it, the stored user has
        // subscribed_status 1.
        server.addGiftCode("GIFT-2026")
        redeem("GIFT-2026")
        waitUntil { dialogMessage() == "Gift subscription code successfully redeemed." }
        assertEquals(1, user().subscribed_status)
    }
}

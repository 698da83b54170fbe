/*
 * Tests the Highlights page inside the Library tab against highlights created through the API
 * before the page loads. highlight saves one highlight per devotion id in the given order, and
 * laidOut gives a list a tall layout so rows far down are bound. The first test goes through
 * paging, deleting, pull-to-refresh and the subscription gate in that order, and each step waits
 * for the adapter count or the row titles. The second test changes the default time zone and
 * restores it in finally, so later tests keep their own zone.
 */
package com.app.storyteller.ui.dashboard.highlights

import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.app.storyteller.AppTest
import com.app.storyteller.R
import com.app.storyteller.ui.dashboard.NewDashboardActivity
import com.app.storyteller.ui.dashboard.devotion_detail.DevotionDetailActivity
import com.app.storyteller.ui.dashboard.messages.Highlight
import com.app.storyteller.ui.dashboard.messages.SaveHighlightRequest
import com.app.storyteller.ui.dashboard.subscription_detail.SubscriptionDetailActivity
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.util.TimeZone

class HighlightsJobsTest : AppTest() {
    /**
     * runBlocking makes every save finish before the test continues; each highlight spans 0 to 4
     * with one colour.
     */
    private fun highlight(vararg devotionIds: Int) = runBlocking {
        devotionIds.forEach {
            api().saveHighlightList(prefs().getBearerToken(),
                SaveHighlightRequest(it, listOf(Highlight(devotionId = it, highlightedText = "x", startPos = 0, endPos = 4, color = "#5ec8c8"))))
        }
    }

    /**
     * A 5000-pixel-high layout lets the list bind rows far down, so
     * findViewHolderForAdapterPosition finds them.
     */
    private fun RecyclerView.laidOut() = apply { measure(0, 0); layout(0, 0, 1080, 5000) }

    @Test
    fun theHighlightsTabListsPagesRefreshesOpensThroughTheGateAndDeletes() {
        val dashboard = logIn() as NewDashboardActivity
        // Eleven highlights, one per devotion from 12 down to 2; the page shows ten at first.
        highlight(12, 11, 10, 9, 8, 7, 6, 5, 4, 3, 2)
        val library = tab(dashboard, R.id.libraryFragment)
        val page = library.childFragmentManager.fragments.filterIsInstance<HighlightsFragment>().single()
        val list = page.requireView().findViewById<RecyclerView>(R.id.rvHighlights)
        waitUntil { list.adapter!!.itemCount == 10 }
        // A list 300 pixels high, scrolled far down, reaches its end and asks for the next page,
        // bringing the count to 11.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(300, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 300)
        list.scrollBy(0, 100_000)
        waitUntil { list.adapter!!.itemCount == 11 }
        // executePendingBindings writes the data-bound text at once, so titles read right after
        // are current.
        fun cards() = list.laidOut().let { l -> (0 until l.adapter!!.itemCount).map { l.findViewHolderForAdapterPosition(it)!!.itemView } }
            .onEach { DataBindingUtil.getBinding<ViewDataBinding>(it)!!.executePendingBindings() }
        fun title(card: View) = card.findViewById<TextView>(R.id.tvTitle).text.toString()
        fun delete(card: View) {
            card.findViewById<View>(R.id.clHighlightColor).performClick()
            chooseFromMenu(R.id.action_delete)
            // The confirm dialog is recognised by its message before its positive button is
            // pressed.
            waitUntil { dialogMessage() == "Are you sure you want to delete this highlight?" }
            (ShadowDialog.getLatestDialog() as AlertDialog).getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        }
        // a delete with the second page loaded lists the first page again
        delete(cards()[0])
        waitUntil { list.adapter!!.itemCount == 10 }

        // A highlight on devotion 1 is added through the API after the list has loaded; only the
        // refresh can bring it in.
        highlight(1)
        val swipe = page.requireView().findViewById<SwipeRefreshLayout>(R.id.swipeContainer)
        // The listener field is private, so reflection calls the refresh that a pull gesture would
        // trigger.
        SwipeRefreshLayout::class.java.getDeclaredField("mListener").apply { isAccessible = true }
            .let { (it.get(swipe) as SwipeRefreshLayout.OnRefreshListener).onRefresh() }
        waitUntil { !swipe.isRefreshing && cards().any { title(it) == "A Lamp for Today" } }
        // Devotions with these titles open directly; any other title must lead to the subscription
        // screen.
        val free = listOf("Begin Again", "You Are Known", "Rest Is Holy", "Small Beginnings")
        cards().first { title(it) !in free }.findViewById<View>(R.id.clDevotion).performClick()
        assertEquals(SubscriptionDetailActivity::class.java.name, shadowOf(dashboard).nextStartedActivity.component!!.className)
        cards().first { title(it) in free }.findViewById<View>(R.id.clDevotion).performClick()
        assertEquals(DevotionDetailActivity::class.java.name, shadowOf(dashboard).nextStartedActivity.component!!.className)

        // The title is read before deleting, because the row views get reused.
        val deleted = title(cards()[0])
        delete(cards()[0])
        waitUntil { cards().none { title(it) == deleted } }
    }

    @Test
    fun aFreshHighlightShowsItsAgeInSecondsOnADeviceOutsideTheServersZone() {
        // Kept for the finally block, since the default zone is shared by every test in the JVM.
        val zone = TimeZone.getDefault()
        // A zone other than the server's; the shown age must still be under a minute.
        TimeZone.setDefault(TimeZone.getTimeZone("America/New_York"))
        try {
            val dashboard = logIn() as NewDashboardActivity
            highlight(1)
            val page = tab(dashboard, R.id.libraryFragment).childFragmentManager.fragments.filterIsInstance<HighlightsFragment>().single()
            val list = page.requireView().findViewById<RecyclerView>(R.id.rvHighlights)
            waitUntil { list.adapter!!.itemCount == 1 }
            val age = list.laidOut().findViewHolderForAdapterPosition(0)!!.itemView.findViewById<TextView>(R.id.tvTimeDiff).text.toString()
            // The age must be digits followed by s and below 60; the message argument shows the
            // actual text on failure.
            assertTrue(age, Regex("\\d+s").matches(age) && age.dropLast(1).toInt() < 60)
        } finally {
            TimeZone.setDefault(zone)
        }
    }
}

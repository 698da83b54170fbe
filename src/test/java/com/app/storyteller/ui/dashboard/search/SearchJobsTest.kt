/*
 * Drives the search tab through its real views. Each query is typed into the search field,
 * simulated time is advanced, and the result list is laid out so its rows can be read and tapped.
 * One test checks the result count, the row titles, which screen a tapped row starts, and that
 * scrolling to the end loads a second page. The other checks an empty result.
 */
package com.app.storyteller.ui.dashboard.search

import android.os.Looper
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.app.storyteller.AppTest
import com.app.storyteller.R
import com.app.storyteller.ui.dashboard.NewDashboardActivity
import com.app.storyteller.ui.dashboard.devotion_detail.DevotionDetailActivity
import com.app.storyteller.ui.dashboard.subscription_detail.SubscriptionDetailActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import java.time.Duration

class SearchJobsTest : AppTest() {
    private fun search(fragment: SearchFragment, text: String): RecyclerView {
        fragment.requireView().findViewById<EditText>(R.id.etSearch).setText(text)
        // Fifteen steps of 100 ms move the main looper 1.5 s forward, so work posted with a delay
        // after typing can run before the progress flag is checked.
        repeat(15) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)) }
        waitUntil { !fragment.mViewModel.pbSearchVisibility.get() }
        // measure(0, 0) passes UNSPECIFIED specs. The explicit 1080 by 1920 layout then creates
        // view holders for the rows that fit, which findViewHolderForAdapterPosition needs.
        return fragment.requireView().findViewById<RecyclerView>(R.id.rvJournals).apply { measure(0, 0); layout(0, 0, 1080, 1920) }
    }

    /**
     * A row without an attached holder gets a fresh holder of view type 0 bound to its position,
     * so every item's title is read, not only the ones on screen.
     */
    private fun RecyclerView.titles() = (0 until adapter!!.itemCount).map {
        (findViewHolderForAdapterPosition(it) ?: adapter!!.createViewHolder(this, 0).also { h -> adapter!!.bindViewHolder(h, it) })
            .itemView.findViewById<TextView>(R.id.tvDevotionTitle).text.toString()
    }

    @Test
    fun typingListsMatchesPagedAndOpeningAResultRespectsTheGate() {
        val dashboard = logIn() as NewDashboardActivity
        val fragment = tab(dashboard, R.id.searchFragment) as SearchFragment
        val total = fragment.requireView().findViewById<TextView>(R.id.tvTotal)

        var list = search(fragment, "thank")
        assertEquals("2 results", total.text.toString())
        assertEquals(listOf("Thankful Hearts", "Harvest"), list.titles())
        // Tapping the first "thank" match starts the subscription screen, while the "Begin Again"
        // match below opens the devotion detail with id 2.
        list.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        assertEquals(SubscriptionDetailActivity::class.java.name, shadowOf(dashboard).nextStartedActivity.component!!.className)

        list = search(fragment, "Begin Again")
        list.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        val opened = shadowOf(dashboard).nextStartedActivity
        assertEquals(DevotionDetailActivity::class.java.name, opened.component!!.className)
        assertEquals(2, opened.getIntExtra("devotion_id", 0))

        list = search(fragment, "e")
        assertEquals(10, list.adapter!!.itemCount)
        // Shrinking the list to 300 px high and scrolling far past its end brings the last row
        // into view. The test then expects 12 items, two more than the first 10.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(300, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 300)
        list.scrollBy(0, 100_000)
        waitUntil { list.adapter!!.itemCount == 12 }
    }

    @Test
    fun noMatchShowsTheEmptyState() {
        val fragment = tab(logIn() as NewDashboardActivity, R.id.searchFragment) as SearchFragment
        val list = search(fragment, "zebra")
        assertEquals("0 results", fragment.requireView().findViewById<TextView>(R.id.tvTotal).text.toString())
        assertEquals(0, list.adapter!!.itemCount)
    }
}

/*
 * Follows one search result from the dashboard's search tab into the devotion detail screen, then
 * bookmarks it, shares it and finishes the screen. Each step waits on the detail view model's
 * observable fields rather than on views. The result the screen leaves when it finishes is what
 * the calling screen would receive.
 */
package com.app.storyteller.ui.dashboard.devotion_detail

import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.app.storyteller.AppTest
import com.app.storyteller.R
import com.app.storyteller.ui.dashboard.NewDashboardActivity
import com.app.storyteller.ui.dashboard.search.SearchFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import java.time.Duration

class DevotionDetailJobsTest : AppTest() {
    @Test
    fun aSearchResultOpensItsDevotionAndAFavouriteChangeGoesBackToTheCaller() {
        val dashboard = logIn() as NewDashboardActivity
        val fragment = tab(dashboard, R.id.searchFragment) as SearchFragment
        fragment.requireView().findViewById<EditText>(R.id.etSearch).setText("Begin Again")
        // Fifteen idles of 100 ms advance the clock by 1.5 seconds, letting any delay between
        // typing and searching pass before the wait on the progress flag.
        repeat(15) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)) }
        waitUntil { !fragment.mViewModel.pbSearchVisibility.get() }
        // The list has no window, so it is measured and laid out by hand to create the first row's
        // holder.
        val list = fragment.requireView().findViewById<RecyclerView>(R.id.rvJournals).apply { measure(0, 0); layout(0, 0, 1080, 1920) }
        list.findViewHolderForAdapterPosition(0)!!.itemView.performClick()

        val detail = next<DevotionDetailActivity>(dashboard)
        waitUntil { detail.getViewModel().activeDevotion.get() != null }
        val sheet = detail.findViewById<View>(R.id.bottomSheet)
        // The title shown must match the search text, which shows the chosen result opened.
        assertEquals("Begin Again", sheet.findViewById<TextView>(R.id.tvTitle).text.toString())
        detail.findViewById<View>(R.id.ibBookmark).performClick()
        waitUntil { detail.getViewModel().isFavouriteStatusChanged.get() == true }
        detail.findViewById<ImageView>(R.id.avatar).setImageDrawable(null) // the picture has not loaded yet
        detail.findViewById<View>(R.id.btnShare).performClick()
        val share = shadowOf(detail).nextStartedActivity.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        // The shared text must be exactly the devotion's shareUrl.
        assertEquals(detail.getViewModel().activeDevotion.get()!!.shareUrl, share.getStringExtra(Intent.EXTRA_TEXT))
        detail.finish()
        // The result code and the isFavouriteStatusChanged extra are what the caller reads after
        // the bookmark change.
        assertEquals(123, shadowOf(detail).resultCode)
        assertTrue(shadowOf(detail).resultIntent.getBooleanExtra("isFavouriteStatusChanged", false))
    }
}

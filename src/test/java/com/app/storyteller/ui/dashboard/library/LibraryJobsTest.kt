/*
 * End-to-end Robolectric tests of the Library tab of NewDashboardActivity, using helpers from
 * AppTest such as logIn, tab, next, click, waitUntil and visibleTexts. openLibrary logs in, saves
 * any given favourites through the API and builds the dashboard. page selects a ViewPager page and
 * returns its fragment's view. list waits for rows and lays the RecyclerView out so its view
 * holders exist, and tap clicks a child view inside one row. The tests follow the Saved list,
 * series search with its subscription gate, archive months, and the full-page actions.
 */
package com.app.storyteller.ui.dashboard.library

import android.Manifest
import android.app.Activity
import android.app.DownloadManager
import android.content.Context
import android.content.pm.PackageManager
import android.view.KeyEvent
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentStatePagerAdapter
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.app.storyteller.AppTest
import com.app.storyteller.R
import com.app.storyteller.ui.dashboard.NewDashboardActivity
import com.app.storyteller.ui.dashboard.devotion_detail.DevotionDetailActivity
import com.app.storyteller.ui.dashboard.devotion_detail.DevotionDetailViewModel
import com.app.storyteller.ui.dashboard.library.archives.archive_details.ArchiveDetailsActivity
import com.app.storyteller.ui.dashboard.library.archives.archivefullPage.FullPageActivity
import com.app.storyteller.ui.dashboard.library.series.series_details.SeriesDetailsActivity
import com.app.storyteller.ui.dashboard.subscription_detail.SubscriptionDetailActivity
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowToast
import java.time.YearMonth
import java.time.format.TextStyle
import java.util.Locale

class LibraryJobsTest : AppTest() {
    /**
     * Kept as a controller, not just the activity, so the Saved test can pause and resume the
     * dashboard and then wait for the list to shrink.
     */
    private lateinit var dashboard: ActivityController<NewDashboardActivity>
    /**
     * A getter, so each use reads the token stored by the login in openLibrary.
     */
    private val token get() = prefs().getBearerToken()

    /** Logs in, saves the devotions [favourites] on the server and opens the Library tab. */
    private fun openLibrary(vararg favourites: Int): LibraryFragment {
        logIn()
        // The favourites are added on the server before the dashboard is built, so the first load
        // of Saved already includes them.
        favourites.forEach { runBlocking { api().addUpdateFavourite(token, it).await() } }
        dashboard = Robolectric.buildActivity(NewDashboardActivity::class.java).setup()
        return tab(dashboard.get(), R.id.libraryFragment) as LibraryFragment
    }

    /** Selects the library page [position] (Highlights, Saved, Series, Archives) and returns its view. */
    private fun page(library: LibraryFragment, position: Int): View {
        // Positions are 0 Highlights, 1 Saved, 2 Series, 3 Archives.
        val pager = library.requireView().findViewById<ViewPager>(R.id.vpLibraryTabs)
        pager.currentItem = position
        // The condition is already true, so this call serves only for whatever settling waitUntil
        // does before it returns.
        waitUntil { true }
        // instantiateItem returns the fragment the adapter already holds for that position, or
        // creates one, so the view of the selected page can be reached.
        return ((pager.adapter as FragmentStatePagerAdapter).instantiateItem(pager, position) as Fragment).requireView()
    }

    private fun list(root: View, id: Int, count: Int = 1): RecyclerView {
        val rv = root.findViewById<RecyclerView>(id)
        // count is a minimum, so callers that need an exact size wait for it themselves.
        waitUntil { rv.adapter!!.itemCount >= count }
        // Without a measure and a layout no view holders are bound, and
        // findViewHolderForAdapterPosition returns null; the 5000-pixel height leaves room for
        // every row a test reads.
        rv.measure(0, 0); rv.layout(0, 0, 1080, 5000)
        return rv
    }

    private fun tap(rv: RecyclerView, position: Int, id: Int) {
        rv.findViewHolderForAdapterPosition(position)!!.itemView.findViewById<View>(id).performClick()
        waitUntil { true }
    }

    /**
     * peek leaves the intent in the queue, unlike nextStartedActivity, so later steps can still
     * read it.
     */
    private fun started(from: Activity) = shadowOf(from).peekNextStartedActivity()?.component?.className

    @Test
    fun libraryShowsItsFourTabs() {
        val library = openLibrary()
        val texts = visibleTexts(library.requireView())
        assertTrue(texts.containsAll(listOf("My Library", "Highlights", "Saved", "Series", "Archives")))
    }

    @Test
    fun savedListsTheFavouritesAndOneRemovedInItsDetailLeavesTheList() {
        // Devotions 2 and 5 are saved first, and the Saved page must list them in that order.
        val saved = page(openLibrary(2, 5), 1)
        val rv = list(saved, R.id.rvFavorites, 2)
        assertEquals(listOf("You Are Known", "Begin Again"), listOf(0, 1).map {
            rv.findViewHolderForAdapterPosition(it)!!.itemView.findViewById<TextView>(R.id.tvTitle).text.toString() })

        tap(rv, 0, R.id.clDevotion)
        val detail = next<DevotionDetailActivity>(dashboard.get())
        click(detail, R.id.ibBookmark)
        // Waits for the view model to record the change before finishing, so the server update is
        // done when the dashboard resumes.
        waitUntil { ViewModelProvider(detail)[DevotionDetailViewModel::class.java].isFavouriteStatusChanged.get() }
        detail.finish()
        // Pausing and resuming the dashboard is what lets the Saved list reload and drop to one
        // row.
        dashboard.pause().resume()
        waitUntil { rv.adapter!!.itemCount == 1 }
        assertEquals("Begin Again", list(saved, R.id.rvFavorites).findViewHolderForAdapterPosition(0)!!.itemView.findViewById<TextView>(R.id.tvTitle).text.toString())
    }

    @Test
    fun seriesAreSearchedAndOpenTheirDevotionsBehindTheSubscriptionButTheFreeOne() {
        val series = page(openLibrary(), 2)
        assertEquals(3, list(series, R.id.rvSeriesList, 3).adapter!!.itemCount)
        val search = series.findViewById<EditText>(R.id.etSearchSeries)
        // Enter with an empty field shows a toast instead of searching.
        search.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER))
        assertEquals("Please enter search field", ShadowToast.getTextOfLatestToast())

        // "hop" is expected to match one series, and that series' first devotion sends the user to
        // the subscription page.
        search.setText("hop")
        search.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER))
        val rv = series.findViewById<RecyclerView>(R.id.rvSeriesList)
        waitUntil { rv.adapter!!.itemCount == 1 }
        tap(list(series, R.id.rvSeriesList), 0, R.id.clSeriesCategory)
        val hope = next<SeriesDetailsActivity>(dashboard.get())
        tap(list(hope.window.decorView, R.id.rvDevotionList), 0, R.id.clDevotion)
        assertEquals(SubscriptionDetailActivity::class.java.name, started(hope))

        // "getting" finds the free series, whose first devotion opens the detail directly for the
        // same unpaid user.
        search.setText("getting")
        search.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER))
        waitUntil { rv.adapter!!.itemCount == 1 && visibleTexts(list(series, R.id.rvSeriesList)).contains("Getting Started") }
        tap(list(series, R.id.rvSeriesList), 0, R.id.clSeriesCategory)
        val free = next<SeriesDetailsActivity>(dashboard.get())
        tap(list(free.window.decorView, R.id.rvDevotionList), 0, R.id.clDevotion)
        assertEquals(DevotionDetailActivity::class.java.name, started(free))
    }

    @Test
    fun archivesListMonthsAndAMonthsDevotionsAreBehindTheSubscription() {
        val archives = page(openLibrary(), 3)
        // The expected label is the previous month's full US English name followed by its year.
        val month = YearMonth.now().minusMonths(1)
        val rv = list(archives, R.id.rvLibraryArchiveList, 2)
        assertTrue(visibleTexts(rv).contains("${month.month.getDisplayName(TextStyle.FULL, Locale.US)} ${month.year}"))
        // Taps the first row whose view type is 1, since position 0 may hold a row of another
        // type.
        tap(rv, (0 until rv.adapter!!.itemCount).first { rv.adapter!!.getItemViewType(it) == 1 }, R.id.llArchiveItem)
        val details = next<ArchiveDetailsActivity>(dashboard.get())
        tap(list(details.window.decorView, R.id.rvDevotionList), 0, R.id.clDevotion)
        assertEquals(SubscriptionDetailActivity::class.java.name, started(details))
    }

    @Test
    fun fullPageSavesDownloadsSharesAndReadsMore() {
        val series = page(openLibrary(), 2)
        series.findViewById<EditText>(R.id.etSearchSeries).apply { setText("getting") }
            .dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER))
        waitUntil { series.findViewById<RecyclerView>(R.id.rvSeriesList).adapter!!.itemCount == 1 }
        tap(list(series, R.id.rvSeriesList), 0, R.id.clSeriesCategory)
        val free = next<SeriesDetailsActivity>(dashboard.get())
        // Tapping the image, rather than the row, opens the full-page view.
        tap(list(free.window.decorView, R.id.rvDevotionList), 0, R.id.ivDevotion)
        val full = next<FullPageActivity>(free)
        val devotion = full.getViewModel().devotion.get()!!

        click(full, R.id.fav)
        // Waits until the server's favourite list holds exactly this devotion.
        waitUntil { runBlocking { api().getFavoriteListAsync(token, "0").await() }.devotions!!.map { it.id } == listOf(devotion.id) }

        val views = ArrayList<View>()
        // Both controls are found by content description into one list, download first and share
        // second, so each search must match exactly one view.
        full.window.decorView.findViewsWithText(views, full.getString(R.string.library_download), View.FIND_VIEWS_WITH_CONTENT_DESCRIPTION)
        full.window.decorView.findViewsWithText(views, full.getString(R.string.library_share), View.FIND_VIEWS_WITH_CONTENT_DESCRIPTION)
        views[0].performClick()
        // The first tap only requests READ_MEDIA_IMAGES; no download is queued yet.
        assertEquals(listOf(Manifest.permission.READ_MEDIA_IMAGES), shadowOf(full).lastRequestedPermission.requestedPermissions.toList())
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES)
        // Robolectric does not answer permission requests, so the grant is delivered by hand with
        // request code 1000, after which one download request is queued.
        full.onRequestPermissionsResult(1000, arrayOf(Manifest.permission.READ_MEDIA_IMAGES), intArrayOf(PackageManager.PERMISSION_GRANTED))
        assertEquals(1, shadowOf(full.getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager).requestCount)
        views[1].performClick()
        waitUntil { true }
        // Share opens a dialog fragment under the tag "SHARE DIALOG".
        assertNotNull(full.supportFragmentManager.findFragmentByTag("SHARE DIALOG"))

        click(full, R.id.bottomSelection)
        val read = shadowOf(full).nextStartedActivity
        assertEquals(DevotionDetailActivity::class.java.name, read.component!!.className)
        // Read more opens the detail for the same devotion, passed as the "devotion_id" extra.
        assertEquals(devotion.id, read.getIntExtra("devotion_id", -1))
    }
}

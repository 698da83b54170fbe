/*
 * Robolectric test of the text filter of SeriesListRecyclerAdapter. It narrows the loaded series
 * by title, ignoring case and the spaces around the typed text, and keeps applying to items added
 * later. Android's Filter works off the main thread and publishes results on the main looper, so
 * filterAndWait sleeps and idles the looper until the listener fires or five seconds pass. The
 * repository throws on any call, so filtering must work on loaded items alone.
 */
package com.app.storyteller.ui.dashboard.library.series

import android.app.Application
import android.os.Looper
import com.app.storyteller.utils.Resource
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.util.concurrent.CountDownLatch

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class SeriesListRecyclerAdapterTest {

    /**
     * Any load fails the test with this error.
     */
    private val unusedRepository = object : SeriesRepository {
        override suspend fun getSeriesList(offset: String, searchTerm: String): Resource<SeriesListResponse> =
            throw AssertionError("no load expected")
    }

    private fun series(id: Int, title: String) =
        Series(id, title, "0", "", "", "", "", "2", 1, null, "2021-03-07", "2021-03-13")

    private fun SeriesListRecyclerAdapter.filterAndWait(text: String) {
        val done = CountDownLatch(1)
        filter.filter(text) { done.countDown() }
        // The five-second deadline ends the loop if the listener never fires; the item counts
        // below then fail instead of the test hanging.
        val end = System.currentTimeMillis() + 5000
        while (done.count > 0 && System.currentTimeMillis() < end) {
            Thread.sleep(5)
            shadowOf(Looper.getMainLooper()).idle()
        }
    }

    @Test
    fun typedTextNarrowsLoadedSeriesByTitleAndStaysOnNewPages() {
        val adapter = SeriesListRecyclerAdapter(ArrayList(), SeriesViewModel(unusedRepository))
        val page = arrayListOf(series(1, "Hope in Waiting"), series(2, "Joy"), series(3, "Hopeful Hearts"))
        adapter.addItems(page)

        // " HOPE " matches "Hope in Waiting" and "Hopeful Hearts" but not "Joy", which gives 2.
        adapter.filterAndWait(" HOPE ")
        assertEquals(2, adapter.itemCount)

        // The new list repeats the first page and adds two series; with the filter still active
        // "New hope" joins the two earlier matches, which gives 3.
        adapter.addItems(ArrayList(page + listOf(series(4, "Peace"), series(5, "New hope"))))
        assertEquals(3, adapter.itemCount)

        adapter.filterAndWait("")
        // Clearing the text shows all 5 series, so the first page was not kept twice.
        assertEquals(5, adapter.itemCount)
    }
}

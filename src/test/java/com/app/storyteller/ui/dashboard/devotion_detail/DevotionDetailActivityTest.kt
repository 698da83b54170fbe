/*
 * Builds the detail screen under Robolectric with a Koin module whose view model gets proxy
 * repositories from fakeOf. The messages repository records every devotion id it is asked for and
 * a copy of every save request, and answers with one stored highlight over the first sentence of
 * content. setUp must start Koin before any activity is built, and tearDown stops it so the next
 * test can start it again. The tests read the sheet's spans and a private field by reflection, so
 * they depend on those inner names.
 */
package com.app.storyteller.ui.dashboard.devotion_detail

import android.app.Application
import android.content.Intent
import android.text.Spanned
import android.text.style.BackgroundColorSpan
import org.robolectric.RuntimeEnvironment
import com.app.storyteller.data.prefs.PrefsManager
import com.app.storyteller.ui.dashboard.devotion_detail.model.HighlightPalette
import com.app.storyteller.ui.dashboard.fakeOf
import com.app.storyteller.ui.dashboard.messages.Devotions
import com.app.storyteller.ui.dashboard.messages.GetHighlightResponse
import com.app.storyteller.ui.dashboard.messages.Highlight
import com.app.storyteller.ui.dashboard.messages.MessageRepository
import com.app.storyteller.ui.dashboard.messages.SaveHighlightRequest
import com.app.storyteller.ui.dashboard.settings.appearance.AppearanceRepository
import com.app.storyteller.utils.Resource
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.koin.dsl.module
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLooper.idleMainLooper

/**
 * The detail screen: whichever extra a caller sends, that devotion's highlights load; a palette
 * colour is applied to the selected sentences and a cancel entry removes the highlight, and what
 * was changed is what the screen saves.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class DevotionDetailActivityTest {

    /**
     * The first sentence plus its trailing space is 13 characters and the second sentence 14, so
     * the two highlights cover 0 until 13 and 13 until 27.
     */
    private val content = "Hello there. Next one here."
    /**
     * Filled by the getHighlights answer, in the order the screens ask.
     */
    private val requestedIds = mutableListOf<Int>()
    /**
     * Holds copies of the highlights, so later changes to the screen's objects cannot alter what
     * was recorded.
     */
    private val saved = mutableListOf<SaveHighlightRequest>()
    /**
     * A getter, so every use builds a new object and one test's copy or change never reaches the
     * next use.
     */
    private val serverHighlight
        get() = Highlight(id = 1, devotionId = 7, highlightedText = "Hello there. ", startPos = 0, endPos = 13, color = "#f6f2b8", action = "new")

    @Before
    fun setUp() {
        // Any other method falls through to null, which fakeOf turns into the return type's
        // default value.
        val messages = fakeOf<MessageRepository> { name, args ->
            when (name) {
                "getHighlights" -> {
                    // The first argument is taken as the devotion id, and the returned devotion
                    // carries the same id.
                    requestedIds += args[0] as Int
                    Resource.success(
                        GetHighlightResponse(
                            listOf(serverHighlight),
                            Devotions(id = args[0] as Int, content = content, devotionDate = "3", favoriteStatus = 0, showSubscription = false)
                        )
                    )
                }
                "saveHighlightList" -> {
                    saved += (args[0] as SaveHighlightRequest).let { SaveHighlightRequest(it.devotionId, it.highlights.map { h -> h.copy() }) }
                    Resource.success(emptyList<Highlight>())
                }
                else -> null
            }
        }
        // Only the theme and the text size are answered, giving the screen light and 16.
        val appearance = fakeOf<AppearanceRepository> { name, _ ->
            when (name) {
                "getTheme" -> "light"
                "getTextSize" -> 16
                else -> null
            }
        }
        // Koin is global, so this startKoin pairs with the stopKoin in tearDown.
        startKoin {
            modules(module {
                viewModel {
                    // The first argument and the PrefsManager are bare proxies, so every call on
                    // them gets a default value.
                    DevotionDetailViewModel(fakeOf(), messages, appearance, fakeOf<PrefsManager>())
                }
            })
        }
    }

    @After
    fun tearDown() {
        stopKoin()
    }

    /**
     * setup runs create, start and resume; idling the main looper then lets the work they posted
     * finish.
     */
    private fun open(intent: Intent): ActivityController<DevotionDetailActivity> =
        Robolectric.buildActivity(DevotionDetailActivity::class.java, intent).setup().also { idleMainLooper() }

    private fun detail() = Intent(RuntimeEnvironment.getApplication(), DevotionDetailActivity::class.java)

    @Test
    fun bothExtrasOpenTheirDevotion() {
        // One screen per extra, an int id and a whole Devotions object; each must lead to a
        // getHighlights call with its id, in this order.
        open(detail().putExtra("devotion_id", 9))
        open(detail().putExtra("devotion", Devotions(id = 7, devotionDate = "2024-01-02", favoriteStatus = 1, showSubscription = false)))

        assertEquals(listOf(9, 7), requestedIds)
    }

    @Suppress("UNCHECKED_CAST")
    @Test
    fun aColourIsAppliedThenCancelledAndSaved() {
        val controller = open(detail().putExtra("devotion_id", 7))
        val activity = controller.get()
        // selectedList is private, so reflection sets the sentences the screen treats as selected.
        val selected = DevotionDetailActivity::class.java.getDeclaredField("selectedList")
            .apply { isAccessible = true }
        fun select(vararg h: Highlight) = selected.set(activity, arrayListOf(*h))
        // Each background span becomes the range of the sheet's text that it covers.
        fun highlightedRanges() = (activity.mViewDataBinding.bottomSheet.tvDevotion.text as Spanned).let { text ->
            text.getSpans(0, text.length, BackgroundColorSpan::class.java).map { text.getSpanStart(it) until text.getSpanEnd(it) }
        }
        // Right after loading, only the stored highlight is drawn.
        assertEquals(listOf(0 until 13), highlightedRanges())

        // A new sentence gets the colour; the stored one is recoloured and becomes an update.
        select(Highlight(devotionId = 7, highlightedText = "Next one here.", startPos = 13, endPos = 27),
            serverHighlight.copy(color = null))
        activity.prepareHighlightLogic(HighlightPalette("#5ec8c8", false))
        // Spans come back in no fixed order, so they are sorted by start before comparing.
        assertEquals(listOf(0 until 13, 13 until 27), highlightedRanges().sortedBy { it.first })

        // A cancel entry of another colour leaves it; one of its own colour deletes it.
        select(serverHighlight.copy(color = null))
        activity.prepareHighlightLogic(HighlightPalette("#f6f2b8", true))
        // Still two spans, because this cancel colour differs from the highlight's current colour.
        assertEquals(2, highlightedRanges().size)
        select(serverHighlight.copy(color = null))
        activity.prepareHighlightLogic(HighlightPalette("#5ec8c8", true))
        assertEquals(listOf(13 until 27), highlightedRanges())

        // Pausing sends the save; idling lets the call reach the repository proxy.
        controller.pause()
        idleMainLooper()
        // last() takes the most recent recorded request.
        val sent = saved.last()
        assertEquals(7, sent.devotionId)
        // The stored highlight keeps the colour it was last given and is sent as a delete; the new
        // one is sent with action new.
        assertEquals(
            listOf(Triple("Hello there. ", "#5ec8c8", "delete"), Triple("Next one here.", "#5ec8c8", "new")),
            sent.highlights.map { Triple(it.highlightedText, it.color, it.action) }
        )
    }
}

/*
 * End-to-end Robolectric tests of the daily reader, MessagesActivity, opened from the For You
 * tab's "Read more" link, using AppTest helpers and its server. openReader logs in once per test,
 * waits for the link, runs an optional hook, taps the link and waits for a successful load.
 * Helpers reach ViewPager2 pages, the bottom sheet's views, a sentence by its laid-out position
 * and a palette colour. Later openReader calls reuse the same dashboard, so data saved by one
 * reader shows up in the next.
 */
package com.app.storyteller.ui.dashboard.messages

import android.app.DownloadManager
import android.content.Context
import android.content.Intent
import android.os.Looper
import android.text.Spanned
import android.text.style.BackgroundColorSpan
import android.text.style.ClickableSpan
import android.text.style.ImageSpan
import android.view.MotionEvent
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.SeekBar
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatDelegate
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.app.storyteller.AppTest
import com.app.storyteller.R
import com.app.storyteller.databinding.DevotionListBinding
import com.app.storyteller.ui.dashboard.NewDashboardActivity
import com.app.storyteller.ui.dashboard.journal.new_journal.NewJournalActivity
import com.app.storyteller.ui.dashboard.rich_text_image.VideoFullScreenActivity
import com.app.storyteller.ui.pages.PagesActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.GraphicsMode
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.time.Duration
import java.time.LocalDate

class MessagesJobsTest : AppTest() {
    private lateinit var dashboard: NewDashboardActivity

    /**
     * Ten steps of 100 ms move the main looper clock about one second, so delayed posts run as
     * well.
     */
    private fun settle() = repeat(10) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)) }

    /** For You's "Read more" opens the reader; [paid] users are subscribed by the test first. */
    private fun openReader(paid: Boolean = false, before: () -> Unit = {}): MessagesActivity {
        // Login and subscribe run only on the first call; paid is ignored on later calls, which
        // still open a subscribed reader if the first call was paid.
        if (!::dashboard.isInitialized) {
            dashboard = logIn() as NewDashboardActivity
            if (paid) subscribe()
        }
        val message = tab(dashboard, R.id.forYouFragment).requireView().findViewById<TextView>(R.id.tvMessage)
        // Waits until the preview ends with "Read more.", the point at which the test expects the
        // link span to be there.
        waitUntil { message.text.endsWith("Read more.") }
        // Runs before the link is tapped, so a test can change the stored token before the reader
        // makes its first request.
        before()
        tapLink(message) { it is ClickableSpan }
        val reader = next<MessagesActivity>(dashboard)
        waitUntil { reader.getViewModel().loadingSuccess.value == true }
        settle()
        return reader
    }

    private fun tapLink(view: TextView, which: (Any) -> Boolean) {
        val text = view.text as Spanned
        // first(which) throws if no span matches, so a missing link fails here.
        text.getSpans(0, text.length, ClickableSpan::class.java).first(which).onClick(view)
        waitUntil { true }
    }

    private fun MessagesActivity.pager() = findViewById<ViewPager2>(R.id.messageViewPager)

    private fun MessagesActivity.page(position: Int): DevotionListBinding {
        // false jumps without smooth scrolling, so settle only has to wait for the page to bind.
        pager().setCurrentItem(position, false)
        settle()
        val rv = pager().getChildAt(0) as RecyclerView
        // Measures the pager's inner RecyclerView at an exact 1080x1920 so the holder for the
        // position is bound; otherwise the lookup below returns null.
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        rv.layout(0, 0, 1080, 1920)
        return DataBindingUtil.getBinding(rv.findViewHolderForAdapterPosition(position)!!.itemView)!!
    }

    /**
     * Searching from bottomSheet limits the lookup to that subtree, so a view with the same id
     * elsewhere is not returned.
     */
    private fun MessagesActivity.sheet(id: Int): TextView = findViewById<View>(R.id.bottomSheet).findViewById(id)

    private fun MessagesActivity.toggleSheet() {
        sheet(R.id.tvDate).performClick()
        settle()
        // Stops waiting once loading has finished or the view model reports sheet state 0.
        waitUntil { !getViewModel().showProgressBar.get() || getViewModel().bottomSheetState == 0 }
    }

    private fun MessagesActivity.tapSentence(sentence: String) {
        val tv = sheet(R.id.tvDevotion)
        // Lays the text out 1000 pixels wide so the Layout below has real lines to map offsets
        // onto.
        tv.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY), View.MeasureSpec.UNSPECIFIED)
        tv.layout(0, 0, 1000, tv.measuredHeight)
        // Two characters into the sentence keeps the tap inside its first word instead of on the
        // boundary with the text before it; if the sentence is missing, indexOf gives -1 and the
        // tap lands at offset 1.
        val offset = tv.text.indexOf(sentence) + 2
        val line = tv.layout.getLineForOffset(offset)
        // Layout coordinates leave out padding, so the padding is added back; the extra pixel
        // moves past the glyph's leading edge.
        val x = tv.layout.getPrimaryHorizontal(offset) + tv.totalPaddingLeft + 1
        // y is the middle of the line, so the touch falls inside it.
        val y = (tv.layout.getLineTop(line) + tv.layout.getLineBottom(line)) / 2f + tv.totalPaddingTop
        // Only ACTION_UP is dispatched, which is the event the tap is expected to need on the text
        // view.
        tv.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, x, y, 0))
        waitUntil { true }
    }

    private fun MessagesActivity.pickColour(index: Int) {
        val rv = findViewById<View>(R.id.bottomSheet).findViewById<RecyclerView>(R.id.rvHighlightPalette)
        // Unspecified measure specs, then a 1080x200 layout, so the palette's holders are bound
        // before one is clicked.
        rv.measure(0, 0)
        rv.layout(0, 0, 1080, 200)
        rv.findViewHolderForAdapterPosition(index)!!.itemView.findViewById<View>(R.id.clHighlight).performClick()
        waitUntil { true }
    }

    /**
     * Pairs each BackgroundColorSpan's covered text with its colour, in the order getSpans returns
     * them.
     */
    private fun MessagesActivity.highlighted(): List<Pair<String, Int>> = (sheet(R.id.tvDevotion).text as Spanned).let { t ->
        t.getSpans(0, t.length, BackgroundColorSpan::class.java).map { t.substring(t.getSpanStart(it), t.getSpanEnd(it)) to it.backgroundColor }
    }

    /**
     * The resource id the drawable was loaded from, so the two bookmark icons can be told apart.
     */
    private fun drawableId(view: ImageView) = shadowOf(view.drawable).createdFromResId

    @Test
    fun theReaderShowsTodayPagesBackAndEndsOnTheOfferForAnUnpaidUser() {
        val reader = openReader()
        val vm = reader.getViewModel()
        // An unpaid reader opens at position 10, the offer page, with today's devotion at 9.
        assertEquals(10, reader.pager().currentItem)
        val offer = reader.page(10)
        assertEquals(View.VISIBLE, offer.nsSubscribe.visibility)
        assertNotNull(offer.devotionImage.drawable)
        assertEquals(View.GONE, reader.findViewById<View>(R.id.ibBookmark).visibility)

        val today = reader.page(9)
        assertEquals(listOf("A Lamp for Today", "Light in small steps", LocalDate.now().toString(),
            "What is the one next step you can take today?", "I have enough light for today.", "Lamp"),
            listOf(R.id.tvTitle, R.id.tvSubTitle, R.id.tvDate, R.id.tvJournalPrompt, R.id.tvAffirmation, R.id.tvWordOfTheDay)
                .map { reader.sheet(it).text.toString() })
        // The first tap on the image hides the bookmark and the second shows it again.
        today.devotionImage.performClick()
        settle()
        assertEquals(View.GONE, reader.findViewById<View>(R.id.ibBookmark).visibility)
        today.devotionImage.performClick()
        settle()
        assertEquals(View.VISIBLE, reader.findViewById<View>(R.id.ibBookmark).visibility)

        // Moving to page 0 loads older devotions: the list grows to 13, the three given titles
        // come first, and the pager is expected at position 1.
        reader.page(0)
        waitUntil { vm.devotionList.size == 13 }
        settle()
        assertEquals(listOf("Enough", "Small Beginnings", "Morning Will Come"), vm.devotionList.take(3).map { it.title })
        assertEquals(1, reader.pager().currentItem)
    }

    @Test
    fun aServerErrorShowsTheErrorBlockWhoseTapReloads() {
        var token = ""
        // The hook saves the valid token and stores "expired" before the reader opens, so its load
        // fails.
        val reader = openReader { token = prefs().getBearerToken(); prefs().setBearerToken("expired") }
        val error = reader.findViewById<View>(R.id.txtErr)
        assertEquals(View.VISIBLE, error.visibility)
        assertTrue(reader.getViewModel().devotionList.isEmpty())

        prefs().setBearerToken(token)
        // The flag is reset before the retry, so a later true comes from the reload that the error
        // tap starts.
        reader.getViewModel().loadingSuccess.value = false
        error.performClick()
        waitUntil { reader.getViewModel().devotionList.size == 11 }
        settle()
        assertEquals(View.GONE, error.visibility)
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun aHighlightIsSavedShownAgainRecolouredAndRemoved() {
        var reader = openReader(paid = true)
        reader.toggleSheet()
        reader.tapSentence("Light rarely shows")
        assertEquals(View.VISIBLE, reader.findViewById<View>(R.id.highlighterSection).visibility)
        // Palette index 1 saves the highlight; the reopened reader shows the whole sentence,
        // trailing space included, in that colour.
        reader.pickColour(1)
        reader.toggleSheet()

        reader = openReader()
        reader.toggleSheet()
        val sentence = "Light rarely shows the whole road. "
        assertEquals(listOf(sentence to 0xff5ec8c8.toInt()), reader.highlighted())
        reader.tapSentence("Light rarely shows")
        // Index 3 recolours the saved highlight, and index 0 later removes it, leaving no spans.
        reader.pickColour(3)
        reader.toggleSheet()

        reader = openReader()
        reader.toggleSheet()
        assertEquals(listOf(sentence to 0xffade1e1.toInt()), reader.highlighted())
        reader.tapSentence("Light rarely shows")
        reader.pickColour(0)
        reader.toggleSheet()

        reader = openReader()
        reader.toggleSheet()
        assertEquals(emptyList<Pair<String, Int>>(), reader.highlighted())
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun aParagraphsLastSentenceAndTheOneAfterTheVideoAreHighlightedWholeAndShownSoAgain() {
        var reader = openReader(paid = true)
        reader.toggleSheet()
        // Three sentences are tapped before a single colour is picked, and that colour applies to
        // all of them.
        listOf("That is enough.", "shows the path", "Take the step").forEach { reader.tapSentence(it) }
        // The paragraph's last sentence is kept without a trailing space, while the sentence after
        // the video keeps its own.
        val sentences = listOf("That is enough.", "It shows the path under your feet, and it asks you to trust it for one more step.",
            "Take the step in front of you. ")
        reader.pickColour(2)
        assertEquals(sentences, reader.highlighted().map { it.first })
        reader.toggleSheet()

        reader = openReader()
        reader.toggleSheet()
        assertEquals(sentences, reader.highlighted().map { it.first })
    }

    @Test
    fun textSizeAndThemeAreSavedAppliedAndKept() {
        var reader = openReader(paid = true)
        reader.findViewById<View>(R.id.bottomSheet).findViewById<View>(R.id.ivTextZoom).performClick()
        val seekBar = reader.findViewById<SeekBar>(R.id.seekBar)
        // Setting progress does not save anything by itself; calling onStopTrackingTouch applies
        // it: body 20, title 28, subtitle 22.
        seekBar.progress = 20
        reader.onStopTrackingTouch(seekBar)
        assertEquals(listOf(20f, 28f, 22f), listOf(R.id.tvDevotion, R.id.tvTitle, R.id.tvSubTitle).map { reader.sheet(it).textSize })

        reader = openReader()
        // The reopened reader restores progress 20 and the same sizes.
        assertEquals(listOf(20f, 20f, 28f), listOf(reader.findViewById<SeekBar>(R.id.seekBar).progress.toFloat(),
            reader.sheet(R.id.tvDevotion).textSize, reader.sheet(R.id.tvTitle).textSize))
        // The night mode recreates every activity the test left open; the check stops before that runs.
        reader.findViewById<View>(R.id.radioDark).performClick()
        assertEquals("dark" to AppCompatDelegate.MODE_NIGHT_YES, reader.getViewModel().themeSetting to AppCompatDelegate.getDefaultNightMode())
        // The default night mode is process-wide, so it is reset to keep later tests out of dark
        // mode.
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_UNSPECIFIED)
    }

    @Test
    fun theBookmarkTogglesTheFavouriteOnTheServerAndAnErrorPutsItBack() {
        var reader = openReader(paid = true)
        val bookmark = reader.findViewById<ImageView>(R.id.ibBookmark)
        // Unfavoured shows ic_bookmark; one tap saves the favourite and shows the filled icon.
        assertEquals(R.drawable.ic_bookmark, drawableId(bookmark))
        bookmark.performClick()
        waitUntil { true }
        assertEquals(R.drawable.ic_bookmark_filled, drawableId(bookmark))

        reader = openReader()
        // The reopened reader reads favoriteStatus 1 from the server.
        assertEquals(1, reader.getViewModel().activeDevotion.get()!!.favoriteStatus)
        prefs().setBearerToken("expired")
        reader.findViewById<View>(R.id.ibBookmark).performClick()
        waitUntil { dialogMessage() != null }
        // With an expired token the removal fails, the icon goes back to filled, and the server's
        // message is shown in a dialog.
        assertEquals(R.drawable.ic_bookmark_filled, drawableId(reader.findViewById(R.id.ibBookmark)))
        assertEquals("Unauthenticated.", dialogMessage())
    }

    @Test
    fun downloadAsksPermissionThenRequestsTheImageAndReportsCompletion() {
        val reader = openReader(paid = true)
        // Without the permission the first tap only requests READ_MEDIA_IMAGES; after the grant a
        // second tap queues exactly one download.
        reader.findViewById<View>(R.id.ibDownload).performClick()
        assertEquals(listOf(android.Manifest.permission.READ_MEDIA_IMAGES),
            shadowOf(reader).lastRequestedPermission.requestedPermissions.toList())
        val app = RuntimeEnvironment.getApplication()
        shadowOf(app).grantPermissions(android.Manifest.permission.READ_MEDIA_IMAGES)
        reader.findViewById<View>(R.id.ibDownload).performClick()
        val manager = shadowOf(app.getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager)
        assertEquals(1, manager.requestCount)
        // Takes the first request found under ids 0 to 9.
        val request = shadowOf((0L..9L).firstNotNullOf { manager.getRequest(it) })
        assertEquals(server.baseUrl + "images/devotion-1.png", request.uri.toString())
        // The file is saved under a StoryTeller folder and named after the devotion title, with a
        // .jpg extension.
        assertTrue(request.destination.toString().endsWith("/StoryTeller/A Lamp for Today.jpg"))

        // A DOWNLOAD_COMPLETE broadcast is what makes the reader show the success dialog.
        app.sendBroadcast(Intent(DownloadManager.ACTION_DOWNLOAD_COMPLETE))
        waitUntil { true }
        assertEquals("Image downloaded successfully", dialogMessage())
    }

    @Test
    fun beginJournalingOpensTheNewEntryWithTheDevotionsPrompt() {
        val reader = openReader(paid = true)
        reader.findViewById<View>(R.id.btnBeginJournaling).performClick()
        val journal = next<NewJournalActivity>(reader)
        // Waits for the prompt to reach the journal's view model before the add-prompt tap copies
        // it into the field.
        waitUntil { journal.getViewModel().promptMessage != null }
        journal.findViewById<View>(R.id.tvAddJournalPrompt).performClick()
        assertEquals("What is the one next step you can take today?",
            journal.findViewById<TextView>(R.id.etJournalPrompt).text.toString())
    }

    @Test
    fun aVideoThumbnailInTheTextOpensTheYoutubePlayer() {
        val reader = openReader(paid = true)
        reader.toggleSheet()
        val text = reader.sheet(R.id.tvDevotion)
        // Picks the ClickableSpan whose range also holds an ImageSpan, which is the video
        // thumbnail in the text.
        tapLink(text) { span -> (text.text as Spanned).let { it.getSpans(it.getSpanStart(span), it.getSpanEnd(span), ImageSpan::class.java).isNotEmpty() } }
        val video = next<VideoFullScreenActivity>(reader)
        // The embed address is passed to the player in the "page_content" extra.
        assertEquals("https://www.youtube.com/embed/dQw4w9WgXcQ", video.intent.getStringExtra("page_content"))
        assertEquals(View.VISIBLE, video.mViewDataBinding.youtubeFullScreen.visibility)
    }

    @Test
    fun theOfferPageReachesBillingRestoreGiftCodeAndPrivacy() {
        val reader = openReader()
        val offer = reader.page(10)
        offer.tvMonthlySubscription.performClick()
        waitUntil { dialogMessage() != null }
        // Billing is unavailable on the device, so monthly, annual and restore each end in the
        // same message and the subscription status stays 0.
        assertEquals("Billing service unavailable on device.", dialogMessage())
        // Clears recorded dialogs so the next wait sees only a newly shown one.
        ShadowDialog.reset()
        offer.tvAnnualSubscription.performClick()
        waitUntil { dialogMessage() != null }
        assertEquals("Billing service unavailable on device.", dialogMessage())
        ShadowDialog.reset()
        tapLink(offer.tvRestore) { true }
        waitUntil { dialogMessage() != null }
        assertEquals("Billing service unavailable on device.", dialogMessage())
        assertEquals(0, prefs().userDetails!!.subscribed_status)
        tapLink(offer.tvDetail) { true }
        val privacy = shadowOf(reader).nextStartedActivity
        assertEquals(PagesActivity::class.java.name, privacy.component!!.className)
        // The privacy link opens PagesActivity with pages_type "3".
        assertEquals("3", privacy.getStringExtra("pages_type"))

        tapLink(offer.tvGiftSubscription) { true }
        // The gift sheet must be the only DialogFragment shown, or single() throws.
        val sheet = reader.supportFragmentManager.fragments.filterIsInstance<DialogFragment>().single().dialog!!
        val code = sheet.findViewById<EditText>(R.id.et_redeem_code)
        sheet.findViewById<View>(R.id.tvRedeemGiftCode).performClick()
        // An empty code is rejected with a toast and no request; an unknown code gets the server's
        // invalid-code message.
        assertEquals("Please enter redeem code.", ShadowToast.getTextOfLatestToast())
        code.setText("NO-SUCH-CODE")
        sheet.findViewById<View>(R.id.tvRedeemGiftCode).performClick()
        waitUntil { dialogMessage() == "The gift code is invalid." }
        // Registers the code on the server before it is redeemed.
        server.addGiftCode("GIFT-1")
        code.setText("GIFT-1")
        sheet.findViewById<View>(R.id.tvRedeemGiftCode).performClick()
        waitUntil { dialogMessage() == "Successfully subscribed to Storyteller." }
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        waitUntil { true }

        val again = openReader()
        // After redeeming, the reopened reader has 10 devotions, one fewer than before, and none
        // flagged showSubscription, so the offer page is gone.
        assertEquals(10, again.getViewModel().devotionList.size)
        assertFalse(again.getViewModel().devotionList.any { it.showSubscription })
    }
}

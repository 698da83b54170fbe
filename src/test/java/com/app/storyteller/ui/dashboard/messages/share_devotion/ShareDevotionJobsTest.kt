/*
 * Drives the app from login to one devotion's share dialog and checks what each share button hands
 * to the system. The walk goes from the dashboard's library tab to its third page, then the first
 * series, then the first devotion, then a full-page screen built from the intent the series screen
 * started. The local share helper clicks a button, advances the main looper and takes the next
 * started intent, first from the page and then from the application. The email cases run in order:
 * the picture is cleared only after the loaded one has been used.
 */
package com.app.storyteller.ui.dashboard.messages.share_devotion

import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.graphics.drawable.BitmapDrawable
import android.net.Uri
import android.os.Looper
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.app.storyteller.AppTest
import com.app.storyteller.R
import com.app.storyteller.ui.dashboard.NewDashboardActivity
import com.app.storyteller.ui.dashboard.library.archives.archivefullPage.FullPageActivity
import com.app.storyteller.ui.dashboard.library.series.SeriesFragment
import com.app.storyteller.ui.dashboard.library.series.series_details.SeriesDetailsActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration

class ShareDevotionJobsTest : AppTest() {
    /**
     * Measures with unspecified specs and lays out at 1080 by 5000 so rows get bound, then returns
     * the row at position 0; it throws if the list has no such row.
     */
    private fun RecyclerView.first(): View = apply { measure(0, 0); layout(0, 0, 1080, 5000) }.findViewHolderForAdapterPosition(0)!!.itemView

    @Test
    fun theShareDialogSendsTheDevotionsLinkToEachService() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.INTERNET)
        val dashboard = logIn() as NewDashboardActivity
        subscribe()
        val library = tab(dashboard, R.id.libraryFragment)
        library.requireView().findViewById<ViewPager>(R.id.vpLibraryTabs).currentItem = 2
        waitUntil { true }
        // single() fails unless exactly one SeriesFragment is attached under the library.
        val seriesList = library.childFragmentManager.fragments.filterIsInstance<SeriesFragment>().single()
            .requireView().findViewById<RecyclerView>(R.id.rvSeriesList)
        // A list with no adapter counts as empty, so the wait goes on until rows arrive.
        waitUntil { (seriesList.adapter?.itemCount ?: 0) > 0 }
        seriesList.first().findViewById<View>(R.id.clSeriesCategory).performClick()
        val series = next<SeriesDetailsActivity>(dashboard)
        val devotions = series.findViewById<RecyclerView>(R.id.rvDevotionList)
        waitUntil { (devotions.adapter?.itemCount ?: 0) > 0 }
        devotions.first().findViewById<View>(R.id.ivDevotion).performClick()
        // setup() takes the full-page screen through create, start and resume, with the series
        // screen's started intent as its intent.
        val page = Robolectric.buildActivity(FullPageActivity::class.java, shadowOf(series).nextStartedActivity).setup()
        val full = page.get()
        val found = ArrayList<View>()
        // The share button is found by its content description, not by an id, and single()
        // requires exactly one match.
        full.window.decorView.findViewsWithText(found, full.getString(R.string.library_share), View.FIND_VIEWS_WITH_CONTENT_DESCRIPTION)
        found.single().performClick()
        waitUntil { true }
        val dialog = full.supportFragmentManager.findFragmentByTag(ShareDevotionDialog.TAG) as ShareDevotionDialog
        val link = full.getViewModel().devotion.get()!!.shareUrl
        val app = RuntimeEnvironment.getApplication()
        // Returns null if neither the page nor the application started an activity after the
        // click.
        fun share(id: Int): Intent? {
            dialog.requireView().findViewById<View>(id).performClick()
            // Ten steps of 100 ms give delayed work one second of looper time.
            repeat(10) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)) }
            return shadowOf(full).nextStartedActivity ?: shadowOf(app).nextStartedActivity
        }
        assertEquals("com.facebook.FacebookActivity", share(R.id.ivShareFacebook)!!.component!!.className)
        // The started intent carries the real share intent under EXTRA_INTENT, and the link is
        // read from that inner intent.
        val tweet = share(R.id.ivShareTwitter)!!.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(link, tweet.getStringExtra(Intent.EXTRA_TEXT))
        val whatsApp = share(R.id.ivShareWhatsApp)!!
        assertEquals("com.whatsapp" to "Daily Message \n $link", whatsApp.`package` to whatsApp.getStringExtra(Intent.EXTRA_TEXT))
        assertEquals(link, share(R.id.ivSharePintrest)!!.getStringExtra(Intent.EXTRA_TEXT))
        waitUntil { dialog.requireView().findViewById<ImageView>(R.id.avatar).drawable is BitmapDrawable }
        val mail = share(R.id.ivShareEmail)!!.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals("mailto:" to "Story Teller", mail.dataString to mail.getStringExtra(Intent.EXTRA_SUBJECT))
        assertEquals(true, mail.getStringExtra(Intent.EXTRA_TEXT)!!.contains("Today you may begin again"))
        dialog.requireView().findViewById<ImageView>(R.id.avatar).setImageDrawable(null) // a picture that failed to load
        val plainMail = share(R.id.ivShareEmail)!!.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        // With no picture the mail still goes to mailto: but carries no EXTRA_STREAM attachment.
        assertEquals("mailto:" to null, plainMail.dataString to plainMail.getParcelableExtra<Uri>(Intent.EXTRA_STREAM))
        share(R.id.ivShareCopy)
        assertEquals(link, (app.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager).primaryClip!!.getItemAt(0).text)
        assertEquals("Link copied", dialogMessage())

        // The day label is read before recreation so it can be compared with the restored dialog.
        val day = dialog.requireView().findViewById<TextView>(R.id.tvDevotionDay).text.toString()
        val turned = page.recreate().get() // the screen turned while the dialog is open
        // In the new activity the dialog is looked up again by its tag, and the cast fails if it
        // was not restored.
        val again = turned.supportFragmentManager.findFragmentByTag(ShareDevotionDialog.TAG) as ShareDevotionDialog
        assertEquals(day, again.requireView().findViewById<TextView>(R.id.tvDevotionDay).text.toString())
    }
}

/*
 * Drives the journal from the dashboard's Journal tab through adding, editing and deleting entries
 * and through the year, month and week drill-down, with entries stored through the API before the
 * screens read them. openJournal must run first in every test: it logs in, stores the entries and
 * builds the dashboard whose controller the other helpers read. page, rows and tapRow select a
 * pager page, lay a list out by hand and click its rows. dashboard.pause().resume() is how the
 * tests make the hub load again after server changes.
 */
package com.app.storyteller.ui.dashboard.journal

import android.app.Activity
import android.app.DatePickerDialog
import android.app.TimePickerDialog
import android.view.View
import android.widget.EditText
import android.widget.SeekBar
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentStatePagerAdapter
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.app.storyteller.AppTest
import com.app.storyteller.R
import com.app.storyteller.ui.dashboard.NewDashboardActivity
import com.app.storyteller.ui.dashboard.journal.journal_detail.JournalDetailActivity
import com.app.storyteller.ui.dashboard.journal.new_journal.NewJournalActivity
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.time.LocalDate

class JournalJobsTest : AppTest() {
    /**
     * Set by openJournal and read by destination, openFirstEntry and the tests, so it is only
     * valid after that call.
     */
    private lateinit var dashboard: ActivityController<NewDashboardActivity>

    /** Logs in (made paid by the test if [paid]), stores [entries] on the server and opens the Journal tab. */
    private fun openJournal(vararg entries: Pair<String, String>, paid: Boolean = false): JournalFragment {
        logIn()
        // Subscribing comes before the dashboard is built, so the dashboard starts with the paid
        // user.
        if (paid) subscribe()
        store(*entries)
        // Built here rather than taken from logIn, so the controller is kept for pause and resume.
        dashboard = Robolectric.buildActivity(NewDashboardActivity::class.java).setup()
        return tab(dashboard.get(), R.id.journalFragment) as JournalFragment
    }

    /** Stores entries (date to body) for the logged-in user through the app's API. */
    private fun store(vararg entries: Pair<String, String>) {
        // Each entry's title and prompt are built from its body, so rows can be matched by those
        // texts.
        entries.forEach { (date, body) ->
            runBlocking { api().saveJournal(prefs().getBearerToken(), "Title $body", body, "Prompt $body", date) }
        }
    }

    /** Selects the hub's page [position] (Days, Weeks, Months, Years) and returns its view. */
    private fun page(hub: JournalFragment, position: Int): View {
        val pager = hub.requireView().findViewById<ViewPager>(R.id.vpLibraryTabs)
        pager.currentItem = position
        waitUntil { true }
        // Setting currentItem has the adapter create the page; instantiateItem then returns that
        // existing fragment instead of a new one.
        return ((pager.adapter as FragmentStatePagerAdapter).instantiateItem(pager, position) as Fragment).requireView()
    }

    /** The texts of the rows the list [id] under [root] shows once loaded. */
    private fun rows(root: View, id: Int): List<String> {
        val rv = root.findViewById<RecyclerView>(id)
        // Waits for at least one row before laying out, so an empty list never passes.
        waitUntil { rv.adapter!!.itemCount > 0 }
        // Measured with no limits and laid out 5000 pixels high, so rows further down are bound
        // too.
        rv.measure(0, 0); rv.layout(0, 0, 1080, 5000)
        return visibleTexts(rv)
    }

    private fun tapRow(root: View, id: Int, position: Int) {
        val rv = root.findViewById<RecyclerView>(id)
        // Called only for its wait and layout; its result is dropped.
        rows(root, id)
        rv.findViewHolderForAdapterPosition(position)!!.itemView.findViewById<View>(R.id.clJournal).performClick()
        waitUntil { true }
    }

    /**
     * The current destination of the nav graph, read from the dashboard's nav host.
     */
    private fun destination() = NavHostFragment.findNavController(
        dashboard.get().supportFragmentManager.findFragmentById(R.id.dashboardNavHostFragment)!!).currentDestination!!.id

    private fun confirm() {
        // button1 is the dialog's positive button; this confirms whichever dialog was shown last.
        ShadowDialog.getLatestDialog().findViewById<View>(android.R.id.button1).performClick()
        waitUntil { true }
    }

    /**
     * Walks the window's views breadth first, one level per step, until a level has no children,
     * and picks the first EditText that is not the title as the body field.
     */
    private fun body(entry: Activity): EditText = generateSequence(listOf(entry.window.decorView)) { views ->
        views.flatMap { v -> (v as? android.view.ViewGroup)?.let { g -> (0 until g.childCount).map(g::getChildAt) } ?: emptyList() }
            .takeIf { it.isNotEmpty() }
    }.flatten().filterIsInstance<EditText>().first { it.id != R.id.etTitle }

    /** Opens the first entry of the Days page. */
    private fun openFirstEntry(hub: JournalFragment): JournalDetailActivity {
        // Page 0 is Days, and its first row is the newest entry.
        tapRow(page(hub, 0), R.id.rvDays, 0)
        return next(dashboard.get())
    }

    @Test
    fun hubShowsEntriesByDayWeekMonthAndYearAndAnEmptyJournalShowsTheEmptyState() {
        val hub = openJournal()
        // A fresh user has no entries, so the Days page shows its empty view.
        waitUntil { page(hub, 0).findViewById<View>(R.id.tvEmptyList).isShown }

        // Three entries fall in one month, two of them in the same week, and one in the previous
        // year's December: weeks show one, two and one, months three and one.
        store("2025-03-04 09:00:00" to "First", "2025-03-06 10:00:00" to "Second", "2025-03-20 08:00:00" to "Third", "2024-12-25 07:00:00" to "Fourth")
        // Pausing and resuming makes the hub load again and pick up the entries stored after it
        // opened.
        dashboard.pause().resume()
        // Only the first four texts are compared; they belong to the newest entry's row.
        assertEquals(listOf("Thursday, March 20th", "Title Third", "Begin Journaling", "Third"), rows(page(hub, 0), R.id.rvDays).take(4))
        assertEquals(listOf("17 - 23 March", "1 journal entry", "3 - 9 March", "2 journal entries", "23 - 29 December", "1 journal entry"),
            rows(page(hub, 1), R.id.rvWeeks))
        assertEquals(listOf("March 2025", "3 journal entries", "December 2024", "1 journal entry"), rows(page(hub, 2), R.id.rvMonths))
        assertEquals(listOf("2025", "3 journal entries", "2024", "1 journal entry"), rows(page(hub, 3), R.id.rvYears))
    }

    @Test
    fun aNewEntryNeedsABodyTakesThePromptOfItsDateAndIsListed() {
        val hub = openJournal(paid = true)
        click(dashboard.get(), R.id.btnAddJournal)
        val entry = next<NewJournalActivity>(dashboard.get())
        // Saving with no body shows the required-body message.
        click(entry, R.id.btnSave)
        assertEquals("Journal body text required.", dialogMessage())

        val day = LocalDate.now().minusDays(1) // the day of the seed devotion "Begin Again"
        click(entry, R.id.tvDate)
        (ShadowDialog.getLatestDialog() as DatePickerDialog).updateDate(day.year, day.monthValue - 1, day.dayOfMonth)
        // The date picker is set and confirmed, and then the time picker that follows it.
        confirm()
        (ShadowDialog.getLatestDialog() as TimePickerDialog).updateTime(9, 30)
        confirm()
        // The date label ends with the picked time in twelve-hour form.
        waitUntil { entry.findViewById<TextView>(R.id.tvDate).text.endsWith("AT 09:30 AM") }
        // The prompt tap is repeated inside the wait until the prompt for that date has loaded
        // into the field.
        waitUntil {
            click(entry, R.id.tvAddJournalPrompt)
            entry.findViewById<TextView>(R.id.etJournalPrompt).text.toString() == "What would you like to leave behind today?"
        }
        body(entry).setText("I leave the worry behind.")
        click(entry, R.id.btnSave)
        waitUntil { dialogMessage() == "Journal Added." }
        confirm()
        // Confirming the success dialog closes the entry screen.
        assertTrue(entry.isFinishing)

        dashboard.pause().resume()
        assertTrue(rows(page(hub, 0), R.id.rvDays).contains("I leave the worry behind."))
        // The first Days row is the new entry, and its detail shows the prompt it took.
        assertEquals("What would you like to leave behind today?", openFirstEntry(hub).findViewById<TextView>(R.id.tvJournalPrompt).text.toString())
    }

    @Test
    fun yearOpensItsMonthsThenWeeksThenAPagedWeekAndBackReturnsUpTheChain() {
        // it / 2 gives two entries a day from the 3rd to the 7th and the eleventh on the 8th, at
        // hours 8 to 18, so all eleven fall in one week and one month.
        val hub = openJournal(*Array(11) { String.format("2025-03-%02d %02d:00:00", 3 + it / 2, 8 + it) to "Entry $it" })
        tapRow(page(hub, 3), R.id.rvYears, 0)
        assertEquals(R.id.monthDetailFragment, destination())
        // The months list's rootView serves as the root for searching that screen.
        val months = dashboard.get().findViewById<View>(R.id.rvMonths).rootView
        assertEquals(listOf("March", "11 journal entries"), rows(months, R.id.rvMonths))
        tapRow(months, R.id.rvMonths, 0)
        assertEquals(R.id.weekDetailFragment, destination())
        // The weeks list is searched from the window's root view.
        tapRow(dashboard.get().window.decorView, R.id.rvWeeks, 0)
        assertEquals(R.id.journalListFragment, destination())
        val list = dashboard.get().findViewById<RecyclerView>(R.id.rvJournals)
        rows(list.rootView, R.id.rvJournals)
        // All eleven entries of that week are listed.
        waitUntil { list.adapter!!.itemCount == 11 }

        // Each back press pops one level of the nav chain; the third lands on the Journal tab
        // without finishing the dashboard.
        dashboard.get().onBackPressed(); waitUntil { true }
        assertEquals(R.id.weekDetailFragment, destination())
        dashboard.get().onBackPressed(); waitUntil { true }
        assertEquals(R.id.monthDetailFragment, destination())
        dashboard.get().onBackPressed(); waitUntil { true }
        assertEquals(R.id.journalFragment, destination())
        assertFalse(dashboard.get().isFinishing)
    }

    @Test
    fun anEntryShowsItsPartsAndItsSheetSetsTheTextSize() {
        val detail = openFirstEntry(openJournal("2025-03-04 09:05:00" to "Quiet morning"))
        assertEquals(listOf("Title Quiet morning", "Prompt Quiet morning", "Quiet morning", "March 4, 2025 AT 09:05 AM"),
            listOf(R.id.tvTitle, R.id.tvJournalPrompt, R.id.tvJournal, R.id.tvDate).map { detail.findViewById<TextView>(it).text.toString() })

        // The zoom button shows the sheet that holds the seek bar.
        click(detail, R.id.ivTextZoom)
        val seekBar = detail.findViewById<SeekBar>(R.id.seekBar)
        seekBar.progress = 24
        // The size is applied when tracking stops, so that callback is called by hand after
        // setting the progress.
        detail.onStopTrackingTouch(seekBar)
        // textSize is in pixels, so sp values are scaled by scaledDensity; at a body size of 24
        // the title is 8 sp larger.
        val sp = detail.resources.displayMetrics.scaledDensity
        assertEquals(listOf(24 * sp, 32 * sp), listOf(R.id.tvJournal, R.id.tvTitle).map { detail.findViewById<TextView>(it).textSize })

        // A second detail screen built from the same intent keeps the chosen size, so the size is
        // stored rather than held by the first screen.
        val again = Robolectric.buildActivity(JournalDetailActivity::class.java, detail.intent).setup().get()
        assertEquals(24, again.findViewById<SeekBar>(R.id.seekBar).progress)
        assertEquals(24 * sp, again.findViewById<TextView>(R.id.tvJournal).textSize)
    }

    @Test
    fun anEditedEntryIsSavedOnTheServerAndShowsTheNewText() {
        val hub = openJournal("2025-03-04 09:05:00" to "Old words")
        val detail = openFirstEntry(hub)
        click(detail, R.id.btnMenu)
        chooseFromMenu(R.id.action_edit)
        val edit = next<NewJournalActivity>(detail)
        body(edit).setText("New words")
        click(edit, R.id.btnSave)
        waitUntil { dialogMessage() == "Journal Added." }
        confirm()
        // receiveResult hands the edit screen's result code and intent to the detail screen.
        shadowOf(detail).receiveResult(edit.intent, shadowOf(edit).resultCode, shadowOf(edit).resultIntent)
        waitUntil { detail.findViewById<TextView>(R.id.tvJournal).text.toString() == "New words" }
        // the entry's prompt, not shown while editing, is kept
        assertEquals("Prompt Old words", detail.findViewById<TextView>(R.id.tvJournalPrompt).text.toString())

        dashboard.pause().resume()
        // After reloading, the Days list shows the edited body.
        assertTrue(rows(page(hub, 0), R.id.rvDays).contains("New words"))
    }

    @Test
    fun aDeletedEntryIsConfirmedAnnouncedAndGoneFromTheList() {
        val hub = openJournal("2025-03-04 09:05:00" to "To go")
        val detail = openFirstEntry(hub)
        click(detail, R.id.btnMenu)
        chooseFromMenu(R.id.action_delete)
        // Deleting asks first; only confirming deletes the entry.
        assertEquals("Are you sure you want to delete this journal?", dialogMessage())
        confirm()
        // The detail screen finishes after the delete and leaves the toast.
        waitUntil { detail.isFinishing }
        assertEquals("Journal successfully deleted.", ShadowToast.getTextOfLatestToast())

        dashboard.pause().resume()
        // With its only entry gone, the Days page shows its empty view again.
        waitUntil { page(hub, 0).findViewById<View>(R.id.tvEmptyList).isShown }
    }

    @Test
    fun leavingAChangedEntryAsksToDiscardAndAnUnchangedOneDoesNot() {
        openJournal()
        click(dashboard.get(), R.id.btnAddJournal)
        val unchanged = next<NewJournalActivity>(dashboard.get())
        // An untouched entry closes on cancel without any dialog.
        click(unchanged, R.id.btnCancel)
        assertTrue(unchanged.isFinishing)
        assertNull(dialogMessage())

        click(dashboard.get(), R.id.btnAddJournal)
        val changed = next<NewJournalActivity>(dashboard.get())
        // A typed title counts as a change.
        type(changed, R.id.etTitle, "A thought")
        click(changed, R.id.btnCancel)
        assertEquals("Are you sure you want to discard changes?", dialogMessage())
        // The screen stays open until the discard is confirmed.
        assertFalse(changed.isFinishing)
        confirm()
        assertTrue(changed.isFinishing)
    }
}

/*
 * Sets text size and dark theme on the appearance screen, then checks that a newly opened reader
 * and a journal entry show the same values. appearance() reduces a screen to three values so the
 * screens compare as one list: seek bar progress, body text size in pixels, and the dark radio's
 * state. Its seekBar and radioDark lookups must succeed on every screen passed in; only tvDevotion
 * may be missing.
 */
package com.app.storyteller.ui.dashboard.settings.appearance

import android.app.Activity
import android.content.Intent
import android.os.Parcelable
import android.view.View
import android.widget.RadioButton
import android.widget.SeekBar
import android.widget.TextView
import androidx.appcompat.app.AppCompatDelegate
import com.app.storyteller.AppTest
import com.app.storyteller.R
import com.app.storyteller.ui.dashboard.NewDashboardActivity
import com.app.storyteller.ui.dashboard.journal.journal_detail.JournalDetailActivity
import com.app.storyteller.ui.dashboard.journal.models.Journal
import com.app.storyteller.ui.dashboard.messages.MessagesActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.Robolectric

class AppearanceJobsTest : AppTest() {
    /** Text size and theme as a screen shows them: body size, and the checked theme in its appearance sheet. */
    private fun appearance(screen: Activity) = listOf(screen.findViewById<SeekBar>(R.id.seekBar).progress,
        screen.findViewById<TextView>(R.id.tvDevotion)?.textSize?.toInt(), screen.findViewById<RadioButton>(R.id.radioDark).isChecked)

    @Test
    fun textSizeAndThemeAreSavedAndAppliedHereInTheReaderAndInTheJournal() {
        val dashboard = logIn() as NewDashboardActivity
        tab(dashboard, R.id.settingsFragment).requireView().findViewById<View>(R.id.tvAppearance).performClick()
        val screen = next<AppearanceActivity>(dashboard)
        val seekBar = screen.findViewById<SeekBar>(R.id.seekBar)
        // Progress set from code fires no touch tracking, so the explicit onStopTrackingTouch
        // below is what makes the screen act on the new value.
        seekBar.progress = 24
        screen.onStopTrackingTouch(seekBar) // the end of the user's drag
        click(screen, R.id.radioDark)
        assertEquals(listOf(24, 24, true), appearance(screen))
        // The title is expected 8 px above the body: 32 for a body of 24.
        assertEquals(32, screen.findViewById<TextView>(R.id.tvTitle).textSize.toInt())
        assertEquals(AppCompatDelegate.MODE_NIGHT_YES, AppCompatDelegate.getDefaultNightMode())

        val forYou = launch() as NewDashboardActivity
        forYou.findViewById<View>(R.id.circularImageView).performClick()
        val reader = next<MessagesActivity>(forYou)
        // The reader is compared only once its dark radio shows as checked.
        waitUntil { reader.findViewById<RadioButton>(R.id.radioDark).isChecked }
        assertEquals(listOf(24, 24, true), appearance(reader))

        val entry = Journal(body = "Thankful today.", date = "2024-03-01 10:00:00")
        // The journal screen is built directly with a Journal extra. It has no tvDevotion, so the
        // middle value is null and the body size is read from tvJournal instead.
        val journal = Robolectric.buildActivity(JournalDetailActivity::class.java,
            Intent(forYou, JournalDetailActivity::class.java).putExtra("journal", entry as Parcelable)).setup().get()
        assertEquals(listOf(24, null, true), appearance(journal))
        assertEquals(24, journal.findViewById<TextView>(R.id.tvJournal).textSize.toInt())
    }
}

/*
 * Drives NewJournalActivity under Robolectric to check how tapping the add-prompt control depends
 * on the stored user's subscribed_status. openAs saves a user with the given status through the
 * Koin-provided PrefsManager, builds the activity, seeds the view model's prompt and taps the
 * control. Each test then inspects the next started activity and the prompt container. stopKoin
 * after each test clears the global Koin context.
 */
package com.app.storyteller.ui.dashboard.journal.new_journal

import android.os.Looper
import android.view.View
import androidx.lifecycle.ViewModelProvider
import com.app.storyteller.R
import com.app.storyteller.data.prefs.PrefsManager
import com.app.storyteller.ui.dashboard.subscription_detail.SubscriptionDetailActivity
import com.app.storyteller.ui.user_module.login.User
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The daily prompt is for subscribers: others are sent to the offer page. */
@RunWith(RobolectricTestRunner::class)
class NewJournalPromptGateTest {

    @After
    fun tearDown() = stopKoin()

    private fun openAs(subscribedStatus: Int): NewJournalActivity {
        // Saved before the activity is built, so the status is already stored when the activity is
        // created.
        GlobalContext.get().koin.get<PrefsManager>().setUser(User().apply { subscribed_status = subscribedStatus })
        val activity = Robolectric.buildActivity(NewJournalActivity::class.java).setup().get()
        // Runs work posted during setup before the view model is touched.
        shadowOf(Looper.getMainLooper()).idle()
        // ViewModelProvider(activity) returns the activity-scoped instance of this class, so the
        // click handler can see this prompt.
        ViewModelProvider(activity).get(NewJournalViewModel::class.java).promptMessage = "Be still."
        activity.findViewById<View>(R.id.tvAddJournalPrompt).performClick()
        return activity
    }

    @Test
    fun unpaidUserIsOfferedASubscription() {
        val activity = openAs(0)
        // With status 0 the tap starts SubscriptionDetailActivity and the prompt container stays
        // invisible.
        assertEquals(SubscriptionDetailActivity::class.java.name, shadowOf(activity).nextStartedActivity.component?.className)
        assertEquals(View.INVISIBLE, activity.findViewById<View>(R.id.clJournalPrompt).visibility)
    }

    @Test
    fun subscriberGetsThePromptAdded() {
        val activity = openAs(1)
        // With status 1 nothing is started; instead the seeded prompt is copied into the edit
        // field and its container is shown.
        assertNull(shadowOf(activity).nextStartedActivity)
        assertEquals("Be still.", activity.findViewById<android.widget.TextView>(R.id.etJournalPrompt).text.toString())
        assertEquals(View.VISIBLE, activity.findViewById<View>(R.id.clJournalPrompt).visibility)
    }
}

/*
 * Checks the For You tab's greeting and message: the user's name and a "Read more" link start the
 * profile and reader screens, and the picture starts the reader too. tapLink finds the single
 * ClickableSpan covering the given text and calls its onClick directly, and started reads the next
 * activity the dashboard started.
 */
package com.app.storyteller.ui.dashboard.for_you

import android.text.Spanned
import android.text.style.ClickableSpan
import android.widget.TextView
import com.app.storyteller.AppTest
import com.app.storyteller.R
import com.app.storyteller.ui.dashboard.NewDashboardActivity
import com.app.storyteller.ui.dashboard.messages.MessagesActivity
import com.app.storyteller.ui.dashboard.profile.ProfileActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.Shadows.shadowOf

class ForYouJobsTest : AppTest() {
    /**
     * single() fails unless exactly one span covers exactly that text.
     */
    private fun tapLink(view: TextView, link: String) {
        val text = view.text as Spanned
        text.getSpans(0, text.length, ClickableSpan::class.java)
            .single { text.substring(text.getSpanStart(it), text.getSpanEnd(it)) == link }.onClick(view)
    }

    /**
     * Reading the next started activity also removes it, so each check sees only the newest start.
     */
    private fun started(dashboard: NewDashboardActivity) = shadowOf(dashboard).nextStartedActivity.component!!.className

    @Test
    fun theLandingMessageGreetsTheUserAndOpensProfileAndReader() {
        val dashboard = logIn() as NewDashboardActivity
        val root = tab(dashboard, R.id.forYouFragment).requireView()
        val message = root.findViewById<TextView>(R.id.tvMessage)
        // The message is ready once it ends with the link text.
        waitUntil { message.text.endsWith(" Read more.") }
        val name = root.findViewById<TextView>(R.id.tvName)
        assertEquals("Dear Grace:", name.text.toString())

        // The link covers only the name, not the greeting around it.
        tapLink(name, "Grace")
        assertEquals(ProfileActivity::class.java.name, started(dashboard))
        tapLink(message, "Read more")
        assertEquals(MessagesActivity::class.java.name, started(dashboard))
        root.findViewById<android.view.View>(R.id.circularImageView).performClick()
        // The picture tap starts the reader only after pending work runs, hence the wait.
        waitUntil { true }
        assertEquals(MessagesActivity::class.java.name, started(dashboard))
    }
}

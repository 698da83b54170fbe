/*
 * Opens the questions screen from the Settings tab, then two answers, and reads each answer back
 * from the data its WebView was given to load. The second answer opens after the theme is set to
 * dark through the AppearanceRepository that Koin holds, so its HTML shows how the screen styles
 * text for that theme.
 */
package com.app.storyteller.ui.dashboard.faq

import android.util.Base64
import android.view.View
import android.webkit.WebView
import com.app.storyteller.ui.dashboard.settings.appearance.AppearanceRepository
import org.koin.core.context.GlobalContext
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatDelegate
import com.app.storyteller.AppTest
import com.app.storyteller.R
import com.app.storyteller.ui.dashboard.NewDashboardActivity
import com.app.storyteller.ui.dashboard.faq.faq_detail.FaqDetailActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.Shadows.shadowOf

class FaqJobsTest : AppTest() {
    @Test
    fun settingsOpensTheQuestionsAndAnAnswerOpensWithItsText() {
        val dashboard = logIn() as NewDashboardActivity
        tab(dashboard, R.id.settingsFragment).requireView().findViewById<View>(R.id.tvFaq).performClick()
        val faq = next<FaqActivity>(dashboard)
        val list = faq.findViewById<LinearLayout>(R.id.llFaq)
        // Questions arrive asynchronously, so the wait holds until the first row has been added.
        waitUntil { list.childCount > 0 }
        assertEquals("What is the Daily Message?", list.getChildAt(0).findViewById<TextView>(R.id.tvTitle).text.toString())
        // The second row is tapped, and its answer screen is taken as the next started activity.
        list.getChildAt(1).performClick()
        val answer = next<FaqDetailActivity>(faq)
        assertEquals("How do I highlight text?", answer.findViewById<TextView>(R.id.tvQuestion).text.toString())
        assertEquals("<p>Open a devotion, tap a sentence and choose a colour. Tap it again to remove the highlight.</p>", shownAnswer(answer))

        // The theme is changed on the instance Koin hands out, before the next answer screen
        // opens.
        GlobalContext.get().koin.get<AppearanceRepository>().theme = "dark"
        list.getChildAt(2).performClick()
        assertEquals("<p style=\"color:#fff\">Open Settings and tap <b>Restore purchase</b>.</p>", shownAnswer(next(faq)))
    }

    /**
     * The WebView was given the page Base64-encoded, so the data is decoded back into the HTML
     * string.
     */
    private fun shownAnswer(screen: FaqDetailActivity) =
        String(Base64.decode(shadowOf(screen.findViewById<WebView>(R.id.wvFaqAnswer)).lastLoadData.data, Base64.DEFAULT))
}

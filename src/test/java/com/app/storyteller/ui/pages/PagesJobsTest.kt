/*
 * Drives the login and sign-up screens through their terms and privacy links and checks the
 * PagesActivity that opens. Each test taps a link, takes the PagesActivity started next, then
 * reads the HTML last loaded into its web view and the texts shown in its window. The dark test
 * sets both the stored theme and the night mode before launch, so the page is built dark from the
 * start.
 */
package com.app.storyteller.ui.pages

import android.webkit.WebView
import androidx.appcompat.app.AppCompatDelegate
import com.app.storyteller.AppTest
import com.app.storyteller.R
import com.app.storyteller.nightMode
import com.app.storyteller.tapLink
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf

class PagesJobsTest : AppTest() {
    /**
     * Waits until the last HTML loaded into the page's web view contains words, a phrase of the
     * expected page, then returns that HTML.
     */
    private fun shownPage(page: PagesActivity, words: String): String {
        val webView = page.findViewById<WebView>(R.id.webView)
        waitUntil { shadowOf(webView).lastLoadDataWithBaseURL?.data?.contains(words) == true }
        return shadowOf(webView).lastLoadDataWithBaseURL.data
    }

    @Test
    fun theTermsLinkOfLoginShowsTheServersPageUnderItsTitle() {
        val login = launch()
        tapLink(login, R.id.tvTerms, "Terms")
        val page = next<PagesActivity>(login)
        assertTrue(shownPage(page, "personal reading").contains("#444444"))
        assertTrue(visibleTexts(page.window.decorView).contains("Terms and Conditions"))
    }

    @Test
    fun theDarkThemeRecoloursThePrivacyPageOfSignUp() {
        prefs().themeMode = "dark"
        nightMode(AppCompatDelegate.MODE_NIGHT_YES) // as the app's start applies it
        val login = launch()
        tapLink(login, R.id.tvNoAccount, "Sign up")
        val register = next<android.app.Activity>(login)
        tapLink(register, R.id.tvTerms, "Privacy")
        val page = next<PagesActivity>(register)
        val html = shownPage(page, "never sell")
        assertTrue(html.contains("#303030"))
        assertFalse(html.contains("#444444"))
        assertTrue(visibleTexts(page.window.decorView).contains("Privacy Policy"))
    }
}

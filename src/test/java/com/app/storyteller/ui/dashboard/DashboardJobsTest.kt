/*
 * Drives both dashboards end to end through the shared test base: the bottom-tab dashboard that
 * logIn returns, and the drawer dashboard that drawerDashboard reaches by a Facebook sign-up from
 * the login screen. Each step takes the activity the previous screen started (next) and waits on
 * the main looper with waitUntil. The two logout tests share confirmLogout, which needs the logout
 * dialog already showing and the theme already stored as dark.
 */
package com.app.storyteller.ui.dashboard

import android.Manifest
import android.app.Activity
import android.content.DialogInterface
import android.content.Intent
import android.os.Looper
import android.view.Gravity
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AppCompatDelegate
import androidx.drawerlayout.widget.DrawerLayout
import androidx.viewpager2.widget.ViewPager2
import com.app.storyteller.AppTest
import com.app.storyteller.R
import com.app.storyteller.ui.dashboard.for_you.ForYouFragment
import com.app.storyteller.ui.dashboard.journal.JournalFragment
import com.app.storyteller.ui.dashboard.library.LibraryFragment
import com.app.storyteller.ui.dashboard.messages.MessagesFragment
import com.app.storyteller.ui.dashboard.profile.ProfileFragment
import com.app.storyteller.ui.dashboard.search.SearchFragment
import com.app.storyteller.ui.dashboard.settings.SettingsFragment
import com.app.storyteller.ui.dashboard.shop.ShopFragment
import com.app.storyteller.ui.user_module.login.LoginActivity
import com.app.storyteller.ShadowGraphRequest
import com.app.storyteller.ShadowLoginManager
import com.app.storyteller.facebookAnswers
import com.app.storyteller.nightMode
import com.app.storyteller.pressDialogButton
import com.app.storyteller.tapLink
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast
import java.time.Duration
import java.time.LocalDate
import java.time.format.DateTimeFormatter

/**
 * Robolectric installs both shadow classes for every test in the class, not only for the drawer
 * tests.
 */
@Config(shadows = [ShadowLoginManager::class, ShadowGraphRequest::class])
class DashboardJobsTest : AppTest() {
    /** Signs up with Facebook from the sign-up screen, which opens the drawer dashboard. */
    private fun drawerDashboard(): DashBoardActivity {
        val login = launch()
        tapLink(login, R.id.tvNoAccount, "Sign up")
        // The sign-up screen is whatever activity the tap started, so its type is left open as
        // Activity.
        val register = next<Activity>(login)
        // The profile JSON is set before any wait, so it is ready when the sign-up asks for it.
        facebookAnswers("""{"id":"10","email":"facebook.user@example.com"}""")
        // Polls until the register screen has started another activity; next then returns that
        // activity as the drawer dashboard.
        waitUntil { shadowOf(register).peekNextStartedActivity() != null }
        return next(register)
    }

    /** Lets the drawer slide to its end: Robolectric draws no frames, so the test runs the drawer's scroll. */
    private fun slide(drawer: DrawerLayout) = repeat(50) {
        // Fifty rounds of 20 ms advance the clock by one second in total, and each computeScroll
        // moves the drawer one more step.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
        drawer.computeScroll()
    }

    /**
     * Confirms the logout of a user whose stored theme is dark: the server no longer takes the token, the stored data
     * is cleared but the theme, and the login screen opens (returned).
     */
    private fun confirmLogout(from: Activity): Activity {
        // Read before confirming because the logout clears the stored token; the old value is then
        // used to show that the server rejects it.
        val token = prefs().getBearerToken()
        assertEquals("Are you sure you want to logout?", dialogMessage())
        pressDialogButton(DialogInterface.BUTTON_POSITIVE)
        waitUntil { shadowOf(from).peekNextStartedActivity()?.component?.className == LoginActivity::class.java.name }
        // A 401 for the old token shows the session ended on the server, not only in local
        // storage.
        assertEquals(401, runBlocking { api().getUserDetailsFromApi(token).code() })
        // One Triple checks all three stored values together: an empty token, no user, and the
        // theme still dark, since the callers wait for the reset to auto afterwards.
        assertEquals(Triple("", null, "dark"), Triple(prefs().getBearerToken(), prefs().userDetails, prefs().themeMode))
        return next(from)
    }

    @Test
    fun theNewDashboardAsksForNotificationsOpensItsFiveTabsAndRefreshesTheStoredUser() {
        // The cast fails the test if logIn opened any screen other than the bottom-tab dashboard.
        val dashboard = logIn() as NewDashboardActivity
        // single() also requires that the last request asked for exactly one permission.
        assertEquals(Manifest.permission.POST_NOTIFICATIONS, shadowOf(dashboard).lastRequestedPermission.requestedPermissions.single())
        // Each bottom-tab id is paired with the fragment class it must show; tab selects the tab
        // and returns its fragment.
        mapOf(R.id.journalFragment to JournalFragment::class, R.id.libraryFragment to LibraryFragment::class,
            R.id.searchFragment to SearchFragment::class, R.id.settingsFragment to SettingsFragment::class,
            R.id.forYouFragment to ForYouFragment::class).forEach { (id, screen) -> assertTrue(screen.isInstance(tab(dashboard, id))) }

        // The stored user is checked after a fresh launch, so a subscribed status of 1 means
        // start-up refreshed the user after subscribe.
        subscribe()
        launch()
        waitUntil { prefs().userDetails.subscribed_status == 1 }
    }

    @Test
    fun theDrawerDashboardOpensEachMenuScreenSharesTheAppAndNeedsTwoBacksToExit() {
        val dashboard = drawerDashboard()
        // Each drawer item is clicked in turn and must place its fragment class in the container
        // that the drawer swaps.
        mapOf(R.id.nav_library to LibraryFragment::class, R.id.nav_profile to ProfileFragment::class, R.id.nav_shop to ShopFragment::class,
            R.id.nav_acc_settings to SettingsFragment::class, R.id.nav_today_msg to MessagesFragment::class).forEach { (id, screen) ->
            click(dashboard, id)
            assertTrue(screen.isInstance(dashboard.supportFragmentManager.findFragmentById(R.id.container)))
        }
        // nextStartedActivity also removes the intent from the started queue, so later reads see
        // only newer starts.
        click(dashboard, R.id.nav_share_app)
        assertEquals(Intent.ACTION_SEND, shadowOf(dashboard).nextStartedActivity.action)

        val drawer = dashboard.findViewById<DrawerLayout>(R.id.drawerLayout)
        // The left toolbar icon opens the drawer; slide is needed after it and after the back
        // press because the drawer only moves when computeScroll runs.
        click(dashboard, R.id.toolbarLeftIcon)
        slide(drawer)
        assertTrue(drawer.isDrawerOpen(Gravity.START))
        // While the drawer is open, the first back press closes it instead of leaving the screen.
        dashboard.onBackPressed()
        slide(drawer)
        assertFalse(drawer.isDrawerOpen(Gravity.START))
        // The second back press only shows the toast and keeps the activity running; the pair
        // checks the toast text and the finishing state together.
        dashboard.onBackPressed()
        assertEquals("Please click BACK again to exit." to false, ShadowToast.getTextOfLatestToast() to dashboard.isFinishing)
        // A third back press right after the toast finishes the activity.
        dashboard.onBackPressed()
        assertTrue(dashboard.isFinishing)
    }

    @Test
    fun theDrawerReadersSheetShowsTheDevotionOnThePageAndIsHiddenOnTheOffer() {
        val dashboard = drawerDashboard()
        // The reader is the fragment the drawer dashboard puts in its container first.
        val reader = dashboard.supportFragmentManager.findFragmentById(R.id.container)!!.requireView()
        val pager = reader.findViewById<ViewPager2>(R.id.messageViewPager)
        val sheet = reader.findViewById<View>(R.id.bottomSheet)
        // Waits for more than one page, so that the step back below lands on a real page.
        waitUntil { (pager.adapter?.itemCount ?: 0) > 1 }
        assertEquals(View.GONE, sheet.visibility)

        // Moves back one page without animation; the always-true wait only gives pending
        // main-thread work a turn.
        pager.setCurrentItem(pager.currentItem - 1, false)
        waitUntil { true }
        // Visibility, today's date in the sheet's pattern, and the title are compared as one list.
        assertEquals(listOf(View.VISIBLE, LocalDate.now().format(DateTimeFormatter.ofPattern("MMMM d, yyyy")), "A Lamp for Today"),
            listOf(sheet.visibility, sheet.findViewById<TextView>(R.id.tvDate).text.toString(), sheet.findViewById<TextView>(R.id.tvTitle).text.toString()))
        sheet.findViewById<View>(R.id.ivShare).performClick()
        // The share goes through a chooser, so the actual share intent is in the chooser's
        // EXTRA_INTENT.
        val share = shadowOf(dashboard).nextStartedActivity.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        // Only the end of the path is checked, so the host part of the link can be anything.
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT)!!.endsWith("/share/devotion/1"))
    }

    @Test
    fun logoutFromSettingsEndsTheSessionAndResetsTheTheme() {
        val dashboard = logIn() as NewDashboardActivity
        // The theme is stored as dark and night mode applied before logout, which is the state
        // confirmLogout asserts on.
        prefs().themeMode = "dark"
        nightMode(AppCompatDelegate.MODE_NIGHT_YES) // as the app's start applies it
        tab(dashboard, R.id.settingsFragment)
        click(dashboard, R.id.tvLogout)
        confirmLogout(dashboard)
        // The reset to auto is awaited because it happens only after the login screen has started.
        waitUntil { prefs().themeMode == "auto" }
        assertEquals(AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM, AppCompatDelegate.getDefaultNightMode())
    }

    @Test
    fun logoutFromTheDrawerEndsTheSessionAndResetsTheTheme() {
        val dashboard = drawerDashboard()
        prefs().themeMode = "dark"
        nightMode(AppCompatDelegate.MODE_NIGHT_YES) // as the app's start applies it
        // Same path as the settings logout, but started from the drawer's logout item.
        click(dashboard, R.id.nav_logout)
        confirmLogout(dashboard)
        waitUntil { prefs().themeMode == "auto" }
        assertEquals(AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM, AppCompatDelegate.getDefaultNightMode())
    }
}

/*
 * Checks where the launcher routes at start: to login when logged out, to the dashboard's for-you
 * tab once a session is stored, and that a stored dark theme is applied before the first screen is
 * built.
 */
package com.app.storyteller

import android.content.res.Configuration
import androidx.appcompat.app.AppCompatDelegate
import androidx.navigation.fragment.NavHostFragment
import com.app.storyteller.ui.dashboard.NewDashboardActivity
import com.app.storyteller.ui.user_module.login.LoginActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.koin.core.context.stopKoin
import org.robolectric.RuntimeEnvironment

class StartTest : AppTest() {
    @Test
    fun loggedOutStartShowsLoginAndAfterLoginANewStartOpensForYou() {
        assertTrue(launch() is LoginActivity)
        assertTrue(logIn() is NewDashboardActivity)

        // This launch runs with the session logIn stored, so the splash screen goes straight to
        // the dashboard.
        val dashboard = launch() as NewDashboardActivity
        val host = dashboard.supportFragmentManager.findFragmentById(R.id.dashboardNavHostFragment) as NavHostFragment
        assertEquals(R.id.forYouFragment, host.navController.currentDestination!!.id)
    }

    @Test
    fun aStoredDarkThemeIsAppliedAtStart() {
        prefs().themeMode = "dark"
        // Stopping Koin and rerunning onCreate restarts the Application so it reads the stored
        // theme as on a cold start.
        stopKoin()
        forgetEarlierScreens()
        RuntimeEnvironment.getApplication().onCreate()

        val login = launch()
        assertEquals(AppCompatDelegate.MODE_NIGHT_YES, AppCompatDelegate.getDefaultNightMode())
        // Checks the screen's resources as well, so the activity really gets the night
        // configuration.
        assertEquals(Configuration.UI_MODE_NIGHT_YES, login.resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK)
    }
}

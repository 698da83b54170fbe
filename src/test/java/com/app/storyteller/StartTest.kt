package com.app.storyteller

import androidx.navigation.fragment.NavHostFragment
import com.app.storyteller.ui.dashboard.NewDashboardActivity
import com.app.storyteller.ui.user_module.login.LoginActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

class StartTest : AppTest() {
    @Test
    fun loggedOutStartShowsLoginAndAfterLoginANewStartOpensForYou() {
        assertTrue(launch() is LoginActivity)
        assertTrue(logIn() is NewDashboardActivity)

        val dashboard = launch() as NewDashboardActivity
        val host = dashboard.supportFragmentManager.findFragmentById(R.id.dashboardNavHostFragment) as NavHostFragment
        assertEquals(R.id.forYouFragment, host.navController.currentDestination!!.id)
    }
}

/*
 * Checks PrefsManagerImpl on real SharedPreferences named ST_preference: two boolean flags must
 * live under separate keys, and a stored session must read back and be wiped by clearData while
 * the theme stays.
 */
package com.app.storyteller.data.prefs

import android.content.Context
import com.app.storyteller.ui.user_module.login.User
import com.google.gson.Gson
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class PrefsManagerImplTest {

    private val prefs: PrefsManager = PrefsManagerImpl(
        Gson(),
        RuntimeEnvironment.getApplication()
            .getSharedPreferences("ST_preference", Context.MODE_PRIVATE)
    )

    @Test
    fun appRestartedAndListUpdatedAreSeparateFlags() {
        // Setting the list flag must leave isAppRestarted untouched, and the reverse is checked
        // below.
        prefs.setIsFragmentListUpdated(true)
        assertEquals(false, prefs.isAppRestarted)
        prefs.isAppRestarted = true
        prefs.setIsFragmentListUpdated(false)
        assertEquals(true, prefs.getIsAppRestarted())
    }

    @Test
    fun sessionIsStoredWithBearerPrefixAndClearedButThemeKept() {
        prefs.setUserDetails("abc", User().apply { subscribed_status = 1 })
        prefs.themeMode = "dark"
        // setUserDetails takes the bare token; bearerToken gives it back with the Bearer prefix.
        assertEquals("Bearer abc", prefs.bearerToken)
        assertEquals(1, prefs.userDetails.subscribed_status)
        prefs.clearData()
        // clearData empties the token and the user but keeps themeMode.
        assertEquals("" to "dark", prefs.getBearerToken() to prefs.getThemeMode())
        assertEquals(null, prefs.userDetails)
    }
}

package com.app.storyteller

import android.app.Activity
import android.os.Looper
import android.provider.Settings
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import java.time.Duration
import androidx.appcompat.app.AppCompatDelegate
import androidx.fragment.app.Fragment
import com.app.storyteller.data.api.ApiServices
import com.app.storyteller.data.prefs.PrefsManager
import com.app.storyteller.stubserver.StubServer
import com.app.storyteller.ui.dashboard.NewDashboardActivity
import com.google.android.material.bottomnavigation.BottomNavigationView
import kotlinx.coroutines.runBlocking
import com.facebook.internal.FacebookInitProvider
import com.app.storyteller.ui.splash.SplashActivity
import org.junit.After
import org.junit.Before
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowPopupMenu

/**
 * The app as its user meets it: the stand-in server, the Application from the manifest with Koin's real modules,
 * the launcher, then the screens it opens.
 */
@RunWith(RobolectricTestRunner::class)
abstract class AppTest {
    companion object {
        val server: StubServer by lazy { StubServer.start() }

        /** Lets the main looper and the app's background calls run until [condition] holds. */
        fun waitUntil(timeoutMs: Long = 10_000, condition: () -> Boolean) {
            val end = System.currentTimeMillis() + timeoutMs
            while (!condition()) {
                check(System.currentTimeMillis() < end) { "timed out" }
                shadowOf(Looper.getMainLooper()).idle()
                Thread.sleep(10)
            }
            shadowOf(Looper.getMainLooper()).idle()
        }

        /**
         * The screens of earlier tests belong to an app that is gone: AppCompat forgets them, so that a night mode
         * change doesn't recreate them.
         */
        fun forgetEarlierScreens() = (AppCompatDelegate::class.java.getDeclaredField("sActivityDelegates")
            .apply { isAccessible = true }.get(null) as MutableCollection<*>).clear()
    }

    @Before
    fun setUpDevice() {
        forgetEarlierScreens()
        server.resetState()
        System.setProperty("storyteller.baseUrl", server.baseUrl)
        val app = RuntimeEnvironment.getApplication()
        Settings.Secure.putString(app.contentResolver, Settings.Secure.ANDROID_ID, "robolectric-device")
        Robolectric.setupContentProvider(FacebookInitProvider::class.java)
    }

    @After
    fun stopApp() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1)) // the frames the screens still wait for, while this app lives
        forgetEarlierScreens()
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM) // the next app starts afresh
        stopKoin()
    }


    /** Starts the launcher and returns the screen it routes to. */
    fun launch(): Activity = next(Robolectric.buildActivity(SplashActivity::class.java).setup().get())

    /** Builds the activity that [from] started last. */
    @Suppress("UNCHECKED_CAST")
    fun <T : Activity> next(from: Activity): T {
        val intent = shadowOf(from).nextStartedActivity ?: error("${from.javaClass.simpleName} started nothing")
        val type = Class.forName(intent.component!!.className) as Class<T>
        return Robolectric.buildActivity(type, intent).setup().get()
    }

    fun type(activity: Activity, id: Int, text: String) = activity.findViewById<EditText>(id).setText(text)

    fun click(activity: Activity, id: Int) {
        activity.findViewById<View>(id).performClick()
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** Logs [email] in through the login screen and returns the screen the login opened. */
    fun logIn(email: String = "reader@example.com", password: String = "password123"): Activity {
        val login = launch()
        type(login, R.id.etUsername, email)
        type(login, R.id.etPassword, password)
        click(login, R.id.btnLogin)
        waitUntil { shadowOf(login).peekNextStartedActivity() != null }
        return next(login)
    }

    /** Opens the bottom tab [itemId] of the dashboard and returns the fragment it shows. */
    fun tab(dashboard: NewDashboardActivity, itemId: Int): Fragment {
        dashboard.findViewById<BottomNavigationView>(R.id.bottomNavigationView).selectedItemId = itemId
        shadowOf(Looper.getMainLooper()).idle()
        val host = dashboard.supportFragmentManager.findFragmentById(R.id.dashboardNavHostFragment)!!
        return host.childFragmentManager.primaryNavigationFragment!!
    }

    /** Chooses [itemId] in the popup menu shown last. */
    fun chooseFromMenu(itemId: Int) = ShadowPopupMenu.getLatestPopupMenu().let { menu ->
        shadowOf(menu).onMenuItemClickListener.onMenuItemClick(menu.menu.findItem(itemId))
    }

    /** The message of the dialog shown last. */
    fun dialogMessage(): String? =
        ShadowDialog.getLatestDialog()?.findViewById<TextView>(android.R.id.message)?.text?.toString()

    /** Makes the logged-in user subscribed as only a test may: a gift code it adds to the server, redeemed through the app's API. */
    fun subscribe() {
        server.addGiftCode("TEST-GIFT")
        runBlocking { api().giftCodeSend(prefs().getBearerToken(), "TEST-GIFT").await() }
    }

    /** The app's stored preferences, as Koin hands them to its screens. */
    fun prefs(): PrefsManager = GlobalContext.get().koin.get()

    /** The app's API client, pointed at the stand-in server. */
    fun api(): ApiServices = GlobalContext.get().koin.get()

    /** The texts a user sees on the screen. */
    fun visibleTexts(view: View): List<String> = when {
        !view.isShown -> emptyList()
        view is ViewGroup -> (0 until view.childCount).flatMap { visibleTexts(view.getChildAt(it)) }
        view is TextView && view.text.isNotBlank() -> listOf(view.text.toString())
        else -> emptyList()
    }
}

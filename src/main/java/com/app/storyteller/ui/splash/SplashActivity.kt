package com.app.storyteller.ui.splash

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.app.storyteller.data.prefs.PrefsManager
import com.app.storyteller.databinding.ActivitySplashBinding
import com.app.storyteller.ui.dashboard.NewDashboardActivity
import com.app.storyteller.ui.user_module.login.LoginActivity
import org.koin.android.ext.android.inject

/**
 * Launcher: shows the splash view, then opens the dashboard for a logged-in user, else login.
 */
class SplashActivity : AppCompatActivity() {

    private val prefsManager by inject<PrefsManager>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(ActivitySplashBinding.inflate(layoutInflater).root)
        // A tapped push notification's extras (its title and body) go on to the dashboard.
        if (prefsManager.getIsLoggedIn()) NewDashboardActivity.start(this, intent.extras ?: Bundle())
        else LoginActivity.start(this)
        finish()
    }
}

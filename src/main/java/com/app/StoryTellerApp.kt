/*
 * Sets up process-wide services when the app starts: Firebase, the Twitter kit with a consumer key
 * and secret read from string resources, and Koin with five modules. It then applies the stored
 * theme preference. The order matters because the preferences object is fetched from Koin, so it
 * can only be read after startKoin has run.
 */
package com.app

import android.app.Application
import androidx.appcompat.app.AppCompatDelegate
import com.app.storyteller.R
import com.app.storyteller.data.prefs.PrefsManager
import com.app.storyteller.di.apiModule
import com.app.storyteller.di.appModule
import com.app.storyteller.di.persistenceDataModule
import com.app.storyteller.di.repositoryModule
import com.app.storyteller.di.viewModelModule
import com.google.firebase.FirebaseApp
import com.twitter.sdk.android.core.Twitter
import com.twitter.sdk.android.core.TwitterAuthConfig
import com.twitter.sdk.android.core.TwitterConfig
import org.koin.android.ext.android.inject
import org.koin.android.ext.koin.androidContext
import org.koin.android.ext.koin.androidLogger
import org.koin.core.context.startKoin
import org.koin.core.logger.Level

class StoryTellerApp : Application()  {
    /**
     * Resolved from Koin on first access, which is inside initAppearance and after startKoin;
     * reading it earlier in onCreate would run before Koin has started.
     */
    private val prefsManager by inject<PrefsManager>()

    override fun onCreate() {
        FirebaseApp.initializeApp(this)

        Twitter.initialize(
            TwitterConfig.Builder(this)
                .twitterAuthConfig(
                    TwitterAuthConfig(
                        resources.getString(R.string.twitter_consumer_key),
                        resources.getString(R.string.twitter_consumer_secret)
                    )
                )
                .debug(false)
                .build()
        )

        startKoin {
            // INFO logging times module loading with a kotlin.time API that Koin 2.0.1 can't call.
            androidLogger(Level.ERROR)
            // Gives the modules the Application as their Android context.
            androidContext(this@StoryTellerApp)
            modules(
                listOf(
                    appModule,
                    apiModule,
                    persistenceDataModule,
                    repositoryModule,
                    viewModelModule
                )
            )
        }

        // The superclass onCreate runs only after all three libraries are set up.
        super.onCreate()
        initAppearance()

    }

    private fun initAppearance() {
        // Only the three listed strings change the night mode; any other value, including an unset
        // one, leaves AppCompat's default mode in place.
        when (prefsManager.themeMode) {
            "auto" -> AppCompatDelegate.setDefaultNightMode(
                AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM
            )
            "dark" -> AppCompatDelegate.setDefaultNightMode(
                AppCompatDelegate.MODE_NIGHT_YES
            )
            "light" -> AppCompatDelegate.setDefaultNightMode(
                AppCompatDelegate.MODE_NIGHT_NO
            )
        }
    }

}

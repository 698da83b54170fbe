/*
 * Koin module that provides one app-private SharedPreferences file and a PrefsManagerImpl built
 * over it. Context and Gson are not declared here, so another loaded module must provide them.
 */
package com.app.storyteller.di

import android.content.Context
import android.content.SharedPreferences
import com.app.storyteller.data.prefs.PrefsManager
import com.app.storyteller.data.prefs.PrefsManagerImpl
import com.google.gson.Gson
import org.koin.dsl.module

val persistenceDataModule = module {
    single<SharedPreferences> { provideSharePreference(context = get()) }
    // Bound as the PrefsManager interface, so consumers inject the interface.
    single<PrefsManager> { providePrefsManager(gson = get(), pref = get()) }
}

fun provideSharePreference(context: Context): SharedPreferences {
    // Calls with the same name return the same preferences file.
    return context.getSharedPreferences("ST_preference", Context.MODE_PRIVATE)
}

fun providePrefsManager(gson: Gson, pref: SharedPreferences): PrefsManagerImpl {
    return PrefsManagerImpl(gson, pref)
}

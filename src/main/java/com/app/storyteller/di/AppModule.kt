/*
 * Koin module of shared singletons: one Gson, the app Resources, and a coroutine scope running on
 * the IO dispatcher.
 */
package com.app.storyteller.di

import android.content.res.Resources
import com.google.gson.Gson
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import org.koin.android.ext.koin.androidContext
import org.koin.dsl.module

/**
 * What the other modules get() and nobody else declares.
 */
val appModule = module {
    single { Gson() }
    single<Resources> { androidContext().resources }
    // SupervisorJob keeps one failed child from cancelling the scope.
    single { CoroutineScope(SupervisorJob() + Dispatchers.IO) }
}

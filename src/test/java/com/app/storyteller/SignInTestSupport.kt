package com.app.storyteller

import androidx.lifecycle.LiveData
import org.robolectric.RuntimeEnvironment
import com.app.storyteller.data.api.ApiServices
import com.app.storyteller.data.prefs.PrefsManager
import com.app.storyteller.di.createOkHttpClient
import com.app.storyteller.di.createWebService
import com.app.storyteller.di.provideApiService
import com.app.storyteller.di.provideApiServiceHolder
import com.app.storyteller.di.providePrefsManager
import com.app.storyteller.di.provideSharePreference
import com.app.storyteller.stubserver.StubServer
import com.google.gson.Gson

/**
 * The app's own prefs and API client, pointed at a running stand-in server.
 */
class SignInTestSupport(val server: StubServer) {
    val prefs: PrefsManager =
        providePrefsManager(Gson(), provideSharePreference(RuntimeEnvironment.getApplication()))
    val api: ApiServices = System.setProperty("storyteller.baseUrl", server.baseUrl).let {
        provideApiService(createWebService(createOkHttpClient()), provideApiServiceHolder())
    }

    /** Every value the event emits from now on. */
    fun <T> record(event: LiveData<T>): List<T?> = mutableListOf<T?>().also { list -> event.observeForever { list += it } }

    /** Runs the main looper until the condition holds (the calls go to the server on IO threads). */
    fun waitUntil(condition: () -> Boolean) = AppTest.waitUntil(condition = condition)
}

/*
 * A background IntentService that resolves an API client, preferences and a coroutine scope lazily
 * from Koin. onHandleIntent checks whether the stored purchase history is non-empty. fetchPage
 * requests page "1" on the IO dispatcher and wraps either the response or the error into a
 * Resource.
 */
package com.app.storyteller.sync

import android.app.IntentService
import android.content.Intent
import com.app.storyteller.data.api.ApiServices
import com.app.storyteller.data.prefs.PrefsManager
import com.app.storyteller.ui.pages.PageResponse
import com.app.storyteller.utils.Resource
import com.app.storyteller.utils.extensions.handleException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.koin.android.ext.android.get

/**
 * An [IntentService] subclass for handling asynchronous task requests in
 * a service on a separate handler thread.
 */
class SyncPurchaseItemService : IntentService("SyncIntentService") {

    val apiService: ApiServices by lazy {
        get()
    }

    private val prefsManager by lazy {
        get<PrefsManager>()
    }

    private val mCoroutineScope: CoroutineScope by lazy {
        get()
    }

    override fun onHandleIntent(intent: Intent?) {
        val shouldSyncPurchaseHistory = prefsManager.purchaseHistory.isNotEmpty()
    }

    private suspend fun fetchPage(): Resource<PageResponse> = withContext(Dispatchers.IO) {

        try {
            // await suspends until the deferred call finishes, and any failure it throws is caught
            // below.
            Resource.success(apiService.fetchPageContentAsync("1").await())
        } catch (e: Throwable) {
            // The error callback hands back the failure as a Resource
            var resource: Resource<PageResponse>? = null
            // The callback receives the error's message and errorCode, which are stored in the
            // local resource.
            e.handleException {
                resource = Resource.error(it.message, it.errorCode)
            }
            // Relies on handleException running the callback before it returns, or else the null
            // assertion throws.
            resource!!
        }
    }

}

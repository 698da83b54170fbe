/*
 * Implements the library hub's repository interface, built with the preferences manager and the
 * API service.
 */
package com.app.storyteller.ui.dashboard.library

import com.app.storyteller.data.api.ApiServices
import com.app.storyteller.data.prefs.PrefsManager

class LibraryRepositoryImpl(
    private val prefsManager: PrefsManager,
    private val apiService: ApiServices
) : LibraryRepository

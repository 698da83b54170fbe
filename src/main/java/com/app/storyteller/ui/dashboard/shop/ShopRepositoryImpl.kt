/*
 * Implements the method-less shop contract, holding prefs and the API client.
 */
package com.app.storyteller.ui.dashboard.shop

import com.app.storyteller.data.api.ApiServices
import com.app.storyteller.data.prefs.PrefsManager

class ShopRepositoryImpl(
    private val prefsManager: PrefsManager,
    private val apiService: ApiServices
) : ShopRepository

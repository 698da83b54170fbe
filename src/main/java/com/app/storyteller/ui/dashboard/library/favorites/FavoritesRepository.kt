/*
 * Loads one page of saved devotions; the offset is passed as a string.
 */
package com.app.storyteller.ui.dashboard.library.favorites

import com.app.storyteller.utils.Resource

interface FavoritesRepository {
    suspend fun getFavoriteList(offset: String): Resource<FavouriteListResponse>
}

/*
 * Fetches one page of series for an offset and a search term.
 */
package com.app.storyteller.ui.dashboard.library.series

import com.app.storyteller.utils.Resource

interface SeriesRepository {
    suspend fun getSeriesList(offset: String, searchTerm: String): Resource<SeriesListResponse>
}

/*
 * Fetches one page of devotions for a series, given by category id.
 */
package com.app.storyteller.ui.dashboard.library.series.series_details

import com.app.storyteller.utils.Resource

interface SeriesDetailsRepository {
    suspend fun getDevotionList(offset: String, categoryId: String): Resource<DevotionListResponse>
}

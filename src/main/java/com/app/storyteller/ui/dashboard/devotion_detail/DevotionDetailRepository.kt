/*
 * Declares the suspend operations the devotion detail screen needs: fetching one devotion's raw
 * detail, toggling its favourite state and running a paged text search. Each call reports success
 * or failure through a Resource rather than by throwing.
 */
package com.app.storyteller.ui.dashboard.devotion_detail

import com.app.storyteller.base.DefaultResponse
import com.app.storyteller.ui.dashboard.journal.models.GetJournalListResponse
import com.app.storyteller.ui.dashboard.messages.Devotions
import com.app.storyteller.utils.Resource

import okhttp3.ResponseBody

interface DevotionDetailRepository {
    suspend fun getDevotionDetail(devotion_id: Int): Resource<ResponseBody>
    suspend fun addUpdateFavourite(devotionId: Int): Resource<DefaultResponse>
    suspend fun searchDevotion(
        searchQuery: String,
        limit: Int,
        page: Int
    ): Resource<GetJournalListResponse<Devotions>>
}

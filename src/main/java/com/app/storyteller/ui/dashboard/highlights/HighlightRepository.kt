/*
 * Declares suspend calls to delete one highlight, fetch a numbered page of highlights and delete
 * all, each returning its result wrapped in Resource.
 */
package com.app.storyteller.ui.dashboard.highlights

import com.app.storyteller.base.DefaultResponse
import com.app.storyteller.utils.Resource

interface HighlightRepository {

    suspend fun deleteHighlight(id: Int): Resource<DefaultResponse>

    suspend fun getAllHighlights(page: Int): Resource<GetAllHighlightResponse>

    suspend fun deleteAllHighlights(id: Int): Resource<DefaultResponse>
}

/*
 * Toggles a devotion's favourite state on the server and reports the outcome as a Resource.
 */
package com.app.storyteller.ui.dashboard.library.archives.archivefullPage

import com.app.storyteller.base.DefaultResponse
import com.app.storyteller.utils.Resource

interface FullPageRepository {
    suspend fun addUpdateFavourite(devotionId: Int): Resource<DefaultResponse>
}

/*
 * Loads one page of library archive months, starting at the given offset.
 */
package com.app.storyteller.ui.dashboard.library.archives

import com.app.storyteller.utils.Resource

interface ArchiveRepository {
    suspend fun getArchiveList(offset: Int): Resource<ArchiveModel>
}

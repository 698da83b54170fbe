package com.app.storyteller.ui.dashboard.library.archives

import com.google.gson.annotations.SerializedName

/**
 * Reply of v1/get-library-archive-with-pagination.
 */
data class ArchiveModel(
    @SerializedName("has_next") val hasNext: Boolean,
    @SerializedName("archive_list") val archiveList: ArrayList<LibraryArchive>
)

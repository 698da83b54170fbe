package com.app.storyteller.ui.dashboard.library.archives

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * One month of past devotions: month is its name (the details screen's title), year and month
 * select its devotions.
 */
data class LibraryArchive(
    @SerializedName("month") val month: String,
    @SerializedName("year") val year: String,
    @SerializedName("avatar") val avatar: String? = null
) : Serializable

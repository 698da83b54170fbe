package com.app.storyteller.ui.dashboard.library.archives

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * One month of the library archive: month is its title ("January 2024"), year and month_number
 * ("2024", "01") select its devotions in v1/get-library-archive-details.
 */
data class LibraryArchive(
    @SerializedName("month") val month: String,
    @SerializedName("year") val year: String,
    @SerializedName("month_number") val monthNumber: String,
    @SerializedName("avatar") val avatar: String? = null,
    @SerializedName("is_purchased") val isPurchased: Int = 0
) : Serializable

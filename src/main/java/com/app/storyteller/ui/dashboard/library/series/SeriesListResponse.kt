package com.app.storyteller.ui.dashboard.library.series

import com.google.gson.annotations.SerializedName

/**
 * Reply of v2/get-categories: one page of series.
 */
data class SeriesListResponse(
    @SerializedName("is_last") val isLast: Int,
    @SerializedName("categories") val categories: ArrayList<Series>
)

/*
 * Gson model of one devotion page: the devotions, an is_last flag held as an integer, and the date
 * and image fields for an upcoming entry.
 */
package com.app.storyteller.ui.dashboard.library.series.series_details

import com.app.storyteller.ui.dashboard.messages.Devotions
import com.google.gson.annotations.SerializedName

data class DevotionListResponse(
    @SerializedName("is_last") val isLast: Int,
    @SerializedName("devotions") val devotions: List<Devotions>,
    @SerializedName("available_date") val availableDate: String,
    @SerializedName("upcoming_image") var upcomingImage: String
)

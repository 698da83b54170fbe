package com.app.storyteller.ui.dashboard.library.archives

import com.app.storyteller.ui.dashboard.messages.Devotions
import com.google.gson.annotations.SerializedName

/**
 * Reply of v1/get-library-archive-details: one page of a month's devotions, and whether the user
 * bought that month (is_purchased 1) and when.
 */
data class MonthlyDevotion(
    @SerializedName("has_next") val hasNext: Boolean,
    @SerializedName("devotion_list") val devotionList: ArrayList<Devotions>,
    @SerializedName("is_purchased") val isPurchased: Int = 0,
    @SerializedName("purchase_date") val purchaseDate: String? = null
)

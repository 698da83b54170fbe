package com.app.storyteller.ui.dashboard.library.favorites

import com.app.storyteller.ui.dashboard.messages.Devotions
import com.google.gson.annotations.SerializedName

/**
 * Reply of v1/get-favourite-list: one page of favourite devotions.
 */
data class FavouriteListResponse(
    @SerializedName("is_last") val isLast: Int,
    @SerializedName("devotions") val devotions: ArrayList<Devotions>
)

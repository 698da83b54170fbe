/*
 * Gson-mapped page of devotions with a subscription status code and a has-next flag.
 */
package com.app.storyteller.ui.dashboard.messages

import com.google.gson.annotations.SerializedName

import java.util.ArrayList

/**
 * Not Parcelable, unlike the highlight types, so it cannot go into a Bundle as it is.
 */
data class HomeDevotionResponse(
    @SerializedName("subscribed_status")
    val subscribedStatus: Int,

    @SerializedName("has_next")
    val hasNext: Boolean,

    @SerializedName("devotion_list")
    val devotionList: ArrayList<Devotions>
)

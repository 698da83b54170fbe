package com.app.storyteller.ui.dashboard.settings

import com.google.gson.annotations.SerializedName

/**
 * Reply of the purchase restore: a message and whether a subscription is active again.
 */
data class RestoreResponse(
    @SerializedName("message") val message: String? = null,
    @SerializedName("subscribed_status") val subscribedStatus: Int = 0
)

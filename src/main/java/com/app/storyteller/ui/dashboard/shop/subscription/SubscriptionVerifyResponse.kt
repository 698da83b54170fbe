package com.app.storyteller.ui.dashboard.shop.subscription

import com.google.gson.annotations.SerializedName

/**
 * Reply of the purchase verification.
 */
data class SubscriptionVerifyResponse(
    @SerializedName("message") val message: String? = null,
    @SerializedName("subscribed_status") val subscribedStatus: Int = 0
)

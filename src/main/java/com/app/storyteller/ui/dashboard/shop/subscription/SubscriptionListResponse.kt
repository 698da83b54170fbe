package com.app.storyteller.ui.dashboard.shop.subscription

import com.google.gson.annotations.SerializedName

/**
 * Reply of v1/get-subscription-packages.
 */
data class SubscriptionListResponse(
    @SerializedName("data") val data: List<SubscriptionPackage>
)

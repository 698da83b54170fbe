package com.app.storyteller.ui.dashboard.shop.subscription

import com.google.gson.annotations.SerializedName

/**
 * JSON body of v1/android-in-app-purchase-verification for a subscription: the Play signature and
 * signed receipt (Purchase.originalJson), and 1/0 flags.
 */
data class SubscriptionVerifyRequest(
    @SerializedName("signature") val signature: String,
    @SerializedName("signedData") val signedData: String,
    @SerializedName("is_subscription") val isSubscription: Int,
    @SerializedName("is_renewable") val isRenewable: Int
)

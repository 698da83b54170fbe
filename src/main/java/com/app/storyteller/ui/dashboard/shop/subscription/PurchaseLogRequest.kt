/*
 * Wraps a list of billing verification models under the JSON key "receipt" so they serialize as
 * one request.
 */
package com.app.storyteller.ui.dashboard.shop.subscription

import com.app.storyteller.billing.BillingVerifyRequestModel
import com.google.gson.annotations.SerializedName

data class PurchaseLogRequest(
    @SerializedName("receipt")
    val receipt: List<BillingVerifyRequestModel>
)

/*
 * Holds one purchase receipt in the JSON shape given by its SerializedName keys. The companion
 * builds it in one of two ways: it copies a BillingVerifyRequestModel field by field, or it uses a
 * Play Billing Purchase plus start and end dates that the caller supplies.
 */
package com.app.storyteller.ui.dashboard.shop.subscription

import com.android.billingclient.api.Purchase
import com.app.storyteller.billing.BillingVerifyRequestModel
import com.google.gson.annotations.SerializedName
import org.json.JSONObject

data class Receipt(
    @SerializedName("signature")
    val signature: String,
    @SerializedName("signedData")
    val signedData: String,
    @SerializedName("is_subscription")
    val isSubscription: Int,
    @SerializedName("is_renewable")
    val isRenewable: Int,
    @SerializedName("duration")
    val duration: Long,
    @SerializedName("start_date")
    val startDate: String,
    @SerializedName("end_date")
    val endDate: String
) {
    companion object {
        /**
         * Copies every field across unchanged, so the integer flags and the duration keep whatever
         * values the model already had.
         */
        fun from(billingVerifyRequestModel: BillingVerifyRequestModel): Receipt {
            return Receipt(
                billingVerifyRequestModel.signature,
                billingVerifyRequestModel.signedData,
                billingVerifyRequestModel.is_subscription,
                billingVerifyRequestModel.is_renewable,
                billingVerifyRequestModel.duration,
                billingVerifyRequestModel.start_date,
                billingVerifyRequestModel.end_date
            )
        }

        /**
         * signedData is the purchase's original JSON. isSubscription is 1 only when that JSON's
         * productId equals one of the two subscription ids checked here, and 0 otherwise. duration
         * is always 0 on this path.
         */
        fun from(purchase: Purchase,startDate:String,endDate:String): Receipt {
            return Receipt(
                purchase.signature,
                purchase.originalJson,
                if (JSONObject(purchase.originalJson).optString("productId", "") == "subscription_monthly"
                    || JSONObject(purchase.originalJson).optString("productId", "") == "subscription_yearly")
                    1 else 0,
                if (purchase.isAutoRenewing) 1 else 0, 0,startDate,endDate
            )
        }
    }
}

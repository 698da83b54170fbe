package com.app.storyteller.billing

import com.app.storyteller.ui.dashboard.shop.subscription.SubscriptionVerifyRequest
import org.json.JSONObject
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

/**
 * One purchase as sent for verification and kept in the local purchase history until the server
 * has logged it. Int flags are 1 for true, 0 for false; dates are "yyyy-MM-dd HH:mm:ss"; duration
 * is the paid period in milliseconds.
 */
data class BillingVerifyRequestModel(
    val signature: String,
    val signedData: String,
    val is_subscription: Int,
    val is_renewable: Int,
    val duration: Long,
    val start_date: String,
    val end_date: String
) {
    companion object {
        /**
         * The period starts at the purchase time in the signed Play receipt and lasts a year for
         * the yearly product, a month otherwise.
         */
        fun from(request: SubscriptionVerifyRequest): BillingVerifyRequestModel {
            val receipt = try {
                JSONObject(request.signedData)
            } catch (e: Exception) {
                JSONObject()
            }
            val start = Calendar.getInstance().apply {
                receipt.optLong("purchaseTime", 0L).takeIf { it > 0 }?.let { timeInMillis = it }
            }
            val end = (start.clone() as Calendar).apply {
                if (receipt.optString("productId") == BillingConstants.SUBSCRIPTION_YEARLY) {
                    add(Calendar.YEAR, 1)
                } else {
                    add(Calendar.MONTH, 1)
                }
            }
            val format = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH)
            return BillingVerifyRequestModel(
                request.signature,
                request.signedData,
                request.isSubscription,
                request.isRenewable,
                end.timeInMillis - start.timeInMillis,
                format.format(start.time),
                format.format(end.time)
            )
        }
    }
}

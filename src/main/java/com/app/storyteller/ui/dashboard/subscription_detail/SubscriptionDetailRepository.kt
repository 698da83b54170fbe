/*
 * Declares suspend operations for logging a purchase, verifying a subscription and redeeming a
 * gift code, each returning a Resource wrapper. It also declares getUserProfile, which returns
 * nothing, so callers get no result from that call itself.
 */
package com.app.storyteller.ui.dashboard.subscription_detail

import com.app.storyteller.base.DefaultResponse
import com.app.storyteller.ui.dashboard.shop.subscription.PurchaseLogRequest
import com.app.storyteller.ui.dashboard.shop.subscription.SubscriptionVerifyRequest
import com.app.storyteller.ui.dashboard.shop.subscription.SubscriptionVerifyResponse
import com.app.storyteller.utils.Resource

interface SubscriptionDetailRepository {

    suspend fun logPurchase(mPurchaseLogRequest: PurchaseLogRequest): Resource<DefaultResponse>

    suspend fun verifySubscription(mSubscriptionVerifyRequest: SubscriptionVerifyRequest): Resource<SubscriptionVerifyResponse>

    suspend fun addSubscriptionGiftCode(code: String): Resource<DefaultResponse>

    suspend fun getUserProfile()
}

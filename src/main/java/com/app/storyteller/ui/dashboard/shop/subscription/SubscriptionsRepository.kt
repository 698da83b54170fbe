/*
 * Loads the shop's subscription packages for the signed-in user.
 */
package com.app.storyteller.ui.dashboard.shop.subscription

import com.app.storyteller.utils.Resource

interface SubscriptionsRepository {

    suspend fun getSubscriptionList(): Resource<SubscriptionListResponse>
}

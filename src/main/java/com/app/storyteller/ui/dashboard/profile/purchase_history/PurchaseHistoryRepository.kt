/*
 * Fetches the signed-in user's purchase history as a Resource.
 */
package com.app.storyteller.ui.dashboard.profile.purchase_history

import com.app.storyteller.utils.Resource

interface PurchaseHistoryRepository {
    suspend fun getPurchaseHistory(): Resource<PurchaseHistoryModel>
}

package com.app.storyteller.ui.dashboard.profile.purchase_history

/**
 * Reply of v1/purchase-history: the user's purchases, newest first.
 */
data class PurchaseHistoryModel(
    val data: List<ArchiveItem>
)

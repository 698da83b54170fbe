/*
 * Holds one purchase-history record as parsed fields: price is a Double, while dates and the
 * from/to bounds stay as strings.
 */
package com.app.storyteller.ui.dashboard.profile.purchase_history

data class ArchiveItem(
    val from: String,
    val id: Int,
    val payment_enviroment: Int,
    val plan: String,
    val price: Double,
    val purchase_receipt: String,
    val to: String,
    val type: String,
    val user_id: Int,
    val created_at: String,
    val updated_at: String
)

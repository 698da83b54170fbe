package com.app.storyteller.ui.dashboard.shop.subscription

import com.google.gson.annotations.SerializedName

/**
 * JSON body of v1/android-in-app-purchase/restore: the receipts of the purchases Play reports.
 */
data class PurchasesRestoreRequest(
    @SerializedName("receipt") val receipt: List<Receipt>
)

/*
 * Sets out the settings screen's data contract: each call except one is a suspend function whose
 * outcome comes back wrapped in Resource, while the daily-encouragement toggle status is read
 * synchronously as a plain Boolean.
 */
package com.app.storyteller.ui.dashboard.settings

import com.app.storyteller.base.DefaultResponse
import com.app.storyteller.ui.dashboard.shop.subscription.PurchasesRestoreRequest
import com.app.storyteller.utils.Resource

interface SettingsRepository {
    suspend fun doLogout(): Resource<DefaultResponse>
    suspend fun fetchReminderTime(): Resource<SettingsResponse>
    suspend fun updateDailyEncouragementToggle(status: Int): Resource<DefaultResponse>
    suspend fun updateReminderTime(status: Int, time: String): Resource<Any>
    fun fetchDailyEncouragementToggleStatus(): Boolean
    suspend fun purchaseRestore(purchasesRestoreRequest: PurchasesRestoreRequest): Resource<RestoreResponse>

}

/*
 * Declares the data calls for notification settings: the reminder time and encouragement toggle
 * are fetched and updated through suspend calls returning Resource, while the toggle status reads
 * synchronously.
 */
package com.app.storyteller.ui.dashboard.settings.notification

import com.app.storyteller.base.DefaultResponse
import com.app.storyteller.ui.dashboard.settings.SettingsResponse
import com.app.storyteller.utils.Resource

interface NotificationRepository {

    suspend fun fetchReminderTime(): Resource<SettingsResponse>
    suspend fun updateReminderTime(status: Int, time: String): Resource<Any>
    fun fetchDailyEncouragementToggleStatus():Boolean
    suspend fun updateDailyEncouragementToggle(status: Int): Resource<DefaultResponse>

}

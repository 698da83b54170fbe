/*
 * Holds one user's notification and reminder settings as a plain data record.
 */
package com.app.storyteller.ui.dashboard.settings

data class Setting(
    val created_at: String,
    val id: Int,
    val push_notification: Int,
    val reminder: Int,
    val reminder_time: String,
    val updated_at: String,
    val user_id: Int
)

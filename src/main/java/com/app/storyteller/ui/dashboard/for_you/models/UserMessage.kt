/*
 * Response model for the user message, with every field nullable.
 */
package com.app.storyteller.ui.dashboard.for_you.models

data class UserMessage(
    val user_name: String?,
    val today_date: String?,
    val message: String?,
    val devotion_id: Int?,
    val devotion_icon: String?
)

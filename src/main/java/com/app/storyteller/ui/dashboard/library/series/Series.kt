/*
 * Gson-mapped library series record whose computed property turns the week_start and week_end
 * strings into a readable week range for display.
 */
package com.app.storyteller.ui.dashboard.library.series

import com.google.gson.annotations.SerializedName
import java.text.SimpleDateFormat

data class Series(
    @SerializedName("id") val id: Int,
    @SerializedName("title") val title: String,
    @SerializedName("parent_id") val parentId: String,
    @SerializedName("avatar") val avatar: String,
    @SerializedName("created_at") val createdAt: String,
    @SerializedName("updated_at") val updatedAt: String,
    @SerializedName("deleted_at") val deletedAt: String,
    @SerializedName("type") val type: String,
    @SerializedName("no_of_devotions") val noOfDevotions: Int,
    @SerializedName("available_date") val availableDate: String? = null,

    @SerializedName("week_start") val weekStart: String,
    @SerializedName("week_end") val weekEnd: String,
) {

    /**
     * Built only from weekStart and weekEnd; availableDate is not read here.
     */
    val displayAvailableDate: String
        get() {
            val (formattedStartDate,formattedEndDate) = if (weekStart!=null && weekEnd != null) {
                // Both ends must be in year-month-day form, or parse throws ParseException and the
                // getter fails.
                val originalDateFormat = SimpleDateFormat("yyyy-MM-dd")
                val startDate = originalDateFormat.parse(weekStart)
                val endDate = originalDateFormat.parse(weekEnd)

                // Only the end carries the year, so the result reads like "Mar 04 - Mar 10,
                // <year>". Month names follow the device's default locale.
                val targetStartFormat = SimpleDateFormat("MMM dd")
                val targetEndFormat = SimpleDateFormat("MMM dd, yyyy")
                Pair(targetStartFormat.format(startDate), targetEndFormat.format(endDate))
            } else {
                // When either end is missing, the returned text is just " - ".
                Pair("", "")
            }

            return "$formattedStartDate - $formattedEndDate"
        }

}

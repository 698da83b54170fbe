/*
 * One highlighted passage of a devotion with its start and end positions, mapped to JSON field
 * names by Gson and passed between Android components as a Parcel.
 */
package com.app.storyteller.ui.dashboard.messages

import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import kotlinx.parcelize.Parcelize

/**
 * A highlight built from only a devotion id, text and positions gets action "new" and null id,
 * user, color and timestamps.
 */
@Parcelize
data class Highlight(
    @SerializedName("id") val id: Int? = null,  // Optional for new highlights
    @SerializedName("user_name") val userId: String? = null,  // Optional for new highlights
    @SerializedName("devotion_id") val devotionId: Int,
    @SerializedName("highlightedText") val highlightedText: String,
    @SerializedName("startPos") var startPos: Int,
    @SerializedName("endPos") var endPos: Int,
    @SerializedName("color") var color: String? = null,
    @SerializedName("action") var action: String = "new",
    @SerializedName("created_at") var createdAt: String? = null,
    @SerializedName("updated_at") var updatedAt: String? = null
) : Parcelable

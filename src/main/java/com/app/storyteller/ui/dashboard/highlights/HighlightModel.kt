/*
 * Describes one saved highlight: the devotion text between startPos and endPos, with its color and
 * owner.
 */
package com.app.storyteller.ui.dashboard.highlights

import android.os.Parcelable

import com.app.storyteller.ui.dashboard.messages.Devotions
import kotlinx.parcelize.Parcelize

/**
 * Parcelize generates the Parcelable code, which requires Devotions to be Parcelable too.
 */
@Parcelize
data class HighlightModel(
    val color: String?,
    val created_at: String?,
    val devotion: Devotions?,
    val devotion_id: Int?,
    val endPos: Int?,
    val highlightedText: String?,
    val id: Int?,
    val startPos: Int?,
    val updated_at: String?,
    val user_id: Int?
) : Parcelable

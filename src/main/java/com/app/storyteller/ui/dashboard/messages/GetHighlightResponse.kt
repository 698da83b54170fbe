/*
 * Gson-mapped reply pairing one devotion with the highlights in its list.
 */
package com.app.storyteller.ui.dashboard.messages

import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import kotlinx.parcelize.Parcelize

/**
 * Parcelize generates the Parcel code, so Devotions must be Parcelable as well.
 */
@Parcelize
data class GetHighlightResponse(
    @SerializedName("highlights") val highlights: List<Highlight>,
    @SerializedName("devotion") val devotion: Devotions
) : Parcelable

/*
 * Request that pairs a devotion id with its highlights. Gson maps the fields to devotion_id and
 * highlights, and the class is Parcelable so it can be passed in a Parcel.
 */
package com.app.storyteller.ui.dashboard.messages

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class SaveHighlightRequest(
    @SerializedName("devotion_id")
    val devotionId: Int,
    @SerializedName("highlights")
    val highlights: List<Highlight>
)  : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(devotionId)
        // The count goes before the items so createFromParcel knows how many Highlight records to
        // read. Reads must follow this exact order: id 7 with two highlights writes 7, then 2,
        // then both records.
        parcel.writeInt(highlights.size)
        highlights.forEach { it.writeToParcel(parcel, flags) }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<SaveHighlightRequest> {
        override fun createFromParcel(parcel: Parcel): SaveHighlightRequest {
            val devotionId = parcel.readInt()
            val highlightsSize = parcel.readInt()
            val highlights = mutableListOf<Highlight>()
            // A count of zero leaves the list empty.
            for (i in 0 until highlightsSize) {
                highlights.add(kotlinx.parcelize.parcelableCreator<Highlight>().createFromParcel(parcel))
            }
            return SaveHighlightRequest(devotionId, highlights)
        }

        override fun newArray(size: Int): Array<SaveHighlightRequest?> {
            return arrayOfNulls(size)
        }
    }
}

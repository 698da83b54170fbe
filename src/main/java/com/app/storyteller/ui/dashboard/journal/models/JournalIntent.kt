/*
 * Lets a set of seven journal values (six Ints and the week_start String) pass between Android
 * components by writing them to a Parcel and rebuilding them through CREATOR, so the read and
 * write orders must stay identical.
 */
package com.app.storyteller.ui.dashboard.journal.models

import android.os.Parcel
import android.os.Parcelable

data class JournalIntent(
        val all_year: Int = 0,
        val all_month: Int = 0,
        val all_week: Int = 0,
        val all_day: Int = 0,
        val week_start: String = "",
        val month: Int = 0,
        val year: Int = 0) : Parcelable {

    /**
     * Reads the values back in exactly the order writeToParcel writes them; the !! throws if the
     * string slot holds null.
     */
    constructor(parcel: Parcel) : this(
            parcel.readInt(),
            parcel.readInt(),
            parcel.readInt(),
            parcel.readInt(),
            parcel.readString()!!,
            parcel.readInt(),
            parcel.readInt())

    override fun writeToParcel(parcel: Parcel, flags: Int) = with(parcel) {
        writeInt(all_year)
        writeInt(all_month)
        writeInt(all_week)
        writeInt(all_day)
        writeString(week_start)
        writeInt(month)
        writeInt(year)
    }

    override fun describeContents() = 0

    companion object CREATOR : Parcelable.Creator<JournalIntent> {
        override fun createFromParcel(parcel: Parcel): JournalIntent = JournalIntent(parcel)
        override fun newArray(size: Int): Array<JournalIntent?> = arrayOfNulls(size)
    }
}

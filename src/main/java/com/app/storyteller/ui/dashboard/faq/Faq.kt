/*
 * Holds one FAQ entry as returned by the server and makes it a Parcelable, so it can travel in an
 * Intent between screens.
 */
package com.app.storyteller.ui.dashboard.faq

import android.os.Parcel
import android.os.Parcelable

/**
 * isExpanded defaults to true and is the only mutable field, so it can change after the entry is
 * built.
 */
data class Faq(
    val answer: String,
    val created_at: String,
    val id: Int,
    val order: Int,
    val question: String,
    val updated_at: String,
    var isExpanded: Boolean = true
) : Parcelable {
    /**
     * Reads the fields in exactly the order writeToParcel writes them; any reordering on either
     * side swaps values, and a null string throws here through !!.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readInt(),
        parcel.readInt(),
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readInt() != 0
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(answer)
        parcel.writeString(created_at)
        parcel.writeInt(id)
        parcel.writeInt(order)
        parcel.writeString(question)
        parcel.writeString(updated_at)
        // Parcel has no boolean writer here, so true is written as 1 and read back as any non-zero
        // int.
        parcel.writeInt(if (isExpanded) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Faq> {
        override fun createFromParcel(parcel: Parcel): Faq {
            return Faq(parcel)
        }

        override fun newArray(size: Int): Array<Faq?> {
            return arrayOfNulls(size)
        }
    }
}

/*
 * A journal entry that can be passed through an Android Parcel, with fallback prompt text for
 * display. writeToParcel and createFromParcel must handle the fields in the same order. Each
 * nullable Int is preceded by a 0/1 flag.
 */
package com.app.storyteller.ui.dashboard.journal.models

import android.os.Parcel
import android.os.Parcelable

data class Journal(
    val body:String? = "",
    val created_at: String? = "",
    val date:String? = "",
    val id:Int? = null,
    val prompt:String? = "",
    val title:String? = "",
    val updated_at:String? = "",
    val user_id:Int? = null
):Parcelable{

    /**
     * Returns the fixed fallback text when prompt is null or empty, so the result is never null
     * despite the nullable return type.
     */
    fun getPromptOrDefault(): String? {
        return if (!prompt.isNullOrEmpty()) {
            prompt
        }else "Tap to add today's guided journal prompt from Riley"
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(body)
        parcel.writeString(created_at)
        parcel.writeString(date)
        // A flag of 0 marks null; a flag of 1 is followed by the value. For example, id 7 writes 1
        // and then 7.
        if (id==null){
            parcel.writeInt(0)
        }else{
            parcel.writeInt(1)
            parcel.writeInt(id)
        }
        parcel.writeString(prompt)
        parcel.writeString(title)
        parcel.writeString(updated_at)
        if (user_id==null){
            parcel.writeInt(0)
        }else{
            parcel.writeInt(1)
            parcel.writeInt(user_id)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Journal> {
        override fun createFromParcel(parcel: Parcel): Journal {
            // The arguments follow the write order. Each flag is read before its value, so a
            // nullable Int takes one int when null and two otherwise.
            return Journal(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0)null else parcel.readInt(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0)null else parcel.readInt()
            )
        }

        override fun newArray(size: Int): Array<Journal?> {
            return arrayOfNulls(size)
        }
    }
}

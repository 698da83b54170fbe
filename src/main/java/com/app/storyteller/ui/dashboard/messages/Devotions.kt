/*
 * Carries one devotion entry between a Gson-parsed JSON response and Android screens, with a
 * hand-written Parcelable so it can travel in Bundles and Intents. writeToParcel and
 * Creator.createFromParcel must walk the constructor parameters in exactly the same order and use
 * the same encoding, because a Parcel has no field names and a single mismatch shifts every later
 * read. The companion adds a placeholder entry for the subscription offer and a copy helper that
 * marks an entry as a favourite.
 */
package com.app.storyteller.ui.dashboard.messages

import android.os.Parcel
import android.os.Parcelable
import com.app.storyteller.ui.dashboard.highlights.HighlightModel
import com.google.gson.annotations.SerializedName

data class Devotions(

        @SerializedName("id") val id: Int,
        @SerializedName("title") val title: String? = null,
        @SerializedName("topic") val topic: String? = null,
        @SerializedName("content") val content: String? = null,
        @SerializedName("tags") val tags: String? = null,
        @SerializedName("avatar") val avatar: String? = null,
        @SerializedName("order") val order: Int? = null,
        @SerializedName("identifier") val identifier: String? = null,
        @SerializedName("series_id") val seriesId: Int? = null,
        @SerializedName("chapter_number") val chapterNumber: String? = null,
        @SerializedName("category_id") val categoryId: Int? = null,
        @SerializedName("devotion_date") var devotionDate: String,
        @SerializedName("favourite_status") var favoriteStatus: Int,
        @SerializedName("category_title") val categoryTitle: String? = null,
        @SerializedName("purchased_status") val purchasedStatus: Int? = null,
        @SerializedName("current_month") val curentMonth: Int? = null,
        @SerializedName("share_url") val shareUrl: String? = null,
        @SerializedName("daily_journal_prompt") val dailyJournalPrompt: String? = null,
        @SerializedName("word_of_the_day") val wordOfTheDay: String? = null,
        @SerializedName("affirmation") val affirmation: String? = null,
        var endTrialStatus: Boolean? = null,
        var isTrialPage: Boolean? = null,
        var showSubscription: Boolean,
        var highlights: List<HighlightModel> = emptyList(),
        var formattedContent: String? = null

) : Parcelable{

        // The write order here is the read order in createFromParcel. Adding, removing or
        // reordering a field means changing both places in step.
        override fun writeToParcel(parcel: Parcel, flags: Int) {
                parcel.writeInt(id)
                parcel.writeString(title)
                parcel.writeString(topic)
                parcel.writeString(content)
                parcel.writeString(tags)
                parcel.writeString(avatar)
                // A nullable Int is written as a presence flag followed by the value only when it
                // is present. For example, order = 5 writes 1 then 5, while null writes just 0, so
                // the reader consumes a second int only after seeing flag 1.
                if (order == null) {
                        parcel.writeInt(0)
                } else {
                        parcel.writeInt(1)
                        parcel.writeInt(order)
                }
                parcel.writeString(identifier)
                if (seriesId == null) {
                        parcel.writeInt(0)
                } else {
                        parcel.writeInt(1)
                        parcel.writeInt(seriesId)
                }
                parcel.writeString(chapterNumber)
                if (categoryId == null) {
                        parcel.writeInt(0)
                } else {
                        parcel.writeInt(1)
                        parcel.writeInt(categoryId)
                }
                // devotionDate is non-null, so it is written with no marker, and the reader
                // asserts it back to non-null.
                parcel.writeString(devotionDate)
                parcel.writeInt(favoriteStatus)
                parcel.writeString(categoryTitle)
                if (purchasedStatus == null) {
                        parcel.writeInt(0)
                } else {
                        parcel.writeInt(1)
                        parcel.writeInt(purchasedStatus)
                }
                if (curentMonth == null) {
                        parcel.writeInt(0)
                } else {
                        parcel.writeInt(1)
                        parcel.writeInt(curentMonth)
                }
                parcel.writeString(shareUrl)
                parcel.writeString(dailyJournalPrompt)
                parcel.writeString(wordOfTheDay)
                parcel.writeString(affirmation)
                // A nullable Boolean uses the same flag scheme, with the value stored as 1 or 0.
                // For example, endTrialStatus = false writes 1 then 0 and reads back as false,
                // while null writes only 0.
                if (endTrialStatus == null) {
                        parcel.writeInt(0)
                } else {
                        parcel.writeInt(1)
                        parcel.writeInt(if (endTrialStatus!!) 1 else 0)
                }
                if (isTrialPage == null) {
                        parcel.writeInt(0)
                } else {
                        parcel.writeInt(1)
                        parcel.writeInt(if (isTrialPage!!) 1 else 0)
                }
                // showSubscription is non-null, so it is a bare 1 or 0 with no presence flag.
                parcel.writeInt(if (showSubscription) 1 else 0)
                // The list is written as its size followed by each model's own parcel form. An
                // empty list writes only 0, and the reader builds a list of exactly that many
                // entries.
                parcel.writeInt(highlights.size)
                for (model in highlights) {
                        model.writeToParcel(parcel, flags)
                }
                // formattedContent is written last, so it must also be the last value the reader
                // reads.
                parcel.writeString(formattedContent)
        }

        // Returns 0 because no file descriptors or other special objects are written into the
        // parcel.
        override fun describeContents(): Int {
                return 0
        }

        // Rebuilds a Devotions object by reading values in the exact order writeToParcel wrote
        // them.
        class Creator : Parcelable.Creator<Devotions> {
                /**
                 * Each expression reads the next value from the parcel, and Kotlin evaluates
                 * arguments left to right, so a flag read always comes directly before the value
                 * it guards.
                 */
                override fun createFromParcel(parcel: Parcel): Devotions {
                        return Devotions(
                                parcel.readInt(),
                                parcel.readString(),
                                parcel.readString(),
                                parcel.readString(),
                                parcel.readString(),
                                parcel.readString(),
                                if(parcel.readInt() == 0) null else parcel.readInt(),
                                parcel.readString(),
                                if(parcel.readInt() == 0) null else parcel.readInt(),
                                parcel.readString(),
                                if(parcel.readInt() == 0) null else parcel.readInt(),
                                parcel.readString()!!,
                                parcel.readInt(),
                                parcel.readString(),
                                if(parcel.readInt() == 0) null else parcel.readInt(),
                                if(parcel.readInt() == 0) null else parcel.readInt(),
                                parcel.readString(),
                                parcel.readString(),
                                parcel.readString(),
                                parcel.readString(),
                                if(parcel.readInt() == 0) null else parcel.readInt() != 0,
                                if(parcel.readInt() == 0) null else parcel.readInt() != 0,
                                parcel.readInt() != 0,
                                // highlights are written as a count followed by each model, without null markers
                                List(parcel.readInt()) { kotlinx.parcelize.parcelableCreator<HighlightModel>().createFromParcel(parcel) },
                                parcel.readString()
                        )
                }

                /**
                 * Android uses this to size arrays of Devotions when it reads Parcelable arrays.
                 * Every slot starts as null.
                 */
                override fun newArray(size: Int): Array<Devotions?> {
                        return Array(size) { null }
                }
        }

        companion object {
                @JvmField
                val CREATOR: Parcelable.Creator<Devotions> = Creator()

                // Placeholder entry standing in for the subscription offer
                fun dummyDevotion():Devotions{
                        // Every numeric field is set to -1 and most text fields to empty. The
                        // trial and subscription flags are all true, so this entry can be told
                        // apart from ones built from server data.
                        return Devotions(id = -1,
                                "Subscription",
                                "",
                                "",
                                "",
                                "2131230854",-1,
                                "",
                                -1,
                                "",
                                -1,
                                "Subscription",
                                -1,
                                "",
                                -1,
                                -1,
                                "",
                                endTrialStatus = true,
                                isTrialPage = true,
                                showSubscription = true)
                }

                /**
                 * Returns a copy with favoriteStatus forced to 1 and all other passed fields taken
                 * from the argument. The journal prompt, word of the day, affirmation, highlights
                 * and formattedContent are not passed, so the copy gets their defaults: null, or
                 * an empty list for highlights.
                 */
                fun from(it: Devotions): Devotions {
                        return Devotions(it.id, it.title, it.topic, it.content, it.tags,
                                it.avatar, it.order, it.identifier, it.seriesId, it.chapterNumber, it.categoryId, it.devotionDate,
                                favoriteStatus = 1, it.categoryTitle, it.purchasedStatus, it.curentMonth, it.shareUrl, endTrialStatus = it.endTrialStatus, isTrialPage = it.isTrialPage,
                                showSubscription = it.showSubscription)
                }
        }
}

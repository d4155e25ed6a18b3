/*
 * Holds a topic id and name and writes them to a Parcel as two strings in that order, which the
 * Parcel constructor reads back.
 */
package com.dravator.basic.dao.model.response.strait

import android.os.Parcel
import android.os.Parcelable

data class PostTopicData(
    val topicId: String,
    val topicName: String
) : Parcelable {
    /**
     * The !! throws NullPointerException if either string slot holds null, so both fields must be
     * written non-null.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(topicId)
        parcel.writeString(topicName)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<PostTopicData> {
        override fun createFromParcel(parcel: Parcel): PostTopicData {
            return PostTopicData(parcel)
        }

        override fun newArray(size: Int): Array<PostTopicData?> {
            return arrayOfNulls(size)
        }
    }
}

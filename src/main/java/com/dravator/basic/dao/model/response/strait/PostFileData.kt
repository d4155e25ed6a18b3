/*
 * Holds one file attached to a post, with image height and width, two paths, a sort value and a
 * cover image, and moves it through an Android Parcel. writeToParcel writes the twelve fields in
 * declaration order, and the Parcel constructor, reached through CREATOR.createFromParcel, reads
 * them back in that same order, so both sides must change together.
 */
package com.dravator.basic.dao.model.response.strait

import android.os.Parcel
import android.os.Parcelable

data class PostFileData(
    val contentId: String?,
    val fileType: Int,
    val filename: String?,
    val id: String?,
    val imgH: Int,
    val imgW: Int,
    val path: String?,
    val path_s: String?,
    val realname: String?,
    val sort: Int,
    val suffix: String?,
    val coverImg: String?
) : Parcelable {
    /**
     * Strings and ints are read by position, so a field swapped or added on only one side shifts
     * every later value.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readInt(),
        parcel.readString(),
        parcel.readString(),
        parcel.readInt(),
        parcel.readInt(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readInt(),
        parcel.readString(),
        parcel.readString()
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(contentId)
        parcel.writeInt(fileType)
        parcel.writeString(filename)
        parcel.writeString(id)
        parcel.writeInt(imgH)
        parcel.writeInt(imgW)
        parcel.writeString(path)
        parcel.writeString(path_s)
        parcel.writeString(realname)
        parcel.writeInt(sort)
        parcel.writeString(suffix)
        parcel.writeString(coverImg)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<PostFileData> {
        override fun createFromParcel(parcel: Parcel): PostFileData {
            return PostFileData(parcel)
        }

        override fun newArray(size: Int): Array<PostFileData?> {
            return arrayOfNulls(size)
        }
    }
}

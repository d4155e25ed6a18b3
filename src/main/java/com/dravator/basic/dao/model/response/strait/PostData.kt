package com.dravator.basic.dao.model.response.strait

import android.os.Parcel
import android.os.Parcelable

/**
 * One post of the circle (topics): its writer, text, attached files, topics and counts. state 2
 * is a post under review; reason says why a post was turned down.
 */
data class PostData(
    val id: String = "",
    val userId: String = "",
    val userName: String? = null,
    val userImg: String? = null,
    val title: String? = null,
    val content: String? = null,
    val address: String? = null,
    val reason: String? = null,
    val createtime: String? = null,
    val url: String? = null,
    val plateCode: String? = null,
    val topPlateName: String? = null,
    val state: Int = 0,
    val isOpenComment: Int = 0,
    var praiseCount: Int = 0,
    var shareCount: Int = 0,
    var commentCount: Int = 0,
    val itemType: Int = 0,
    val files: List<PostFileData> = emptyList(),
    val topicIdAndName: List<PostTopicData> = emptyList()
) : Parcelable {

    constructor(parcel: Parcel) : this(
        parcel.readString() ?: "",
        parcel.readString() ?: "",
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readInt(),
        parcel.readInt(),
        parcel.readInt(),
        parcel.readInt(),
        parcel.readInt(),
        parcel.readInt(),
        parcel.createTypedArrayList(PostFileData.CREATOR) ?: arrayListOf(),
        parcel.createTypedArrayList(PostTopicData.CREATOR) ?: arrayListOf()
    )

    /**
     * The picture a share of this post shows: the first file's cover, or the file itself when it
     * has no cover; null for a post without files.
     */
    fun getShareImageUrl(): String? {
        val file = files?.firstOrNull() ?: return null
        return if (file.coverImg.isNullOrEmpty()) file.path else file.coverImg
    }

    /**
     * Write order must match the constructor's reads.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(userId)
        parcel.writeString(userName)
        parcel.writeString(userImg)
        parcel.writeString(title)
        parcel.writeString(content)
        parcel.writeString(address)
        parcel.writeString(reason)
        parcel.writeString(createtime)
        parcel.writeString(url)
        parcel.writeString(plateCode)
        parcel.writeString(topPlateName)
        parcel.writeInt(state)
        parcel.writeInt(isOpenComment)
        parcel.writeInt(praiseCount)
        parcel.writeInt(shareCount)
        parcel.writeInt(commentCount)
        parcel.writeInt(itemType)
        parcel.writeTypedList(files)
        parcel.writeTypedList(topicIdAndName)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<PostData> {
        override fun createFromParcel(parcel: Parcel): PostData {
            return PostData(parcel)
        }

        override fun newArray(size: Int): Array<PostData?> {
            return arrayOfNulls(size)
        }
    }
}

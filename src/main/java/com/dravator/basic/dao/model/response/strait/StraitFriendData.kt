/*
 * Carries a friend entry through a Parcel. It holds an avatar string, an attention flag, a name
 * and a user id. Fields are written in the order string, int, string, string.
 */
package com.dravator.basic.dao.model.response.strait

import android.os.Parcel
import android.os.Parcelable

data class StraitFriendData(
    val headimg: String,
    var isAttention: Int,
    val username: String?,
    val userId: String
) : Parcelable {
    override fun describeContents(): Int {
        return 0;
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(headimg)
        dest.writeInt(isAttention)
        dest.writeString(username)
        dest.writeString(userId)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<StraitFriendData> = Creator()
    }

    class Creator : Parcelable.Creator<StraitFriendData> {
        override fun createFromParcel(source: Parcel): StraitFriendData {
            // headimg and userId are non-null, so a null read for either throws here. username may
            // come back null.
            return StraitFriendData(
                source.readString()!!,
                source.readInt(),
                source.readString(),
                source.readString()!!
            )
        }

        override fun newArray(size: Int): Array<StraitFriendData?> {
            return arrayOfNulls(size)
        }

    }

}

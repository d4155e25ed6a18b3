/*
 * Carries the credentials for joining a meeting room (app id, server address list, nonce, room,
 * timestamp, token, user) across a Parcel. writeToParcel and createFromParcel must list the seven
 * fields in the same order. When reading, a null string or list throws NullPointerException
 * through the !! checks.
 */
package com.dravator.basic.dao.model.response.politicd

import android.os.Parcel
import android.os.Parcelable

class MeetingAuthBean(
    val appId: String,
    val gslb: List<String>,  //服务器地址
    val nonce: String,
    val roomId: String,
    val timestamp: Long,
    val token: String,
    val userId: String,
) : Parcelable {
    /**
     * Returns 0 because no field holds a file descriptor.
     */
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(appId)
        dest.writeStringList(gslb)
        dest.writeString(nonce)
        dest.writeString(roomId)
        dest.writeLong(timestamp)
        dest.writeString(token)
        dest.writeString(userId)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<MeetingAuthBean> =
            object : Parcelable.Creator<MeetingAuthBean> {
                override fun createFromParcel(source: Parcel): MeetingAuthBean =
                    MeetingAuthBean(
                        source.readString()!!,
                        source.createStringArrayList()!!,
                        source.readString()!!,
                        source.readString()!!,
                        source.readLong(),
                        source.readString()!!,
                        source.readString()!!
                    )

                override fun newArray(size: Int): Array<MeetingAuthBean?> = arrayOfNulls(size)
            }
    }
}

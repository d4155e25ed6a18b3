/*
 * Carries one meeting record and flattens it into an Android Parcel one field at a time, and the
 * companion CREATOR rebuilds it by reading the same fields in the same order. On read, each
 * non-null String field is unwrapped with !!, so a null in one of those slots throws a
 * NullPointerException. The nullable fields (realEndTime, recordFileUrl, recordTaskId, updateUser,
 * updateUserId) pass null through unchanged.
 */
package com.dravator.basic.dao.model.response.politicd

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

import com.dravator.basic.common.base.BaseResponse

@Keep
data class MeetingListData(
    val createTime: String,
    val createUser: String,
    val createUserId: String,
    val deleted: Int,
    val endTime: String,
    val id: String,
    val issuedState: Int,
    val meetingName: String,
    val realEndTime: String?,
    val realStartTime: String,
    val recordFileUrl: String?,
    val recordTaskId: String?,
    val startTime: String,
    val state: Int,
    val updateTime: String,
    val updateUser: String?,
    val updateUserId: String?
) : BaseResponse(), Parcelable {
    /**
     * This write order is the layout that createFromParcel depends on. Adding, removing or
     * reordering a field here without the same change there shifts every later value into the
     * wrong field.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(createTime)
        dest.writeString(createUser)
        dest.writeString(createUserId)
        dest.writeInt(deleted)
        dest.writeString(endTime)
        dest.writeString(id)
        dest.writeInt(issuedState)
        dest.writeString(meetingName)
        dest.writeString(realEndTime)
        dest.writeString(realStartTime)
        dest.writeString(recordFileUrl)
        dest.writeString(recordTaskId)
        dest.writeString(startTime)
        dest.writeInt(state)
        dest.writeString(updateTime)
        dest.writeString(updateUser)
        dest.writeString(updateUserId)
    }

    companion object CREATOR : Parcelable.Creator<MeetingListData> {
        override fun createFromParcel(parcel: Parcel): MeetingListData {
            // Arguments are positional and follow the constructor order, which matches the write
            // order. For example, the fourth read is the readInt for deleted and the seventh is
            // the readInt for issuedState.
            return MeetingListData(
                parcel.readString()!!, parcel.readString()!!, parcel.readString()!!, parcel.readInt(),
                parcel.readString()!!, parcel.readString()!!, parcel.readInt(), parcel.readString()!!,
                parcel.readString(), parcel.readString()!!, parcel.readString(), parcel.readString(),
                parcel.readString()!!, parcel.readInt(), parcel.readString()!!, parcel.readString(),
                parcel.readString())
        }

        /**
         * Allocates a typed array for the Parcelable framework, with every entry starting as null.
         */
        override fun newArray(size: Int): Array<MeetingListData?> {
            return arrayOfNulls(size)
        }
    }
}

/*
 * Holds a list of MeetingListData and parcels it as a count followed by each item's fields back to
 * back. CREATOR reads the count and then rebuilds that many items in order. Items have no
 * separators, so each item must read exactly what it wrote for the next one to line up.
 */
package com.dravator.basic.dao.model.response.politicd

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

import com.dravator.basic.common.base.BaseListResponse

@Keep
class MeetingListResponse(val list: List<MeetingListData>) : BaseListResponse() {
    override fun writeToParcel(dest: Parcel, flags: Int) {
        // The count goes first so createFromParcel knows how many items to read, and an empty list
        // writes only 0.
        dest.writeInt(list.size)
        list.forEach {
            it.writeToParcel(dest, flags)
        }
    }

    companion object CREATOR : Parcelable.Creator<MeetingListResponse> {
        override fun createFromParcel(parcel: Parcel): MeetingListResponse {
            val size = parcel.readInt()
            // The list is presized to the count read. A count of 0 gives an empty list and the
            // loop does not run.
            val temp = ArrayList<MeetingListData>(size)
            for (i in 0 until size) {
                val data = MeetingListData.createFromParcel(parcel)
                temp.add(data)
            }
            return MeetingListResponse(temp)
        }

        override fun newArray(size: Int): Array<MeetingListResponse?> {
            return arrayOfNulls(size)
        }
    }

}

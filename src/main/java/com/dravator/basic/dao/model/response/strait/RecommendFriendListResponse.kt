/*
 * Carries a nullable list of recommended friends as StraitFriendData across a Parcel: a presence
 * flag, then a count, then each element written by its own writeToParcel.
 */
package com.dravator.basic.dao.model.response.strait

import android.os.Parcel
import android.os.Parcelable

import com.dravator.basic.common.base.BaseListResponse

data class RecommendFriendListResponse(
    val list: List<StraitFriendData>?
) : BaseListResponse() {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (list == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(list.size)
            list.forEach {
                it.writeToParcel(parcel, flags)
            }
        }
    }

    companion object CREATOR : Parcelable.Creator<RecommendFriendListResponse> {
        override fun createFromParcel(parcel: Parcel): RecommendFriendListResponse {
            // A flag of 0 yields null; otherwise the count follows, so a list written as 1 then 0
            // comes back as an empty ArrayList.
            val isListEmpty = parcel.readInt()
            val list: ArrayList<StraitFriendData>?
            if (isListEmpty == 0) {
                list = null
            } else {
                val count = parcel.readInt()
                list = ArrayList(count)
                for (i in 0 until count) {
                    // Elements are read back-to-back, so each must consume exactly what its
                    // writeToParcel wrote.
                    list.add(StraitFriendData.CREATOR.createFromParcel(parcel))
                }
            }

            return RecommendFriendListResponse(list)
        }

        override fun newArray(size: Int): Array<RecommendFriendListResponse?> {
            return arrayOfNulls(size)
        }
    }
}

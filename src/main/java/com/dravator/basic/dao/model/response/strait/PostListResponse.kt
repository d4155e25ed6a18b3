/*
 * Carries a nullable list of posts across a Parcel by writing a presence flag, a count and then
 * each PostData in turn, and the CREATOR reverses those steps in the same order.
 */
package com.dravator.basic.dao.model.response.strait

import android.os.Parcel
import android.os.Parcelable

import com.dravator.basic.common.base.BaseListResponse

data class PostListResponse(
    val list: List<PostData>?
) : BaseListResponse() {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // A null list writes only the flag 0, while an empty list writes 1 then a count of 0, so
        // the two stay distinct after reading.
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

    companion object CREATOR : Parcelable.Creator<PostListResponse> {
        override fun createFromParcel(parcel: Parcel): PostListResponse {
            val isListEmpty = parcel.readInt()
            val list: ArrayList<PostData>?
            if (isListEmpty == 0) {
                list = null
            } else {
                val count = parcel.readInt()
                list = ArrayList(count)
                for (i in 0 until count) {
                    list.add(PostData.CREATOR.createFromParcel(parcel))
                }
            }

            return PostListResponse(list)
        }

        override fun newArray(size: Int): Array<PostListResponse?> {
            return arrayOfNulls(size)
        }
    }
}

/*
 * Parcels an optional list of TopicData by hand. It writes a presence flag, 0 for null and 1
 * otherwise, then the count, then each item's own writeToParcel output. Creator reads back the
 * same layout.
 */
package com.dravator.basic.dao.model.response.strait

import kotlinx.parcelize.parcelableCreator
import android.os.Parcel
import android.os.Parcelable
import com.dravator.basic.common.base.BaseListResponse

data class TopicConvListResponse(val list: List<TopicData>?) : BaseListResponse() {
    override fun writeToParcel(dest: Parcel, flags: Int) {
        if (list == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            // The count goes before the items so the reader knows how many to read. An empty list
            // writes 1 and then 0, and comes back as an empty list, not null.
            dest.writeInt(list!!.size)
            list!!.forEach {
                it.writeToParcel(dest, flags)
            }
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<TopicConvListResponse> = Creator()
    }

    class Creator : Parcelable.Creator<TopicConvListResponse> {
        override fun createFromParcel(parcel: Parcel): TopicConvListResponse {

            return if (parcel.readInt() == 0) {
                TopicConvListResponse(null)
            } else {
                val size = parcel.readInt()
                val list = mutableListOf<TopicData>()
                // Each call must consume exactly what one item's writeToParcel wrote. Any mismatch
                // shifts every later read.
                for (i in 0 until size) {
                    list.add(parcelableCreator<TopicData>().createFromParcel(parcel))
                }
                TopicConvListResponse(
                    list
                )
            }
        }

        override fun newArray(size: Int): Array<TopicConvListResponse?> {
            return arrayOfNulls(size)
        }

    }
}

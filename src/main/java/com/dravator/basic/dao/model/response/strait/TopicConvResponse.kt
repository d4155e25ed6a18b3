/*
 * Parcels one optional TopicData. It writes flag 0 for null, or flag 1 followed by the object's
 * own fields.
 */
package com.dravator.basic.dao.model.response.strait

import kotlinx.parcelize.parcelableCreator
import android.os.Parcel
import android.os.Parcelable
import com.dravator.basic.common.base.BaseResponse

data class TopicConvResponse(val obj: TopicData?) : BaseResponse() {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<TopicConvResponse> = Creator()
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        if (obj == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            // Writing inline instead of with writeParcelable puts no class name before the fields.
            // The reader must therefore call TopicData's creator directly, as Creator does.
            obj.writeToParcel(dest, flags)
        }
    }


    class Creator : Parcelable.Creator<TopicConvResponse> {
        override fun createFromParcel(source: Parcel): TopicConvResponse {
            return TopicConvResponse(
                if (source.readInt() == 0) {
                    null
                } else {
                    parcelableCreator<TopicData>().createFromParcel(source)
                }
            )
        }

        override fun newArray(size: Int): Array<TopicConvResponse?> {
            return arrayOfNulls(size)
        }

    }
}

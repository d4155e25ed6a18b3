package com.dravator.basic.dao.model.response.politicd

import android.os.Parcel
import android.os.Parcelable
import com.dravator.basic.common.base.BaseResponse

/**
 * The Parcel form of this response is only its MeetingListData, written and read by that type's
 * own methods.
 */
class MeetingDetailResponse(val data: MeetingListData) :BaseResponse() {

    override fun writeToParcel(dest: Parcel, flags: Int) {
        data.writeToParcel(dest,flags)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<MeetingDetailResponse> =
            object : Parcelable.Creator<MeetingDetailResponse> {
                // Nothing is read before the data's fields, which matches writeToParcel writing
                // nothing else.
                override fun createFromParcel(source: Parcel): MeetingDetailResponse =
                    MeetingDetailResponse(MeetingListData.CREATOR.createFromParcel(source))

                override fun newArray(size: Int): Array<MeetingDetailResponse?> = arrayOfNulls(size)
            }
    }
}

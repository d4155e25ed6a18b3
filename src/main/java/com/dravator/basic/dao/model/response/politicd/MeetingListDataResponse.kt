/*
 * Wraps one MeetingListResponse for parcelling, and both writing and reading delegate straight to
 * it. The wrapper adds no bytes of its own, so its parcel layout is exactly the inner list's
 * layout.
 */
package com.dravator.basic.dao.model.response.politicd

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

import com.dravator.basic.common.base.BaseResponse

@Keep
class MeetingListDataResponse(val data: MeetingListResponse) : BaseResponse() {


    override fun writeToParcel(dest: Parcel, flags: Int) {
        data.writeToParcel(dest, flags)
    }

    companion object CREATOR : Parcelable.Creator<MeetingListDataResponse> {
        override fun createFromParcel(parcel: Parcel): MeetingListDataResponse {
            // The parcel must be positioned at the item count that
            // MeetingListResponse.writeToParcel writes first.
            return MeetingListDataResponse(MeetingListResponse.createFromParcel(parcel))
        }

        override fun newArray(size: Int): Array<MeetingListDataResponse?> {
            return arrayOfNulls(size)
        }
    }
}

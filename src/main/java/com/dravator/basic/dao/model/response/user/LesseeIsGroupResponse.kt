/*
 * Parcelable response holding one int, lesseeIsGroup, the only value in its parcel.
 */
package com.dravator.basic.dao.model.response.user

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.dravator.basic.common.base.BaseResponse

@Keep
class LesseeIsGroupResponse(
    var lesseeIsGroup: Int,
) : BaseResponse() {
    companion object CREATOR : Parcelable.Creator<LesseeIsGroupResponse> {
        override fun createFromParcel(parcel: Parcel): LesseeIsGroupResponse {
            // Reads the single int written by writeToParcel; any added field must be written and
            // read in the same position.
            return LesseeIsGroupResponse(parcel.readInt())
        }

        override fun newArray(size: Int): Array<LesseeIsGroupResponse?> {
            return arrayOfNulls(size)
        }
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(lesseeIsGroup)
    }
}

/*
 * Parcelable response holding one int, num, the only value in its parcel.
 */
package com.dravator.basic.dao.model.response.user

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.dravator.basic.common.base.BaseResponse

@Keep
class NumResponse(
    var num: Int,
) :
    BaseResponse() {
    companion object CREATOR : Parcelable.Creator<NumResponse> {
        override fun createFromParcel(parcel: Parcel): NumResponse {
            // Consumes exactly one int, mirroring writeToParcel.
            return NumResponse(parcel.readInt())
        }

        override fun newArray(size: Int): Array<NumResponse?> {
            return arrayOfNulls(size)
        }
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(num)
    }
}

/*
 * Parcelable response carrying an int switch value and a politicsUserId string, written and read
 * in that order.
 */
package com.dravator.basic.dao.model.response.user

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.dravator.basic.common.base.BaseResponse

/**
 * @Description: 政务 userId 与 政务开关
 */
@Keep
class GovSwitchResponse(
    var switch: Int,
    var politicsUserId: String,
) : BaseResponse() {
    companion object CREATOR : Parcelable.Creator<GovSwitchResponse> {
        override fun createFromParcel(parcel: Parcel): GovSwitchResponse {
            // Read order must match writeToParcel: the int first, then the string, which is
            // asserted non-null, so a null there throws.
            return GovSwitchResponse(
                parcel.readInt(),
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<GovSwitchResponse?> {
            return arrayOfNulls(size)
        }
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(switch)
        parcel.writeString(politicsUserId)
    }
}

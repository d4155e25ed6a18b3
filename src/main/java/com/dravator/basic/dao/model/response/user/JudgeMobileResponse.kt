/*
 * Parcelable response holding one id string, written as the parcel's only value.
 */
package com.dravator.basic.dao.model.response.user

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.dravator.basic.common.base.BaseResponse

@Keep
class JudgeMobileResponse(
    val id: String,
) : BaseResponse() {
    companion object CREATOR : Parcelable.Creator<JudgeMobileResponse> {
        override fun createFromParcel(parcel: Parcel): JudgeMobileResponse {
            // The !! makes reading throw a NullPointerException if the parcel holds a null string
            // where the id belongs.
            return JudgeMobileResponse(
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<JudgeMobileResponse?> {
            return arrayOfNulls(size)
        }
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
    }
}

/*
 * Wraps one UserPageData as a parcelable response whose parcel form is exactly the wrapped
 * object's own fields, so writing and reading both go through UserPageData.
 */
package com.dravator.basic.dao.model.response.strait

import kotlinx.parcelize.parcelableCreator
import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.dravator.basic.common.base.BaseResponse

@Keep
data class UserPageResponse(
    val obj: UserPageData
) : BaseResponse() {
    /**
     * Writes no fields of its own, so the bytes are exactly what UserPageData's creator reads back
     * in createFromParcel.
     */
    override fun writeToParcel(p: Parcel, flags: Int) {
        obj.writeToParcel(p, flags)
    }

    companion object CREATOR : Parcelable.Creator<UserPageResponse> {
        override fun createFromParcel(parcel: Parcel): UserPageResponse {
            return UserPageResponse(parcelableCreator<UserPageData>().createFromParcel(parcel))
        }

        override fun newArray(size: Int): Array<UserPageResponse?> {
            return arrayOfNulls(size)
        }
    }
}

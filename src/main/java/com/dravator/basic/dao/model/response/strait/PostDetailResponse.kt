/*
 * Carries a single PostData as the payload of a BaseResponse and parcels it by delegating entirely
 * to PostData's writer and creator.
 */
package com.dravator.basic.dao.model.response.strait

import android.os.Parcel
import android.os.Parcelable
import com.dravator.basic.common.base.BaseResponse

data class PostDetailResponse(
    val obj: PostData
) : BaseResponse() {
    constructor(parcel: Parcel) : this(
        PostData.CREATOR.createFromParcel(parcel)
    ) {

    }

    /**
     * The superclass writer is not called, so only obj is written, which matches the constructor
     * reading back one PostData.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        obj.writeToParcel(parcel, flags)
    }

    companion object CREATOR : Parcelable.Creator<PostDetailResponse> {
        override fun createFromParcel(parcel: Parcel): PostDetailResponse {
            return PostDetailResponse(parcel)
        }

        override fun newArray(size: Int): Array<PostDetailResponse?> {
            return arrayOfNulls(size)
        }
    }
}

/*
 * The Parcel form of this response is only its MeetingAuthBean. writeToParcel delegates to the
 * bean, and CREATOR rebuilds the bean with the bean's own CREATOR.
 */
package com.dravator.basic.dao.model.response.politicd

import android.os.Parcel
import android.os.Parcelable
import com.dravator.basic.common.base.BaseResponse

class MeetingAuthResponse(val data: MeetingAuthBean) : BaseResponse() {

    override fun writeToParcel(dest: Parcel, flags: Int) {
        data.writeToParcel(dest,flags)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<MeetingAuthResponse> =
            object : Parcelable.Creator<MeetingAuthResponse> {
                // No header comes before the bean's data, so the read starts right at its first
                // field.
                override fun createFromParcel(source: Parcel): MeetingAuthResponse =
                    MeetingAuthResponse(
                        MeetingAuthBean.CREATOR.createFromParcel(source)
                    )

                override fun newArray(size: Int): Array<MeetingAuthResponse?> = arrayOfNulls(size)
            }
    }
}

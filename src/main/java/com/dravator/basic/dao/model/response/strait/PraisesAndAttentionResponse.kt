/*
 * Carries four nullable string lists through a Parcel in declaration order.
 */
package com.dravator.basic.dao.model.response.strait

import android.os.Parcel
import android.os.Parcelable

import com.dravator.basic.common.base.BaseResponse

data class PraisesAndAttentionResponse(
    val attentionUserList: List<String>?,
    val attentionTopicList: List<String>?,
    val praiseCommentList: List<String>?,
    val praiseContentList: List<String>?,
) : BaseResponse() {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // writeStringList records a null list as a length of -1, which createStringArrayList turns
        // back into null, so null and empty lists survive the round trip.
        parcel.writeStringList(attentionUserList)
        parcel.writeStringList(attentionTopicList)
        parcel.writeStringList(praiseCommentList)
        parcel.writeStringList(praiseContentList)
    }

    companion object CREATOR : Parcelable.Creator<PraisesAndAttentionResponse> {
        override fun createFromParcel(parcel: Parcel): PraisesAndAttentionResponse {
            // The four reads must follow the same order as the writes, since the Parcel stores no
            // field names.
            return PraisesAndAttentionResponse(
                parcel.createStringArrayList(),
                parcel.createStringArrayList(),
                parcel.createStringArrayList(),
                parcel.createStringArrayList(),
            )
        }

        override fun newArray(size: Int): Array<PraisesAndAttentionResponse?> {
            return arrayOfNulls(size)
        }
    }
}

/*
 * Holds two nullable response strings and copies them to and from an Android Parcel, where the
 * creator must read them in the order writeToParcel writes them: RspCd first, then RspInf.
 */
package com.solmelio.gansu.dao.model.response.news

import android.os.Parcel
import android.os.Parcelable

data class GzBaseBean(
    val RspCd: String?,
    val RspInf: String?,
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        with(dest) {
            writeString(RspCd)
            writeString(RspInf)
        }
    }

    class BaseBeanCreator : Parcelable.Creator<GzBaseBean> {
        override fun createFromParcel(parcel: Parcel): GzBaseBean {
            return with(parcel) {
                GzBaseBean(
                    readString(),
                    readString()
                )
            }
        }

        override fun newArray(size: Int): Array<GzBaseBean?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<GzBaseBean> = BaseBeanCreator()
    }
}

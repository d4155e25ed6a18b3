/*
 * Pairs an optional header bean with an optional list payload and parcels each one behind a 0/1
 * presence flag. The bodies are handled by the nested beans' own writeToParcel and CREATOR. The
 * creator reads both flags and bodies in the same order they are written.
 */
package com.solmelio.gansu.dao.model.response.news

import android.os.Parcel
import android.os.Parcelable

data class NewsDepDpResult(
    val Head: GzBaseBean?,
    var Data: GzDepDpListBean?
): Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        with(dest) {
            if (Head == null) {
                writeInt(0)
            } else {
                writeInt(1)
                Head.writeToParcel(this, flags)
            }
            if (Data == null) {
                writeInt(0)
            } else {
                writeInt(1)
                // Data is a var, so it cannot be smart-cast after the null check and !! is used
                // instead.
                Data!!.writeToParcel(this,flags)
            }
        }
    }

    class DepDpResultCreator : Parcelable.Creator<NewsDepDpResult> {
        override fun createFromParcel(parcel: Parcel): NewsDepDpResult {
            return with(parcel) {
                NewsDepDpResult(
                    if (readInt() == 0) null else GzBaseBean.CREATOR.createFromParcel(this),
                    if (readInt() == 0) null else GzDepDpListBean.CREATOR.createFromParcel(this)
                )
            }
        }

        override fun newArray(size: Int): Array<NewsDepDpResult?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<NewsDepDpResult> = DepDpResultCreator()
    }
}

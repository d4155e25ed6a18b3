/*
 * Wraps a nullable list of nullable NewsBankWealthBean entries and parcels it with integer flags,
 * so that both the whole list and any single entry can be null. The creator reads back the same
 * sequence of flag, size and entries that writeToParcel emits.
 */
package com.solmelio.gansu.dao.model.response.news

import android.os.Parcel
import android.os.Parcelable

data class GzDepDpListBean(var RSPINFOS: List<NewsBankWealthBean?>?) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        with(dest) {
            // The layout is a presence flag (0 for a null list, 1 otherwise), then the size, then
            // for each entry a 0 if it is null or a 1 followed by the entry's own data; for
            // example, [a, null] writes 1, 2, 1, a's fields, 0.
            if (RSPINFOS == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(RSPINFOS!!.size)
                RSPINFOS?.forEach {
                    if (it == null) {
                        writeInt(0)
                    } else {
                        writeInt(1)
                        it.writeToParcel(this, flags)
                    }
                }
            }
        }
    }

    class DepDpListBeanCreator : Parcelable.Creator<GzDepDpListBean> {
        override fun createFromParcel(parcel: Parcel): GzDepDpListBean {
            return with(parcel) {
                GzDepDpListBean(
                    if (readInt() == 0) null else {
                        val size = readInt()
                        val rspInfos = arrayListOf<NewsBankWealthBean?>()
                        for (i in 0 until size) {
                            rspInfos.add(if (readInt() == 0) null else NewsBankWealthBean.CREATOR.createFromParcel(
                                this
                            ))
                        }
                        rspInfos
                    }
                )
            }
        }

        override fun newArray(size: Int): Array<GzDepDpListBean?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<GzDepDpListBean> = DepDpListBeanCreator()
    }
}

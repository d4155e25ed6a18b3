/*
 * Describes a titled group of wealth entries with a type, url and visibility flag, and offers the
 * first two entries as a preview. Every field is parcelled in a fixed order that the creator
 * replays. The list and its entries are non-null here, so unlike the list wrapper they are written
 * without presence flags.
 */
package com.solmelio.gansu.dao.model.response.news

import android.os.Parcel
import android.os.Parcelable

data class NewsBankWealthManagerBean(
    val title: String,
    var wealthList: List<NewsBankWealthBean>,
    val type: Int = 1,
    val url: String ="",
    var isVisible:Boolean
) : Parcelable {

    /**
     * Computed on each access rather than stored; for example, five entries yield the entries at
     * indices 0 and 1, while a list of two or fewer is returned as is.
     */
    val previewWealthList: List<NewsBankWealthBean>
        get() {
            return if (wealthList.size > 2) wealthList.subList(0, 2) else wealthList
        }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        with(dest) {
            writeString(title)
            // The size goes before the entries so the creator knows how many to read. The Boolean
            // is written as 1 or 0 because Parcel's writeInt is used for it.
            writeInt(wealthList.size)
            wealthList.forEach { it.writeToParcel(this, flags) }
            writeInt(type)
            writeString(url)
            writeInt(if (isVisible) 1 else 0)
        }
    }

    class WealthManagerBeanCreator : Parcelable.Creator<NewsBankWealthManagerBean> {
        override fun createFromParcel(parcel: Parcel): NewsBankWealthManagerBean {
            return with(parcel) {
                NewsBankWealthManagerBean(
                    readString()!!,
                    arrayListOf<NewsBankWealthBean>().apply {
                        val size = readInt()
                        for (i in 0 until size) {
                            add(
                                NewsBankWealthBean.CREATOR.createFromParcel(
                                    this@with
                                )
                            )
                        }
                    },
                    readInt(),
                    readString()!!,
                    readInt()!=0
                )
            }
        }

        override fun newArray(size: Int): Array<NewsBankWealthManagerBean?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<NewsBankWealthManagerBean> = WealthManagerBeanCreator()
    }
}

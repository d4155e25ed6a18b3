/*
 * Carries one feed entry through an Android Parcel: writeToParcel writes the eight fields in
 * declaration order, and FeedInfoCreator reads them back in that same order, so both lists must
 * change together.
 */
package cn.com.zennotor.ct.sdk.fusion.model

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

/**
 * Feed信息对应的Parcelable
 */
@Keep
data class FeedInfoShared(val id: String, val title: String, val source: String, val original: Boolean, val type: Int, val publishTime: Long, val url: String, val outId: String)  : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        with(parcel) {
            writeString(id)
            writeString(title)
            writeString(source)
            // The Boolean goes out as an Int of 1 or 0, and the reader treats any nonzero value as
            // true.
            writeInt(if(original) 1 else 0)
            writeInt(type)
            writeLong(publishTime)
            writeString(url)
            writeString(outId)
        }
    }

    companion object {
        @JvmField val CREATOR = FeedInfoCreator()
    }

    class FeedInfoCreator : Parcelable.Creator<FeedInfoShared> {
        override fun createFromParcel(parcel: Parcel): FeedInfoShared {
            return with(parcel) {
                // Reads must follow the write order exactly, and a null string field throws
                // through !!.
                FeedInfoShared(readString()!!, readString()!!, readString()!!, readInt() != 0, readInt(), readLong(), readString()!!, readString()!!)
            }
        }

        override fun newArray(size: Int): Array<FeedInfoShared?> {
            return arrayOfNulls(size)
        }
    }
}

/*
 * Holds a ticket, its expiry time and a token, and can write them to a Parcel and rebuild them
 * from one.
 */
package net.dravator.miniprogram.beans

import android.os.Parcel
import android.os.Parcelable

data class MPTokenInfoBean(
    val ticket: String?,
    /** ticket 过期时间戳 */
    val ticketExpMillis: Long?,
    val token: String?
): Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readValue(Long::class.java.classLoader) as? Long,
        parcel.readString()
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(ticket)
        // writeValue keeps a null expiry distinct from a number, and the Parcel constructor must
        // read the fields back in this same order.
        parcel.writeValue(ticketExpMillis)
        parcel.writeString(token)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<MPTokenInfoBean> {
        override fun createFromParcel(parcel: Parcel): MPTokenInfoBean {
            return MPTokenInfoBean(parcel)
        }

        override fun newArray(size: Int): Array<MPTokenInfoBean?> {
            return arrayOfNulls(size)
        }
    }
}

/*
 * Parcelable holder for a nullable ticket, its nullable expiry in milliseconds and a nullable
 * token, written as string, flagged long, string.
 */
package com.dravator.basic.dao.model.response.user

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
data class TokenInfoBean(
    val ticket:String?,
    val ticketExpMillis:Long?,
    val token:String?
): Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(ticket)
        // A null Long can't be written directly, so an int flag comes first: 0 means null and
        // nothing follows, 1 means the long follows.
        if (ticketExpMillis == null) {
            parcel.writeInt(0)
        }else{
            parcel.writeInt(1)
            parcel.writeLong(ticketExpMillis)
        }
        parcel.writeString(token)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<TokenInfoBean> {
        override fun createFromParcel(parcel: Parcel): TokenInfoBean {
            return TokenInfoBean(
                parcel.readString(),
                if (parcel.readInt() == 0){
                    null
                }else{
                    parcel.readLong()
                },
                parcel.readString()
            )
        }
        override fun newArray(size: Int): Array<TokenInfoBean?> {
            return arrayOfNulls(size)
        }
    }
}

/*
 * Holds a user's account and department record returned as a response, and lets Android carry it
 * between components by flattening it into a Parcel. writeToParcel writes every property in
 * constructor order, and CREATOR reads them back in that same order, so the two lists must always
 * change together.
 */
package com.dravator.basic.dao.model.response.user

import android.os.Parcel
import android.os.Parcelable
import com.dravator.basic.common.base.BaseResponse

data class UserDeptResult(
        val addr: String,
        val code: String,
        val createtime: String,
        val deptId: String,
        val deptName: String,
        val email: String,
        val headimg: String,
        val id: String,
        val isAdmin: Int,
        val isClose: String,
        val lesseeId: String,
        val passwordTime: String,
        val sex: String,
        val sort: String,
        val telephone: String,
        val username: String,
        val btns :List<String>?
) : BaseResponse(), Parcelable {
    /**
     * The order of these writes is the parcel layout: reordering or inserting a field without
     * mirroring it in createFromParcel shifts every later value into the wrong property.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        with(parcel) {
            writeString(addr)
            writeString(code)
            writeString(createtime)
            writeString(deptId)
            writeString(deptName)
            writeString(email)
            writeString(headimg)
            writeString(id)
            writeInt(isAdmin)
            writeString(isClose)
            writeString(lesseeId)
            writeString(passwordTime)
            writeString(sex)
            writeString(sort)
            writeString(telephone)
            writeString(username)
            // btns may be null; writeStringList records that, and createStringArrayList turns it
            // back into null on the read side.
            writeStringList(btns)
        }
    }

    /**
     * Naming the companion CREATOR exposes it as the static field the Parcelable framework looks
     * up.
     */
    companion object CREATOR : Parcelable.Creator<UserDeptResult> {
        override fun createFromParcel(parcel: Parcel): UserDeptResult {
            // Each string read is forced non-null with !!, so a parcel holding a null in any of
            // these positions throws here.
            return UserDeptResult(
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readInt(),
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.createStringArrayList()
            )
        }

        /**
         * Returns an all-null array of the requested size.
         */
        override fun newArray(size: Int): Array<UserDeptResult?> {
            return arrayOfNulls(size)
        }
    }

}

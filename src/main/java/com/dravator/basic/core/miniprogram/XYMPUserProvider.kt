/*
 * Supplies the mini-program runtime with the current user. The id comes straight from
 * UserInfoManager. The token is fetched by posting the stored phone, together with the base
 * parameters, to a user-info endpoint. getUserToken blocks its thread in runBlocking until the
 * request ends. It returns null when there is no id, when the response is not successful, or when
 * any exception is thrown.
 */
package com.dravator.basic.core.miniprogram

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import cn.eltetor.UserInfoManager
import retrofit2.http.POST
import retrofit2.http.FormUrlEncoded
import retrofit2.http.FieldMap
import com.dravator.basic.common.base.BaseResponse
import com.dravator.basic.common.http.RetrofitManager
import com.dravator.basic.dao.model.params.BaseParam
import kotlinx.coroutines.runBlocking
import net.dravator.miniprogram.user.IUserProvider

object XYMPUserProvider : IUserProvider {
    /**
     * A Retrofit interface for the user-info endpoint; the map entries are sent as form-encoded
     * fields.
     */
    interface UserInfoService {
        @FormUrlEncoded
        @POST("/memberapi/api/thirdCmsUser/getUserInfoMoni")
        suspend fun getUserInfo(@FieldMap map: HashMap<String, String>): UserData
    }
    @Keep
    data class UserData(val data: String? = null) : BaseResponse() {
        constructor(parcel: Parcel) : this(parcel.readString())

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            super.writeToParcel(parcel, flags)
            parcel.writeString(data)
        }

        override fun describeContents(): Int {
            return 0
        }

        /**
         * The companion is named CREATOR so that Android's Parcelable machinery finds it as the
         * static CREATOR field.
         */
        companion object CREATOR : Parcelable.Creator<UserData> {
            override fun createFromParcel(parcel: Parcel): UserData {
                return UserData(parcel)
            }

            override fun newArray(size: Int): Array<UserData?> {
                return arrayOfNulls(size)
            }
        }
    }
    override fun getUserId(): String? {
        return UserInfoManager.getInstance().userId
    }

    override fun getUserToken(): String? {
        // userId resolves to getUserId(), so no request is made when UserInfoManager has no id or
        // an empty one.
        if (userId.isNullOrEmpty()) return null
        return runBlocking {
            try {
                val map = BaseParam().map
                map["phone"] = UserInfoManager.getInstance().phone
                val userInfoService =
                    RetrofitManager.getInstance().createService(UserInfoService::class.java)
                val resp = userInfoService.getUserInfo(map)
                if (resp.isSuccess) {
                    resp.data
                } else {
                    null
                }
            } catch (e: Exception) {
                e.printStackTrace()
                null
            }
        }
    }

}

/*
 * Adds a phone number to the list request parameters of BaseListParam. getMap puts it into the
 * inherited map after the base method runs, and Parcels carry it after the base data.
 */
package com.dravator.basic.dao.model.params.user;

import android.os.Parcel;

import com.dravator.basic.dao.model.params.BaseListParam;

import java.util.HashMap;

/**
 * 描述: 获取用户号码列表 请求参数
 */
public class UserPhoneListParams extends BaseListParam {
    private String phone;//	手机号

    public static final Creator<UserPhoneListParams> CREATOR = new Creator<UserPhoneListParams>() {
        @Override
        public UserPhoneListParams createFromParcel(Parcel source) {
            return new UserPhoneListParams(source);
        }

        @Override
        public UserPhoneListParams[] newArray(int size) {
            return new UserPhoneListParams[size];
        }
    };

    public UserPhoneListParams() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public HashMap<String, String> getMap() {
        // The result is discarded; "phone" goes into the inherited map field, which is returned.
        super.getMap();
        map.put("phone", phone);
        return map;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(this.phone);
    }

    /**
     * Reads phone after the base data, mirroring writeToParcel.
     */
    public UserPhoneListParams(Parcel in) {
        super(in);
        this.phone = in.readString();
    }
}

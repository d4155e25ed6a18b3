/*
 * Holds the result of a phone binding: a string us, a nested UserInfoBean and a string isMerge, on
 * top of the BaseResponse fields. Parcelling writes the base fields, then isMerge, userInfo and
 * us, and the Parcel constructor reads them in that same order.
 */
package com.dravator.basic.dao.model.response.user;

import android.os.Parcel;
import android.os.Parcelable;

import com.dravator.basic.common.base.BaseResponse;

public class BindPhoneResult extends BaseResponse implements Parcelable {

    private String us;
    private UserInfoBean userInfo;
    private String isMerge;

    public String getUs() {
        return us;
    }

    public void setUs(String us) {
        this.us = us;
    }

    public UserInfoBean getUserInfo() {
        return userInfo;
    }

    public void setUserInfo(UserInfoBean userInfo) {
        this.userInfo = userInfo;
    }

    public String getIsMerge() {
        return isMerge;
    }

    public void setIsMerge(String isMerge) {
        this.isMerge = isMerge;
    }

    @Override
    public int describeContents() {
        return 0;
    }


    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(this.isMerge);
        // writeParcelable records the object's class name before its data so the reader can
        // rebuild it; a null userInfo is written as null and read back as null.
        dest.writeParcelable(this.userInfo, flags);
        dest.writeString(this.us);
    }

    public BindPhoneResult() {
    }

    public BindPhoneResult(Parcel in) {
        super(in);
        this.isMerge = in.readString();
        // The class loader of UserInfoBean is passed so the recorded class can be found when
        // unparcelling.
        this.userInfo = in.readParcelable(UserInfoBean.class.getClassLoader());
        this.us = in.readString();
    }

    public static final Creator<BindPhoneResult> CREATOR = new Creator<BindPhoneResult>() {
        @Override
        public BindPhoneResult createFromParcel(Parcel source) {
            return new BindPhoneResult(source);
        }

        @Override
        public BindPhoneResult[] newArray(int size) {
            return new BindPhoneResult[size];
        }
    };
}

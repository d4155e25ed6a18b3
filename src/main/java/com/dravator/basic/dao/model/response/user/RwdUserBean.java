/*
 * Carries a user id, a name and a head image string and moves them through Android Parcels in the
 * order userId, userName, headImg. writeToParcel and the Parcel constructor must keep that order
 * in step, and CREATOR builds instances through the Parcel constructor.
 */
package com.dravator.basic.dao.model.response.user;

import android.os.Parcel;
import android.os.Parcelable;

public class RwdUserBean implements Parcelable {

    private String userId;
    private String userName;
    private String headImg;

    public RwdUserBean() {
    }

    public String getHeadImg() {
        return headImg;
    }

    public String getUserId() {
        return userId;
    }

    public String getUserName() {
        return userName;
    }

    public void setHeadImg(String headImg) {
        this.headImg = headImg;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.userId);
        dest.writeString(this.userName);
        dest.writeString(this.headImg);
    }

    /**
     * Unlike RealNameAuthenticationBean there is no readFromParcel here, so rebuilding always
     * produces a new object; each string comes back null if it was written as null.
     */
    public RwdUserBean(Parcel in) {
        this.userId = in.readString();
        this.userName = in.readString();
        this.headImg = in.readString();
    }

    public static final Creator<RwdUserBean> CREATOR = new Creator<RwdUserBean>() {
        @Override
        public RwdUserBean createFromParcel(Parcel source) {
            return new RwdUserBean(source);
        }

        @Override
        public RwdUserBean[] newArray(int size) {
            return new RwdUserBean[size];
        }
    };
}

/*
 * Holds a user's head image, id and name as three strings. They are written in the order headimg,
 * userId, username, and both the Parcel constructor and readFromParcel read them back in that
 * order. CREATOR is what LifeCircleDataBean and LifeCircleUserResponse use to rebuild their user
 * lists.
 */
package com.dravator.basic.dao.model.response.news;

import android.os.Parcel;
import android.os.Parcelable;

public class LifeCircleUserBean implements Parcelable {
    private String headimg;
    private String userId;
    private String username;

    public LifeCircleUserBean() {
    }

    public void setHeadimg(String headimg) {
        this.headimg = headimg;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public String getHeadimg() {
        return headimg;
    }

    public String getUserId() {
        return userId;
    }

    public String getUsername() {
        return username;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The order here is headimg, userId, username. All three readers of this class depend on it.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.headimg);
        dest.writeString(this.userId);
        dest.writeString(this.username);
    }

    /**
     * Refills an existing instance from the parcel, reading in the same order as the Parcel
     * constructor. Both readers must change together.
     */
    public void readFromParcel(Parcel source) {
        this.headimg = source.readString();
        this.userId = source.readString();
        this.username = source.readString();
    }

    public LifeCircleUserBean(Parcel in) {
        this.headimg = in.readString();
        this.userId = in.readString();
        this.username = in.readString();
    }

    public static final Creator<LifeCircleUserBean> CREATOR = new Creator<LifeCircleUserBean>() {
        @Override
        public LifeCircleUserBean createFromParcel(Parcel source) {
            return new LifeCircleUserBean(source);
        }

        @Override
        public LifeCircleUserBean[] newArray(int size) {
            return new LifeCircleUserBean[size];
        }
    };
}

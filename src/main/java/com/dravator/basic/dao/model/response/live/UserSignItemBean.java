/*
 * Holds one sign record of three strings: liveId, signTime and title. It parcels them in that
 * order. The Parcel constructor builds a new object and readFromParcel refills an existing one
 * from the same layout.
 */
package com.dravator.basic.dao.model.response.live;

import android.os.Parcel;
import android.os.Parcelable;

public class UserSignItemBean implements Parcelable {

    /**
     * liveId : 502399
     * signTime : 1527057720000
     * title : 文章标题
     */

    private String liveId;
    private String signTime;
    private String title;

    public String getLiveId() {
        return liveId;
    }

    public void setLiveId(String liveId) {
        this.liveId = liveId;
    }

    public String getSignTime() {
        return signTime;
    }

    public void setSignTime(String signTime) {
        this.signTime = signTime;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes liveId, signTime and title in this order. The constructor and readFromParcel both
     * depend on it.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.liveId);
        dest.writeString(this.signTime);
        dest.writeString(this.title);
    }

    /**
     * Overwrites the current fields in place, reading in writeToParcel's order.
     */
    public void readFromParcel(Parcel source) {
        this.liveId = source.readString();
        this.signTime = source.readString();
        this.title = source.readString();
    }

    public UserSignItemBean() {
    }

    /**
     * Reads the three strings in the order writeToParcel wrote them.
     */
    public UserSignItemBean(Parcel in) {
        this.liveId = in.readString();
        this.signTime = in.readString();
        this.title = in.readString();
    }

    public static final Creator<UserSignItemBean> CREATOR = new Creator<UserSignItemBean>() {
        @Override
        public UserSignItemBean createFromParcel(Parcel source) {
            return new UserSignItemBean(source);
        }

        @Override
        public UserSignItemBean[] newArray(int size) {
            return new UserSignItemBean[size];
        }
    };
}

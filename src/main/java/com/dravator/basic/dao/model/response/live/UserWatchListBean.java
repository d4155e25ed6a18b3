/*
 * Holds one watch record as six strings: joinTime, leaveTime, liveId, title, viewDuration and
 * viewDurationStr. It parcels them in that order. The Parcel constructor creates a new object from
 * that layout, and readFromParcel refills an existing one.
 */
package com.dravator.basic.dao.model.response.live;

import android.os.Parcel;
import android.os.Parcelable;

public class UserWatchListBean implements Parcelable {


    /**
     * joinTime : 1544172825000
     * leaveTime :
     * liveId : 502352
     * title : adjflasdflasdf
     * viewDuration : 0
     * viewDurationStr :
     */

    private String joinTime;
    private String leaveTime;
    private String liveId;
    private String title;
    private String viewDuration;
    private String viewDurationStr;

    public String getJoinTime() {
        return joinTime;
    }

    public void setJoinTime(String joinTime) {
        this.joinTime = joinTime;
    }

    public String getLeaveTime() {
        return leaveTime;
    }

    public void setLeaveTime(String leaveTime) {
        this.leaveTime = leaveTime;
    }

    public String getLiveId() {
        return liveId;
    }

    public void setLiveId(String liveId) {
        this.liveId = liveId;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getViewDuration() {
        return viewDuration;
    }

    public void setViewDuration(String viewDuration) {
        this.viewDuration = viewDuration;
    }

    public String getViewDurationStr() {
        return viewDurationStr;
    }

    public void setViewDurationStr(String viewDurationStr) {
        this.viewDurationStr = viewDurationStr;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes the six strings in declaration order, starting with joinTime and ending with
     * viewDurationStr. Both readers below depend on that order, and a field added on one side only
     * shifts every later value.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.joinTime);
        dest.writeString(this.leaveTime);
        dest.writeString(this.liveId);
        dest.writeString(this.title);
        dest.writeString(this.viewDuration);
        dest.writeString(this.viewDurationStr);
    }

    /**
     * Overwrites this object's fields in place, reading the same sequence writeToParcel produces.
     */
    public void readFromParcel(Parcel source) {
        this.joinTime = source.readString();
        this.leaveTime = source.readString();
        this.liveId = source.readString();
        this.title = source.readString();
        this.viewDuration = source.readString();
        this.viewDurationStr = source.readString();
    }

    public UserWatchListBean() {
    }

    /**
     * Builds a new instance by reading the six strings in writeToParcel's order. Null strings come
     * back as null.
     */
    public UserWatchListBean(Parcel in) {
        this.joinTime = in.readString();
        this.leaveTime = in.readString();
        this.liveId = in.readString();
        this.title = in.readString();
        this.viewDuration = in.readString();
        this.viewDurationStr = in.readString();
    }

    /**
     * Android finds this static CREATOR by name to rebuild instances and arrays of this class.
     */
    public static final Creator<UserWatchListBean> CREATOR = new Creator<UserWatchListBean>() {
        @Override
        public UserWatchListBean createFromParcel(Parcel source) {
            return new UserWatchListBean(source);
        }

        @Override
        public UserWatchListBean[] newArray(int size) {
            return new UserWatchListBean[size];
        }
    };
}

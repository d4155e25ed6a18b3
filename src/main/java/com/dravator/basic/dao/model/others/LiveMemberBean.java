/*
 * Parcelable record of one member: name, logo, int type, account id and user id. It serves as the
 * element type of extDataBean's member list.
 */
package com.dravator.basic.dao.model.others;

import android.os.Parcel;
import android.os.Parcelable;

public class LiveMemberBean implements Parcelable {
    private String userName;
    private String userLogo;
    private int type;
    private String userAccid;
    private String userId;

    /**
     * The arguments follow the parcel order (userName, userLogo, type, userAccid, userId), so the
     * two can be checked against each other. The values are stored as given, with no null checks.
     */
    public LiveMemberBean(String userName, String userLogo, int type, String userAccid, String userId) {
        this.userName = userName;
        this.userLogo = userLogo;
        this.type = type;
        this.userAccid = userAccid;
        this.userId = userId;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getUserLogo() {
        return userLogo;
    }

    public void setUserLogo(String userLogo) {
        this.userLogo = userLogo;
    }

    public String getUserAccid() {
        return userAccid;
    }

    public void setUserAccid(String userAccid) {
        this.userAccid = userAccid;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The layout is string, string, int, string, string. createTypedArrayList in extDataBean
        // relies on each record reading back exactly these five values before the next element
        // starts.
        dest.writeString(this.userName);
        dest.writeString(this.userLogo);
        dest.writeInt(this.type);
        dest.writeString(this.userAccid);
        dest.writeString(this.userId);
    }

    /**
     * Leaves every field null or 0, to be filled through the setters.
     */
    public LiveMemberBean() {
    }

    public LiveMemberBean(Parcel in) {
        this.userName = in.readString();
        this.userLogo = in.readString();
        this.type = in.readInt();
        this.userAccid = in.readString();
        this.userId = in.readString();
    }

    /**
     * extDataBean passes this directly to createTypedArrayList, which is how list elements are
     * rebuilt without class names in the parcel.
     */
    public static final Creator<LiveMemberBean> CREATOR = new Creator<LiveMemberBean>() {
        @Override
        public LiveMemberBean createFromParcel(Parcel source) {
            return new LiveMemberBean(source);
        }

        @Override
        public LiveMemberBean[] newArray(int size) {
            return new LiveMemberBean[size];
        }
    };
}

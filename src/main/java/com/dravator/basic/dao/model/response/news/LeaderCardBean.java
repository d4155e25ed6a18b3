/*
 * Holds a leader's name, icon and id as three strings. They are parcelled in the order name, icon,
 * id, and CREATOR rebuilds them through the Parcel constructor. The class declares no constructor
 * without arguments, so Java code can only create one from a Parcel and then change it with the
 * setters.
 */
package com.dravator.basic.dao.model.response.news;

import android.os.Parcel;
import android.os.Parcelable;

public class LeaderCardBean implements Parcelable {
    private String leaderName;
    private String leaderIcon;
    private String leaderId;

    /**
     * Reads the strings in exactly the order writeToParcel writes them: name, icon, id. Swapping
     * two of them would silently exchange their values.
     */
    public LeaderCardBean(Parcel in) {
        leaderName = in.readString();
        leaderIcon = in.readString();
        leaderId = in.readString();
    }

    public static final Creator<LeaderCardBean> CREATOR = new Creator<LeaderCardBean>() {
        @Override
        public LeaderCardBean createFromParcel(Parcel in) {
            return new LeaderCardBean(in);
        }

        @Override
        public LeaderCardBean[] newArray(int size) {
            return new LeaderCardBean[size];
        }
    };

    public String getLeaderIcon() {
        return leaderIcon;
    }

    public String getLeaderId() {
        return leaderId;
    }

    public String getLeaderName() {
        return leaderName;
    }

    public void setLeaderIcon(String leaderIcon) {
        this.leaderIcon = leaderIcon;
    }

    public void setLeaderId(String leaderId) {
        this.leaderId = leaderId;
    }

    public void setLeaderName(String leaderName) {
        this.leaderName = leaderName;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The order here must match the Parcel constructor. Unlike the classes built on a base
     * response, nothing from a superclass is written first.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(leaderName);
        dest.writeString(leaderIcon);
        dest.writeString(leaderId);
    }
}

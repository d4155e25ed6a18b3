/*
 * Holds one leader entry for a list: twelve string fields, such as id, name, icons, cover image
 * and channel code, plus one int, sortValue. Its parcel layout is fixed but does not follow the
 * declaration order. writeToParcel, readFromParcel and the Parcel constructor must therefore list
 * the fields identically. CREATOR builds a new instance through the constructor, while
 * readFromParcel refills an existing instance from the same layout.
 */
package com.dravator.basic.dao.model.response.main;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 记者领导文章列表
 */
public class LeaderBean implements Parcelable {

    private String siteId;
    private String administrativeLevel;
    private String type;
    private String code;
    private String leaderIcon;
    private String leaderListIcon;
    private String id;
    private String leaderName;
    private String introduction;
    private String sex;
    /**
     * sortValue is the only primitive field, so it starts at 0 with the no-argument constructor
     * and is never null, unlike the string fields.
     */
    private int sortValue;
    private String coverImg;
    private String channelCode;

    /**
     * Declaring the Parcel constructor removes Java's default constructor, so this one is needed
     * to create an empty instance and fill it with the setters.
     */
    public LeaderBean() {
    }

    public String getSiteId() {
        return siteId;
    }

    public void setSiteId(String siteId) {
        this.siteId = siteId;
    }

    public String getAdministrativeLevel() {
        return administrativeLevel;
    }

    public void setAdministrativeLevel(String administrativeLevel) {
        this.administrativeLevel = administrativeLevel;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getLeaderIcon() {
        return leaderIcon;
    }

    public void setLeaderIcon(String leaderIcon) {
        this.leaderIcon = leaderIcon;
    }

    public String getLeaderListIcon() {
        return leaderListIcon;
    }

    public void setLeaderListIcon(String leaderListIcon) {
        this.leaderListIcon = leaderListIcon;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getLeaderName() {
        return leaderName;
    }

    public void setLeaderName(String leaderName) {
        this.leaderName = leaderName;
    }

    public String getIntroduction() {
        return introduction;
    }

    public void setIntroduction(String introduction) {
        this.introduction = introduction;
    }

    public String getSex() {
        return sex;
    }

    public void setSex(String sex) {
        this.sex = sex;
    }

    public int getSortValue() {
        return sortValue;
    }

    public void setSortValue(int sortValue) {
        this.sortValue = sortValue;
    }

    public void setCoverImg(String coverImg) {
        this.coverImg = coverImg;
    }

    public String getCoverImg() {
        return coverImg;
    }

    public void setChannelCode(String channelCode) {
        this.channelCode = channelCode;
    }

    public String getChannelCode() {
        return channelCode;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The fields run alphabetically from administrativeLevel to type, with coverImg and
        // channelCode added after them. Each readString must line up with a writeString. Moving
        // one field shifts every later value, and moving sortValue would mix string and int reads.
        dest.writeString(this.administrativeLevel);
        dest.writeString(this.code);
        dest.writeString(this.id);
        dest.writeString(this.introduction);
        dest.writeString(this.leaderIcon);
        dest.writeString(this.leaderListIcon);
        dest.writeString(this.leaderName);
        dest.writeString(this.sex);
        dest.writeString(this.siteId);
        // sortValue is the only int in the layout and sits between siteId and type on both the
        // write side and the read side.
        dest.writeInt(this.sortValue);
        dest.writeString(this.type);
        dest.writeString(this.coverImg);
        dest.writeString(this.channelCode);
    }

    /**
     * Overwrites every field of this instance in place, reading in the same order as
     * writeToParcel. The Parcel must be positioned at the start of a LeaderBean's data.
     */
    public void readFromParcel(Parcel source) {
        this.administrativeLevel = source.readString();
        this.code = source.readString();
        this.id = source.readString();
        this.introduction = source.readString();
        this.leaderIcon = source.readString();
        this.leaderListIcon = source.readString();
        this.leaderName = source.readString();
        this.sex = source.readString();
        this.siteId = source.readString();
        this.sortValue = source.readInt();
        this.type = source.readString();
        this.coverImg = source.readString();
        this.channelCode = source.readString();
    }

    /**
     * Reads the same thirteen values as readFromParcel, so the two must always be changed
     * together.
     */
    public LeaderBean(Parcel in) {
        this.administrativeLevel = in.readString();
        this.code = in.readString();
        this.id = in.readString();
        this.introduction = in.readString();
        this.leaderIcon = in.readString();
        this.leaderListIcon = in.readString();
        this.leaderName = in.readString();
        this.sex = in.readString();
        this.siteId = in.readString();
        this.sortValue = in.readInt();
        this.type = in.readString();
        this.coverImg = in.readString();
        this.channelCode = in.readString();
    }

    /**
     * LeaderListResult passes this CREATOR to createTypedArrayList to rebuild each list entry, so
     * it must keep producing LeaderBean through the constructor above.
     */
    public static final Parcelable.Creator<LeaderBean> CREATOR = new Parcelable.Creator<LeaderBean>() {
        @Override
        public LeaderBean createFromParcel(Parcel source) {
            return new LeaderBean(source);
        }

        @Override
        public LeaderBean[] newArray(int size) {
            return new LeaderBean[size];
        }
    };
}

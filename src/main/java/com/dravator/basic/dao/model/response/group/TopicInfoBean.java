/*
 * Holds one topic's summary: creation, start and end execution times as strings, id, owner, a
 * String status, two titles, an isLeader code and the ints orgNum and userNum. It serialises these
 * through a Parcel. writeToParcel defines the order, the Parcel constructor and readFromParcel
 * read the eleven values back in that same sequence, and CREATOR builds through the constructor.
 * isLeader() turns the stored int into a boolean for callers.
 */
package com.dravator.basic.dao.model.response.group;

import android.os.Parcel;
import android.os.Parcelable;

public class TopicInfoBean implements Parcelable {

    private String createTime;
    private String endExecutionTime;
    private String id;
    /**
     * Kept as an int and returned as-is by getIsLeader, while isLeader() exposes it as a boolean.
     * A field and a method may share a name in Java.
     */
    private int isLeader;
    private int orgNum;
    private String owner;
    private String startExecutionTime;
    /**
     * Unlike the int codes, status is a String and goes through writeString/readString.
     */
    private String status;
    private String title;
    private String topicsTitle;
    private int userNum;

    /**
     * Leaves the strings null and the three ints 0, so isLeader() is false until set.
     */
    public TopicInfoBean() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getEndExecutionTime() {
        return endExecutionTime;
    }

    public String getId() {
        return id;
    }

    public int getIsLeader() {
        return isLeader;
    }

    public int getOrgNum() {
        return orgNum;
    }

    public String getOwner() {
        return owner;
    }

    public String getStartExecutionTime() {
        return startExecutionTime;
    }

    public String getStatus() {
        return status;
    }

    public String getTitle() {
        return title;
    }

    public String getTopicsTitle() {
        return topicsTitle;
    }

    public int getUserNum() {
        return userNum;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setEndExecutionTime(String endExecutionTime) {
        this.endExecutionTime = endExecutionTime;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setIsLeader(int isLeader) {
        this.isLeader = isLeader;
    }

    public void setOrgNum(int orgNum) {
        this.orgNum = orgNum;
    }

    public void setOwner(String owner) {
        this.owner = owner;
    }

    public void setStartExecutionTime(String startExecutionTime) {
        this.startExecutionTime = startExecutionTime;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setTopicsTitle(String topicsTitle) {
        this.topicsTitle = topicsTitle;
    }

    public void setUserNum(int userNum) {
        this.userNum = userNum;
    }

    /**
     * Refills an existing instance, and the reads must stay in writeToParcel's order. For example,
     * swapping the isLeader and orgNum reads would silently exchange the two ints, since both use
     * readInt.
     */
    public void readFromParcel(Parcel source) {
        this.createTime = source.readString();
        this.endExecutionTime = source.readString();
        this.id = source.readString();
        this.isLeader = source.readInt();
        this.orgNum = source.readInt();
        this.owner = source.readString();
        this.startExecutionTime = source.readString();
        this.status = source.readString();
        this.title = source.readString();
        this.topicsTitle = source.readString();
        this.userNum = source.readInt();
    }

    public static final Creator<TopicInfoBean> CREATOR = new Creator<TopicInfoBean>() {
        @Override
        public TopicInfoBean createFromParcel(Parcel source) {
            return new TopicInfoBean(source);
        }

        @Override
        public TopicInfoBean[] newArray(int size) {
            return new TopicInfoBean[size];
        }
    };

    /**
     * True only for the value 1; 0, 2 or -1 all give false.
     */
    public boolean isLeader() {
        return isLeader == 1;
    }

    /**
     * Writes the strings with writeString and the three ints with writeInt; a null string is kept
     * as null.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.createTime);
        dest.writeString(this.endExecutionTime);
        dest.writeString(this.id);
        dest.writeInt(this.isLeader);
        dest.writeInt(this.orgNum);
        dest.writeString(this.owner);
        dest.writeString(this.startExecutionTime);
        dest.writeString(this.status);
        dest.writeString(this.title);
        dest.writeString(this.topicsTitle);
        dest.writeInt(this.userNum);
    }

    /**
     * Same read sequence as readFromParcel; change both together.
     */
    public TopicInfoBean(Parcel in) {
        this.createTime = in.readString();
        this.endExecutionTime = in.readString();
        this.id = in.readString();
        this.isLeader = in.readInt();
        this.orgNum = in.readInt();
        this.owner = in.readString();
        this.startExecutionTime = in.readString();
        this.status = in.readString();
        this.title = in.readString();
        this.topicsTitle = in.readString();
        this.userNum = in.readInt();
    }
}

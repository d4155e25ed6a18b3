/*
 * Holds a topic's id and name as two strings. They are written as id and then name, and both the
 * Parcel constructor and readFromParcel read them back in that order. CREATOR uses the constructor
 * path, which is how LifeCircleTopicResponse rebuilds its list elements.
 */
package com.dravator.basic.dao.model.response.news;

import android.os.Parcel;
import android.os.Parcelable;

public class LifeCircleTopicBean implements Parcelable {
    private String topicId;
    private String topicName;

    public LifeCircleTopicBean() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.topicId);
        dest.writeString(this.topicName);
    }

    /**
     * Overwrites the fields of an existing instance instead of creating a new one. A null string
     * that was written comes back as null.
     */
    public void readFromParcel(Parcel source) {
        this.topicId = source.readString();
        this.topicName = source.readString();
    }

    /**
     * Uses the same read order as readFromParcel. A change to one of them needs the same change in
     * the other and in writeToParcel.
     */
    public LifeCircleTopicBean(Parcel in) {
        this.topicId = in.readString();
        this.topicName = in.readString();
    }

    public static final Creator<LifeCircleTopicBean> CREATOR = new Creator<LifeCircleTopicBean>() {
        @Override
        public LifeCircleTopicBean createFromParcel(Parcel source) {
            return new LifeCircleTopicBean(source);
        }

        @Override
        public LifeCircleTopicBean[] newArray(int size) {
            return new LifeCircleTopicBean[size];
        }
    };

    public String getTopicId() {
        return topicId;
    }

    public String getTopicName() {
        return topicName;
    }

    public void setTopicId(String topicId) {
        this.topicId = topicId;
    }

    public void setTopicName(String topicName) {
        this.topicName = topicName;
    }
}

/*
 * Holds a topic id and name as a Parcelable: writeToParcel writes the two strings, and the CREATOR
 * constructor or readFromParcel reads them back in the same order, id first.
 */
package com.dravator.basic.dao.model.response.city;

import android.os.Parcel;
import android.os.Parcelable;

public class PostTopicBean implements Parcelable {

    private String topicId;
    private String topicName;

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

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // A Parcel has no field names, so order is all that matters. Swapping these two writes
        // without swapping the reads would exchange id and name. Null strings come back as null.
        dest.writeString(this.topicId);
        dest.writeString(this.topicName);
    }

    public void readFromParcel(Parcel source) {
        this.topicId = source.readString();
        this.topicName = source.readString();
    }

    public PostTopicBean() {
    }

    public PostTopicBean(Parcel in) {
        this.topicId = in.readString();
        this.topicName = in.readString();
    }

    public static final Parcelable.Creator<PostTopicBean> CREATOR = new Parcelable.Creator<PostTopicBean>() {
        @Override
        public PostTopicBean createFromParcel(Parcel source) {
            return new PostTopicBean(source);
        }

        @Override
        public PostTopicBean[] newArray(int size) {
            return new PostTopicBean[size];
        }
    };
}

/*
 * Pairs a path string with a timeNode string and flattens them to a Parcel as two strings, path
 * first; the Parcel constructor, used by CREATOR, and readFromParcel read them back in that order.
 */
package com.dravator.basic.dao.model.response.rtf;

import android.os.Parcel;
import android.os.Parcelable;

public class TimeNodeBean implements Parcelable {

    private String path;
    private String timeNode;

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public String getTimeNode() {
        return timeNode;
    }

    public void setTimeNode(String timeNode) {
        this.timeNode = timeNode;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.path);
        dest.writeString(this.timeNode);
    }

    /**
     * Not part of Parcelable; refills an existing instance and must read in the same order as
     * writeToParcel.
     */
    public void readFromParcel(Parcel source) {
        this.path = source.readString();
        this.timeNode = source.readString();
    }

    public TimeNodeBean() {
    }

    public TimeNodeBean(Parcel in) {
        this.path = in.readString();
        this.timeNode = in.readString();
    }

    /**
     * TimeNodeBeanResult passes this to createTypedArrayList to rebuild each element of its list.
     */
    public static final Parcelable.Creator<TimeNodeBean> CREATOR = new Parcelable.Creator<TimeNodeBean>() {
        @Override
        public TimeNodeBean createFromParcel(Parcel source) {
            return new TimeNodeBean(source);
        }

        @Override
        public TimeNodeBean[] newArray(int size) {
            return new TimeNodeBean[size];
        }
    };
}

/*
 * Groups a list of TimeNodeBean entries under one key string and moves them through a Parcel: the
 * key is written first, then the list, each element written by TimeNodeBean's own writeToParcel
 * and rebuilt by its CREATOR.
 */
package com.dravator.basic.dao.model.response.rtf;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class TimeNodeBeanResult implements Parcelable {

    private String key;
    private List<TimeNodeBean> result;

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public List<TimeNodeBean> getResult() {
        return result;
    }

    public void setResult(List<TimeNodeBean> result) {
        this.result = result;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.key);
        // writeTypedList writes the element count before the elements, or -1 for a null list, so
        // createTypedArrayList returns null in that case and an empty list for an empty one.
        dest.writeTypedList(this.result);
    }

    public void readFromParcel(Parcel source) {
        this.key = source.readString();
        // Builds a new ArrayList, replacing rather than filling any list held before.
        this.result = source.createTypedArrayList(TimeNodeBean.CREATOR);
    }

    public TimeNodeBeanResult() {
    }

    public TimeNodeBeanResult(Parcel in) {
        this.key = in.readString();
        this.result = in.createTypedArrayList(TimeNodeBean.CREATOR);
    }

    public static final Parcelable.Creator<TimeNodeBeanResult> CREATOR = new Parcelable.Creator<TimeNodeBeanResult>() {
        @Override
        public TimeNodeBeanResult createFromParcel(Parcel source) {
            return new TimeNodeBeanResult(source);
        }

        @Override
        public TimeNodeBeanResult[] newArray(int size) {
            return new TimeNodeBeanResult[size];
        }
    };
}

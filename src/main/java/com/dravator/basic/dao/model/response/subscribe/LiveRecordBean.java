/*
 * Holds four strings for one recorded item, a name, a record URL, a duration and a sequence
 * number, and parcels them without any base class. The duration and sequence number are kept as
 * strings and are never parsed here. writeToParcel and the Parcel constructor use the same order:
 * name, recordUrl, duration, seqNum.
 */
package com.dravator.basic.dao.model.response.subscribe;

import android.os.Parcel;
import android.os.Parcelable;

public class LiveRecordBean implements Parcelable {

    private String name;
    private String recordUrl;
    /**
     * Kept as text, so any numeric meaning is left to whoever reads it.
     */
    private String duration;
    private String seqNum;

    public String getDuration() {
        return duration;
    }

    public String getName() {
        return name;
    }

    public String getRecordUrl() {
        return recordUrl;
    }

    public String getSeqNum() {
        return seqNum;
    }

    public void setDuration(String duration) {
        this.duration = duration;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setRecordUrl(String recordUrl) {
        this.recordUrl = recordUrl;
    }

    public void setSeqNum(String seqNum) {
        this.seqNum = seqNum;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // If a field is added or moved here, the Parcel constructor must be changed in the same
        // way, or later fields will be read into the wrong slots.
        dest.writeString(this.name);
        dest.writeString(this.recordUrl);
        dest.writeString(this.duration);
        dest.writeString(this.seqNum);
    }

    public LiveRecordBean() {
    }

    /**
     * Reads in the same order the fields were written; any null string comes back as null.
     */
    public LiveRecordBean(Parcel in) {
        this.name = in.readString();
        this.recordUrl = in.readString();
        this.duration = in.readString();
        this.seqNum = in.readString();
    }

    /**
     * Declared with the full Parcelable.Creator name, so the platform and other parcelable classes
     * can rebuild this bean from a Parcel.
     */
    public static final Parcelable.Creator<LiveRecordBean> CREATOR = new Parcelable.Creator<LiveRecordBean>() {
        @Override
        public LiveRecordBean createFromParcel(Parcel source) {
            return new LiveRecordBean(source);
        }

        @Override
        public LiveRecordBean[] newArray(int size) {
            return new LiveRecordBean[size];
        }
    };
}

/*
 * Describes one entry with six string fields and two int fields on top of BaseResponse, and
 * flattens it to a Parcel. writeToParcel writes the BaseResponse part and then the fields in one
 * fixed order. The Parcel constructor and readFromParcel read them back in that same order; the
 * constructor builds a new object and readFromParcel refills an existing one. All three sequences
 * must be kept in step, or every read after the first mismatch picks up the wrong value.
 */
package com.dravator.basic.dao.model.response.live;

import android.os.Parcel;
import android.os.Parcelable;

import com.dravator.basic.common.base.BaseResponse;

public class LiveActivityListResult extends BaseResponse {

    private String endTime;
    private String createtime;
    private String title;
    private int type;
    private String liveId;
    private String activityId;
    private int activityType;
    private String url;

    public LiveActivityListResult() {
    }

    public String getActivityId() {
        return activityId;
    }

    public int getActivityType() {
        return activityType;
    }

    public String getCreatetime() {
        return createtime;
    }

    public String getEndTime() {
        return endTime;
    }

    public String getLiveId() {
        return liveId;
    }

    public String getTitle() {
        return title;
    }

    public int getType() {
        return type;
    }

    public String getUrl() {
        return url;
    }

    /**
     * Refills this instance in place. It calls the BaseResponse read first, so the Parcel position
     * matches where writeToParcel put the endTime string.
     */
    @Override
    public void readFromParcel(Parcel source) {
        super.readFromParcel(source);
        this.endTime = source.readString();
        this.createtime = source.readString();
        this.title = source.readString();
        // type and activityType are read with readInt between the strings. Reading one of them
        // with readString instead would shift every later field.
        this.type = source.readInt();
        this.liveId = source.readString();
        this.activityId = source.readString();
        this.activityType = source.readInt();
        this.url = source.readString();
    }

    public void setActivityId(String activityId) {
        this.activityId = activityId;
    }

    public void setActivityType(int activityType) {
        this.activityType = activityType;
    }

    public void setCreatetime(String createtime) {
        this.createtime = createtime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public void setLiveId(String liveId) {
        this.liveId = liveId;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setUrl(String url) {
        this.url = url;
    }


    @Override
    public int describeContents() {
        // Returning 0 says that the flattened form carries no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(this.endTime);
        dest.writeString(this.createtime);
        dest.writeString(this.title);
        dest.writeInt(this.type);
        dest.writeString(this.liveId);
        dest.writeString(this.activityId);
        dest.writeInt(this.activityType);
        dest.writeString(this.url);
    }

    public LiveActivityListResult(Parcel in) {
        // The inherited part must be consumed first, as writeToParcel writes it, before the eight
        // fields of this class.
        super(in);
        this.endTime = in.readString();
        this.createtime = in.readString();
        this.title = in.readString();
        this.type = in.readInt();
        this.liveId = in.readString();
        this.activityId = in.readString();
        this.activityType = in.readInt();
        this.url = in.readString();
    }

    public static final Parcelable.Creator<LiveActivityListResult> CREATOR = new Parcelable.Creator<LiveActivityListResult>() {
        @Override
        public LiveActivityListResult createFromParcel(Parcel source) {
            return new LiveActivityListResult(source);
        }

        @Override
        public LiveActivityListResult[] newArray(int size) {
            return new LiveActivityListResult[size];
        }
    };
}

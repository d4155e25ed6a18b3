/*
 * Holds five strings for an activity entry and carries them across an Android Parcel with no base
 * class. writeToParcel fixes the field order, and both the Parcel constructor and the public
 * readFromParcel read the fields in that order. The constructor builds a new instance for CREATOR,
 * while readFromParcel refills an existing one.
 */
package com.dravator.basic.dao.model.response.news;

import android.os.Parcel;
import android.os.Parcelable;

public class StyleCardActivityBean implements Parcelable {

    /**
     * "activityCover":"","activityId":"","activityName":"","activityType":"","url":""
     */

    private String activityCover;
    private String activityId;
    private String activityName;
    private String activityType;
    private String url;

    public String getActivityCover() {
        return activityCover;
    }

    public String getActivityId() {
        return activityId;
    }

    public String getActivityName() {
        return activityName;
    }

    public String getActivityType() {
        return activityType;
    }

    public String getUrl() {
        return url;
    }

    public void setActivityCover(String activityCover) {
        this.activityCover = activityCover;
    }

    public void setActivityId(String activityId) {
        this.activityId = activityId;
    }

    public void setActivityName(String activityName) {
        this.activityName = activityName;
    }

    public void setActivityType(String activityType) {
        this.activityType = activityType;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.activityCover);
        dest.writeString(this.activityId);
        dest.writeString(this.activityName);
        dest.writeString(this.activityType);
        dest.writeString(this.url);
    }

    /**
     * This overrides nothing, since the class only implements Parcelable, so callers must invoke
     * it directly. It overwrites all five fields and expects the parcel's current position to hold
     * exactly this class's writeToParcel output.
     */
    public void readFromParcel(Parcel source) {
        this.activityCover = source.readString();
        this.activityId = source.readString();
        this.activityName = source.readString();
        this.activityType = source.readString();
        this.url = source.readString();
    }

    public StyleCardActivityBean() {
    }

    /**
     * Performs the same reads as readFromParcel, kept as separate code; any new field must be
     * added at the same position here, in readFromParcel and in writeToParcel.
     */
    public StyleCardActivityBean(Parcel in) {
        this.activityCover = in.readString();
        this.activityId = in.readString();
        this.activityName = in.readString();
        this.activityType = in.readString();
        this.url = in.readString();
    }

    /**
     * Creator resolves to Parcelable.Creator through the implemented interface, so it needs no
     * separate import.
     */
    public static final Creator<StyleCardActivityBean> CREATOR = new Creator<StyleCardActivityBean>() {
        @Override
        public StyleCardActivityBean createFromParcel(Parcel source) {
            return new StyleCardActivityBean(source);
        }

        @Override
        public StyleCardActivityBean[] newArray(int size) {
            return new StyleCardActivityBean[size];
        }
    };
}

/*
 * Describes one validity window of an advert, made Parcelable so AdvertBean can nest a list of
 * these. All six fields are strings, written and read back in one fixed order. Instances can be
 * created here only through the Parcel constructor or the setters applied to one. No method
 * compares or parses the times.
 */
package com.dravator.basic.dao.model.response.advert;

import android.os.Parcel;
import android.os.Parcelable;

public class AdvertTimeBean implements Parcelable {

    /**
     * Reads startTime, endTime, launchType, period, periodLaunchStartTime and periodLaunchEndTime
     * in that order, matching writeToParcel. This is the only constructor, so unlike the other
     * beans there is no no-argument form.
     */
    public AdvertTimeBean(Parcel in) {
        startTime = in.readString();
        endTime = in.readString();
        launchType = in.readString();
        period = in.readString();
        periodLaunchStartTime = in.readString();
        periodLaunchEndTime = in.readString();
    }

    /**
     * Used by AdvertBean's createTypedArrayList call to rebuild its validity-window list.
     */
    public static final Creator<AdvertTimeBean> CREATOR = new Creator<AdvertTimeBean>() {
        @Override
        public AdvertTimeBean createFromParcel(Parcel in) {
            return new AdvertTimeBean(in);
        }

        @Override
        public AdvertTimeBean[] newArray(int size) {
            return new AdvertTimeBean[size];
        }
    };

    /**
     * These fields are declared after the constructor and CREATOR; only the read and write
     * sequences decide the parcel layout, not where the fields are declared.
     */
    private String startTime;

    private String endTime;

    private String launchType;

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Like the other time fields, kept as a raw string; nothing here interprets its contents.
     */
    private String period;

    private String periodLaunchStartTime;

    private String periodLaunchEndTime;

    public String getStartTime() {
        return startTime;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public String getEndTime() {
        return endTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public String getLaunchType() {
        return launchType;
    }

    public void setLaunchType(String launchType) {
        this.launchType = launchType;
    }

    public String getPeriod() {
        return period;
    }

    public void setPeriod(String period) {
        this.period = period;
    }

    public String getPeriodLaunchStartTime() {
        return periodLaunchStartTime;
    }

    public void setPeriodLaunchStartTime(String periodLaunchStartTime) {
        this.periodLaunchStartTime = periodLaunchStartTime;
    }

    public String getPeriodLaunchEndTime() {
        return periodLaunchEndTime;
    }

    public void setPeriodLaunchEndTime(String periodLaunchEndTime) {
        this.periodLaunchEndTime = periodLaunchEndTime;
    }

    /**
     * Must keep the same six-field order as the Parcel constructor; a swap would give, for
     * example, startTime the value written for endTime.
     */
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(startTime);
        dest.writeString(endTime);
        dest.writeString(launchType);
        dest.writeString(period);
        dest.writeString(periodLaunchStartTime);
        dest.writeString(periodLaunchEndTime);
    }
}

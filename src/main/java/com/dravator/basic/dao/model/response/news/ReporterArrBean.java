/*
 * Holds seven string values for a reporter entry and moves them across an Android Parcel without
 * any base class. writeToParcel writes the fields in a fixed order, and the Parcel constructor
 * reads them back in that same order; CREATOR builds instances through that constructor. There is
 * no readFromParcel, so an existing instance cannot be refilled from a parcel.
 */
package com.dravator.basic.dao.model.response.news;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Implements Parcelable directly, so no inherited fields are written to the parcel ahead of these.
 */
public class ReporterArrBean implements Parcelable {

    private String reporterId;
    private String reporterName;
    private String reporterMediaId;
    private String reporterMediaDescription;
    private String reporterHeadImg;
    private String reporterMediaUrl;
    private String type;

    public String getReporterHeadImg() {
        return reporterHeadImg;
    }

    public String getReporterId() {
        return reporterId;
    }

    public String getReporterMediaDescription() {
        return reporterMediaDescription;
    }

    public String getReporterMediaId() {
        return reporterMediaId;
    }

    public String getReporterMediaUrl() {
        return reporterMediaUrl;
    }

    public String getReporterName() {
        return reporterName;
    }

    public String getType() {
        return type;
    }

    public void setReporterHeadImg(String reporterHeadImg) {
        this.reporterHeadImg = reporterHeadImg;
    }

    public void setReporterId(String reporterId) {
        this.reporterId = reporterId;
    }

    public void setReporterMediaDescription(String reporterMediaDescription) {
        this.reporterMediaDescription = reporterMediaDescription;
    }

    public void setReporterMediaId(String reporterMediaId) {
        this.reporterMediaId = reporterMediaId;
    }

    public void setReporterMediaUrl(String reporterMediaUrl) {
        this.reporterMediaUrl = reporterMediaUrl;
    }

    public void setReporterName(String reporterName) {
        this.reporterName = reporterName;
    }

    public void setType(String type) {
        this.type = type;
    }

    public ReporterArrBean() {
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Null strings are allowed: Parcel.writeString records a null and readString returns it,
        // so unset fields survive a round trip as null.
        dest.writeString(this.reporterId);
        dest.writeString(this.reporterName);
        dest.writeString(this.reporterMediaId);
        dest.writeString(this.reporterMediaDescription);
        dest.writeString(this.reporterHeadImg);
        dest.writeString(this.reporterMediaUrl);
        dest.writeString(this.type);
    }

    /**
     * Reads must match writeToParcel position by position. Because all seven fields are strings, a
     * mismatch would not fail; it would silently swap values, for example putting reporterName's
     * text into reporterId.
     */
    public ReporterArrBean(Parcel in) {
        this.reporterId = in.readString();
        this.reporterName = in.readString();
        this.reporterMediaId = in.readString();
        this.reporterMediaDescription = in.readString();
        this.reporterHeadImg = in.readString();
        this.reporterMediaUrl = in.readString();
        this.type = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Parcelable.Creator<ReporterArrBean> CREATOR = new Parcelable.Creator<ReporterArrBean>() {
        @Override
        public ReporterArrBean createFromParcel(Parcel source) {
            return new ReporterArrBean(source);
        }

        @Override
        public ReporterArrBean[] newArray(int size) {
            return new ReporterArrBean[size];
        }
    };
}

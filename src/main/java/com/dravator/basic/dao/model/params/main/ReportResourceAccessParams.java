/*
 * Describes one traffic-tracking report: the content id, a device code and the requested resource
 * URL. The device code starts at 1 and has no setter, so it changes only when a parcel is read.
 * Fields are written after the base fields as string, int, string. Both readFromParcel and the
 * Parcel constructor read them back in that order.
 */
package com.dravator.basic.dao.model.params.main;

import android.os.Parcel;
import android.os.Parcelable;

import com.dravator.basic.dao.model.params.BaseParam;

/**
 * @function 流量跟踪参数
 */
public class ReportResourceAccessParams extends BaseParam {
    //要闻Id 、专题ID、直播频道ID、直播片段ID、活动ID、订阅号新闻ID、爆料ID
    private String contentId;
    // 设备：1、android；2、ios
    private int deviceType = 1;
    //  资源请求URL
    private String resourceUrl;

    public String getContentId() {
        return contentId;
    }

    public int getDeviceType() {
        return deviceType;
    }

    public String getResourceUrl() {
        return resourceUrl;
    }

    @Override
    public void readFromParcel(Parcel parcel) {
        // Refills an existing instance; the read order must stay identical to writeToParcel and to
        // the Parcel constructor, or values shift into the wrong fields.
        super.readFromParcel(parcel);
        this.contentId = parcel.readString();
        this.deviceType = parcel.readInt();
        this.resourceUrl = parcel.readString();
    }

    public void setContentId(String contentId) {
        this.contentId = contentId;
    }

    public void setResourceUrl(String resourceUrl) {
        this.resourceUrl = resourceUrl;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        // Order: base fields, contentId, deviceType as an int, resourceUrl.
        super.writeToParcel(parcel, i);
        parcel.writeString(this.contentId);
        parcel.writeInt(this.deviceType);
        parcel.writeString(this.resourceUrl);
    }

    public ReportResourceAccessParams() {

    }

    public ReportResourceAccessParams(Parcel in) {
        super(in);
        this.contentId = in.readString();
        this.deviceType = in.readInt();
        this.resourceUrl = in.readString();
    }

    public static final Parcelable.Creator<ReportResourceAccessParams> CREATOR = new Parcelable.Creator<ReportResourceAccessParams>() {
        @Override
        public ReportResourceAccessParams createFromParcel(Parcel source) {
            return new ReportResourceAccessParams(source);
        }

        @Override
        public ReportResourceAccessParams[] newArray(int size) {
            return new ReportResourceAccessParams[size];
        }
    };
}

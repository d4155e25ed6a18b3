/*
 * Holds the query for a media list, with platform, app, user and device ids, a page size, a page
 * number and a tag string, and parcels it after the UarBaseParams fields. Unlike the label query,
 * itemNumber is written before pageNumber, and the tag string follows the two ints.
 */
package com.dravator.module_uar.bean.param;

import android.os.Parcel;
import android.os.Parcelable;

public class GetMediaListParams extends UarBaseParams {
    private String platformId;
    private String appId;
    private String userId;
    private String devId;
    private int itemNumber;
    private int pageNumber;
    private String tag;

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getAppId() {
        return appId;
    }

    public String getDevId() {
        return devId;
    }

    public int getItemNumber() {
        return itemNumber;
    }

    public String getPlatformId() {
        return platformId;
    }

    public String getTag() {
        return tag;
    }

    public String getUserId() {
        return userId;
    }

    public void setAppId(String appId) {
        this.appId = appId;
    }

    public void setDevId(String devId) {
        this.devId = devId;
    }

    public void setItemNumber(int itemNumber) {
        this.itemNumber = itemNumber;
    }

    public void setPlatformId(String platformId) {
        this.platformId = platformId;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Sequence: base fields, four id strings, itemNumber, pageNumber, tag. The Parcel
        // constructor must read in this same order; a null tag is written by writeString and comes
        // back from readString as null.
        super.writeToParcel(dest, flags);
        dest.writeString(this.platformId);
        dest.writeString(this.appId);
        dest.writeString(this.userId);
        dest.writeString(this.devId);
        dest.writeInt(this.itemNumber);
        dest.writeInt(this.pageNumber);
        dest.writeString(this.tag);
    }

    public GetMediaListParams() {
    }

    /**
     * Rebuilds an instance from a parcel written by writeToParcel; the two ints look alike on the
     * wire, so only their order keeps the page size and the page number apart.
     */
    public GetMediaListParams(Parcel in) {
        super(in);
        this.platformId = in.readString();
        this.appId = in.readString();
        this.userId = in.readString();
        this.devId = in.readString();
        this.itemNumber = in.readInt();
        this.pageNumber = in.readInt();
        this.tag = in.readString();
    }

    public static final Parcelable.Creator<GetMediaListParams> CREATOR = new Parcelable.Creator<GetMediaListParams>() {
        @Override
        public GetMediaListParams createFromParcel(Parcel source) {
            return new GetMediaListParams(source);
        }

        @Override
        public GetMediaListParams[] newArray(int size) {
            return new GetMediaListParams[size];
        }
    };
}

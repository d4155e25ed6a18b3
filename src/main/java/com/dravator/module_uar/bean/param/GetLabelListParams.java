/*
 * Holds the query for a paged label list, identifying the platform, app, user and device plus a
 * page number and a page size, and carries it across Parcel boundaries on top of the UarBaseParams
 * fields. writeToParcel and the Parcel constructor form one format: base fields, four strings,
 * then pageNumber and itemNumber as ints.
 */
package com.dravator.module_uar.bean.param;

import android.os.Parcel;
import android.os.Parcelable;

public class GetLabelListParams extends UarBaseParams {
    private String platformId;
    private String appId;
    private String userId;
    private String devId;
    private int pageNumber;
    private int itemNumber;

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

    public int getPageNumber() {
        return pageNumber;
    }

    public String getPlatformId() {
        return platformId;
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

    public void setPageNumber(int pageNumber) {
        this.pageNumber = pageNumber;
    }

    public void setPlatformId(String platformId) {
        this.platformId = platformId;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The order here is the wire format: four strings, then two ints with pageNumber before
        // itemNumber. A new field must be added at the same position in the Parcel constructor.
        super.writeToParcel(dest, flags);
        dest.writeString(this.platformId);
        dest.writeString(this.appId);
        dest.writeString(this.userId);
        dest.writeString(this.devId);
        dest.writeInt(this.pageNumber);
        dest.writeInt(this.itemNumber);
    }

    public GetLabelListParams() {
    }

    /**
     * Mirrors writeToParcel; reading itemNumber before pageNumber would silently swap the page and
     * the page size, since both are plain ints with no tag in the parcel.
     */
    public GetLabelListParams(Parcel in) {
        super(in);
        this.platformId = in.readString();
        this.appId = in.readString();
        this.userId = in.readString();
        this.devId = in.readString();
        this.pageNumber = in.readInt();
        this.itemNumber = in.readInt();
    }

    public static final Parcelable.Creator<GetLabelListParams> CREATOR = new Parcelable.Creator<GetLabelListParams>() {
        @Override
        public GetLabelListParams createFromParcel(Parcel source) {
            return new GetLabelListParams(source);
        }

        @Override
        public GetLabelListParams[] newArray(int size) {
            return new GetLabelListParams[size];
        }
    };
}

/*
 * Carries the parameters for a paged label-list request: platform id, device id, page number and
 * item count, plus the inherited appId. getMap turns them into the inherited string map.
 * writeToParcel and the Parcel constructor move the same fields, including appId, across a Parcel
 * in one fixed order.
 */
package com.dravator.basic.dao.model.params.news;

import android.os.Parcel;
import android.os.Parcelable;

import com.dravator.basic.dao.model.params.RecommendPublicCloudParam;

import java.util.HashMap;

public class GetLabelListParams extends RecommendPublicCloudParam {
    private String platformId;

    private String devId;

    private int pageNumber;

    private int itemNumber;

    @Override
    public int describeContents() {
        return 0;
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

    @Override
    public HashMap<String, String> getMap() {
        // These four keys are put before super.getMap() is called. The two ints are sent as
        // decimal strings, so pageNumber 3 becomes "3".
        map.put("platformId", platformId);
        map.put("devId", devId);
        map.put("pageNumber", String.valueOf(pageNumber));
        map.put("itemNumber", String.valueOf(itemNumber));
        super.getMap();
        return map;
    }

    public int getPageNumber() {
        return pageNumber;
    }

    public String getPlatformId() {
        return platformId;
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

    public GetLabelListParams() {
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The order is the parent's fields, then platformId, devId, pageNumber, itemNumber, and
        // appId last. The Parcel constructor reads the same sequence, so a new field has to be
        // added at the same position in both.
        super.writeToParcel(dest, flags);
        dest.writeString(this.platformId);
        dest.writeString(this.devId);
        dest.writeInt(this.pageNumber);
        dest.writeInt(this.itemNumber);
        dest.writeString(this.appId);
    }

    public GetLabelListParams(Parcel in) {
        super(in);
        this.platformId = in.readString();
        this.devId = in.readString();
        this.pageNumber = in.readInt();
        this.itemNumber = in.readInt();
        this.appId = in.readString();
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

/*
 * Holds the request for content related to one contentId, with platform, app, user and device ids,
 * an item count and a list of content to leave out, and parcels it after the UarBaseParams fields.
 * It declares its own Serializable ExcludeIdBean, a separate type from the one nested in
 * GetRecomListParams, so a list of one cannot be assigned to the other. The list is written last
 * with writeList and read back into a newly created ArrayList.
 */
package com.dravator.module_uar.bean.param;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

public class GetRelatedRecomListParams extends UarBaseParams {
    private String platformId;
    private String appId;
    private String userId;
    private String devId;
    private String contentId;
    private int itemNumber;
    private List<ExcludeIdBean> excludeIds;

    public void setItemNumber(int itemNumber) {
        this.itemNumber = itemNumber;
    }

    public void setPlatformId(String platformId) {
        this.platformId = platformId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getAppId() {
        return appId;
    }

    public String getContentId() {
        return contentId;
    }

    public String getDevId() {
        return devId;
    }

    public List<ExcludeIdBean> getExcludeIds() {
        return excludeIds;
    }

    public int getItemNumber() {
        return itemNumber;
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

    public void setContentId(String contentId) {
        this.contentId = contentId;
    }

    public void setDevId(String devId) {
        this.devId = devId;
    }

    public void setExcludeIds(List<ExcludeIdBean> excludeIds) {
        this.excludeIds = excludeIds;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Base fields, five strings ending with contentId, itemNumber, then the exclusion list;
        // the Parcel constructor reads the same sequence.
        super.writeToParcel(dest, flags);
        dest.writeString(this.platformId);
        dest.writeString(this.appId);
        dest.writeString(this.userId);
        dest.writeString(this.devId);
        dest.writeString(this.contentId);
        dest.writeInt(this.itemNumber);
        // Each ExcludeIdBean goes through Java serialisation inside writeList, since the class is
        // Serializable and has no CREATOR.
        dest.writeList(excludeIds);
    }

    public GetRelatedRecomListParams() {
    }

    /**
     * Calls super(in) first so the base fields are consumed before platformId, as writeToParcel
     * wrote them.
     */
    public GetRelatedRecomListParams(Parcel in) {
        super(in);
        this.platformId = in.readString();
        this.appId = in.readString();
        this.userId = in.readString();
        this.devId = in.readString();
        this.contentId = in.readString();
        this.itemNumber = in.readInt();
        // readList fills a list supplied by the caller, so an empty ArrayList is created first; if
        // a null list was written, this list stays empty rather than becoming null.
        this.excludeIds = new ArrayList<ExcludeIdBean>();
        in.readList(this.excludeIds, ExcludeIdBean.class.getClassLoader());
    }

    public static final Parcelable.Creator<GetRelatedRecomListParams> CREATOR = new Parcelable.Creator<GetRelatedRecomListParams>() {
        @Override
        public GetRelatedRecomListParams createFromParcel(Parcel source) {
            return new GetRelatedRecomListParams(source);
        }

        @Override
        public GetRelatedRecomListParams[] newArray(int size) {
            return new GetRelatedRecomListParams[size];
        }
    };

    /**
     * Exclusion entry made of three public strings; being Serializable, its non-transient fields
     * make up its parcelled bytes.
     */
    public static class ExcludeIdBean implements java.io.Serializable {

        public String platformId;
        public String appId;
        public String contentId;

        public void setPlatformId(String platformId) {
            this.platformId = platformId;
        }

        public void setAppId(String appId) {
            this.appId = appId;
        }

        public void setContentId(String contentId) {
            this.contentId = contentId;
        }


        public String getPlatformId() {
            return platformId;
        }

        public String getAppId() {
            return appId;
        }

        public String getContentId() {
            return contentId;
        }
    }
}

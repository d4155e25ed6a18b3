/*
 * Holds a media id and a page position for a media-detail list request, and turns them into
 * request parameters or a Parcel. getMap sends all three values, with the ints as decimal strings.
 * The Parcel methods carry them in the order mediaId, pageNum, pageSize.
 */
package com.dravator.basic.dao.model.params.subscribe;

import android.os.Parcel;
import android.os.Parcelable;

import com.dravator.basic.dao.model.params.BaseParam;

import java.util.HashMap;

/**
 * 媒体号详情
 */
public class MediaGatherListParams extends BaseParam {
    private String mediaId;
    private int pageNum;
    private int pageSize;

    public String getMediaId() {
        return mediaId;
    }

    public void setMediaId(String mediaId) {
        this.mediaId = mediaId;
    }

    public int getPageNum() {
        return pageNum;
    }

    public void setPageNum(int pageNum) {
        this.pageNum = pageNum;
    }

    public int getPageSize() {
        return pageSize;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    public MediaGatherListParams() {
    }

    @Override public int describeContents() { return 0; }

    @Override
    public HashMap<String, String> getMap() {
        super.getMap();
        map.put("mediaId", mediaId);
        // HashMap keeps no order, so the put order here has no effect on the request; e.g. pageNum
        // 1 and pageSize 10 become "1" and "10".
        map.put("pageSize", String.valueOf(pageSize));
        map.put("pageNum", String.valueOf(pageNum));
        return map;
    }

    @Override public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(this.mediaId);
        // In the Parcel, pageNum comes before pageSize, unlike the put order in getMap; the
        // constructor below must follow this order.
        dest.writeInt(this.pageNum);
        dest.writeInt(this.pageSize);
    }

    public MediaGatherListParams(Parcel in) {
        super(in);
        this.mediaId = in.readString();
        this.pageNum = in.readInt();
        this.pageSize = in.readInt();
    }

    public static final Parcelable.Creator<MediaGatherListParams> CREATOR = new Parcelable.Creator<MediaGatherListParams>() {
        @Override
        public MediaGatherListParams createFromParcel(Parcel source) {
            return new MediaGatherListParams(source);
        }

        @Override
        public MediaGatherListParams[] newArray(int size) {
            return new MediaGatherListParams[size];
        }
    };
}

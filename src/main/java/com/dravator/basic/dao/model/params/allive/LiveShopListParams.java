/*
 * Describes one page of a list request identified by mediaId and contentId. getMap sends the ids
 * as given and the page numbers as decimal strings. The parcel methods carry the same four fields
 * after the base data: strings first, then pageNum and pageSize.
 */
package com.dravator.basic.dao.model.params.allive;

import android.os.Parcel;
import android.os.Parcelable;

import com.dravator.basic.dao.model.params.BaseParam;

import java.util.HashMap;

public class LiveShopListParams extends BaseParam {

    private String mediaId;
    private String contentId;
    /**
     * Neither page value is checked; both default to 0, which getMap sends as "0".
     */
    private int pageNum;
    private int pageSize;

    public String getContentId() {
        return contentId;
    }

    /**
     * Adds the four entries to the inherited map field after the superclass call and returns that
     * field. For pageNum 1 and pageSize 10 the map gets "1" and "10"; a missing id becomes a null
     * value.
     */
    @Override
    public HashMap<String, String> getMap() {
        super.getMap();
        map.put("mediaId", mediaId);
        map.put("contentId", contentId);
        map.put("pageNum", String.valueOf(pageNum));
        map.put("pageSize", String.valueOf(pageSize));
        return map;
    }

    public String getMediaId() {
        return mediaId;
    }

    public int getPageNum() {
        return pageNum;
    }

    public int getPageSize() {
        return pageSize;
    }

    public void setContentId(String contentId) {
        this.contentId = contentId;
    }

    public void setMediaId(String mediaId) {
        this.mediaId = mediaId;
    }

    public void setPageNum(int pageNum) {
        this.pageNum = pageNum;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Field order and kinds here, two writeString then two writeInt, define what the Parcel
     * constructor must read.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(this.mediaId);
        dest.writeString(this.contentId);
        dest.writeInt(this.pageNum);
        dest.writeInt(this.pageSize);
    }

    public LiveShopListParams() {
    }

    /**
     * pageNum has to be read before pageSize; both are ints, so reversing them would exchange the
     * values unnoticed.
     */
    public LiveShopListParams(Parcel in) {
        super(in);
        this.mediaId = in.readString();
        this.contentId = in.readString();
        this.pageNum = in.readInt();
        this.pageSize = in.readInt();
    }

    public static final Parcelable.Creator<LiveShopListParams> CREATOR = new Parcelable.Creator<LiveShopListParams>() {
        @Override
        public LiveShopListParams createFromParcel(Parcel source) {
            return new LiveShopListParams(source);
        }

        @Override
        public LiveShopListParams[] newArray(int size) {
            return new LiveShopListParams[size];
        }
    };
}

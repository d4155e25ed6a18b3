/*
 * Describes one page of a listing keyed by mediaId and contentId. getMap sends all four fields as
 * strings, with pageNum and pageSize turned into decimal text. The parcel methods carry the fields
 * after the base data as two strings followed by two ints.
 */
package com.dravator.basic.dao.model.params.allive;

import android.os.Parcel;
import android.os.Parcelable;

import com.dravator.basic.dao.model.params.BaseParam;

import java.util.HashMap;

public class LiveGiftRecordParams extends BaseParam {

    private String mediaId;
    private String contentId;
    /**
     * pageNum and pageSize are plain ints with no range check; left unset they stay 0 and are sent
     * as "0".
     */
    private int pageNum;
    private int pageSize;

    public String getContentId() {
        return contentId;
    }

    /**
     * Fills the inherited map field after the superclass call. For pageNum 2 and pageSize 20 the
     * entries are "2" and "20", while unset ids become null values.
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
     * Strings go through writeString and page numbers through writeInt, so the Parcel constructor
     * must use the matching read call for each field, in the same order.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(this.mediaId);
        dest.writeString(this.contentId);
        dest.writeInt(this.pageNum);
        dest.writeInt(this.pageSize);
    }

    public LiveGiftRecordParams() {
    }

    /**
     * Reading pageSize before pageNum would silently swap them, since both are ints.
     */
    public LiveGiftRecordParams(Parcel in) {
        super(in);
        this.mediaId = in.readString();
        this.contentId = in.readString();
        this.pageNum = in.readInt();
        this.pageSize = in.readInt();
    }

    public static final Parcelable.Creator<LiveGiftRecordParams> CREATOR = new Parcelable.Creator<LiveGiftRecordParams>() {
        @Override
        public LiveGiftRecordParams createFromParcel(Parcel source) {
            return new LiveGiftRecordParams(source);
        }

        @Override
        public LiveGiftRecordParams[] newArray(int size) {
            return new LiveGiftRecordParams[size];
        }
    };
}

/*
 * Holds paging and keyword values for a video news request, turns them into the request's string
 * map, and carries them through Android Parcels. Unlike the topic parameter classes, the keyword
 * key is always sent, not only when it has text. Parcel writing and reading follow the same
 * parent-first, fixed field order.
 */
package com.dravator.basic.dao.model.params.news;

import android.os.Parcel;
import android.os.Parcelable;

import com.dravator.basic.dao.model.params.BaseParam;

import java.util.HashMap;

public class VideoNewsParams extends BaseParam {
    public static final Creator<VideoNewsParams> CREATOR = new Creator<VideoNewsParams>() {
        @Override
        public VideoNewsParams createFromParcel(Parcel source) {
            return new VideoNewsParams(source);
        }

        @Override
        public VideoNewsParams[] newArray(int size) {
            return new VideoNewsParams[size];
        }
    };
    private int pageNum;
    private int pageSize;
    /**
     * Starts as an empty string, so a fresh instance still sends keyword "" without setKeyword
     * ever being called.
     */
    private String keyword ="";

    @Override
    public int describeContents() {
        return 0;
    }

    public String getKeyword() {
        return keyword;
    }

    @Override
    public HashMap<String, String> getMap() {
        super.getMap();
        map.put("pageNum", String.valueOf(pageNum));
        map.put("pageSize", String.valueOf(pageSize));
        // The keyword is put unconditionally. Its value is whatever the field holds: "" by
        // default, or null if it was set to null or read back as null from a Parcel.
        map.put("keyword", keyword);
        return map;
    }

    public int getPageNum() {
        return pageNum;
    }

    public int getPageSize() {
        return pageSize;
    }

    public void setKeyword(String keyword) {
        this.keyword = keyword;
    }

    public void setPageNum(int pageNum) {
        this.pageNum = pageNum;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    /**
     * Writes parent data, then pageNum, pageSize and keyword. The Parcel constructor must read
     * them back in this same sequence.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeInt(this.pageNum);
        dest.writeInt(this.pageSize);
        dest.writeString(this.keyword);
    }

    public VideoNewsParams() {
    }

    /**
     * A keyword parcelled as null comes back as null here, replacing the "" default.
     */
    public VideoNewsParams(Parcel in) {
        super(in);
        this.pageNum = in.readInt();
        this.pageSize = in.readInt();
        this.keyword = in.readString();
    }
}

/*
 * Holds a paged, filtered listing query: user id, code, keyword, page number and page size. getMap
 * adds these five to the parent's entries as strings. writeToParcel and the Parcel constructor
 * move the same five fields, in one fixed order, after the parent's data.
 */
package com.dravator.basic.dao.model.params.subscribe;

import android.os.Parcel;

import com.dravator.basic.dao.model.params.BaseParam;

import java.util.HashMap;

public class MediaItemListParams extends BaseParam {

    private String userId;
    private String code;
    private String keyword;
    private int pageNum;
    private int pageSize;


    @Override
    public int describeContents() {
        return 0;
    }


    public String getCode() {
        return code;
    }

    public String getKeyword() {
        return keyword;
    }

    @Override
    public HashMap<String, String> getMap() {
        super.getMap();
        // The string fields go in with no checks, so a null userId, code or keyword still creates
        // its key, with a null value.
        map.put("userId", userId);
        map.put("code", code);
        map.put("keyword", keyword);
        // The ints are converted with String.valueOf, so an unset page number goes out as "0" and
        // never as a missing key; a pageSize of 20 becomes "20".
        map.put("pageNum", String.valueOf(pageNum));
        map.put("pageSize", String.valueOf(pageSize));


        return map;
    }

    public int getPageNum() {
        return pageNum;
    }

    public int getPageSize() {
        return pageSize;
    }

    public String getUserId() {
        return userId;
    }

    public void setCode(String code) {
        this.code = code;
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

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public MediaItemListParams() {
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Parcel fields carry no names, so this write order (three strings, then two ints) must
        // match the reads in the Parcel constructor exactly. Reordering one side shifts every
        // later value.
        super.writeToParcel(dest, flags);
        dest.writeString(this.userId);
        dest.writeString(this.code);
        dest.writeString(this.keyword);
        dest.writeInt(this.pageNum);
        dest.writeInt(this.pageSize);
    }

    public MediaItemListParams(Parcel in) {
        super(in);
        this.userId = in.readString();
        this.code = in.readString();
        this.keyword = in.readString();
        this.pageNum = in.readInt();
        this.pageSize = in.readInt();
    }

    public static final Creator<MediaItemListParams> CREATOR = new Creator<MediaItemListParams>() {
        @Override
        public MediaItemListParams createFromParcel(Parcel source) {
            return new MediaItemListParams(source);
        }

        @Override
        public MediaItemListParams[] newArray(int size) {
            return new MediaItemListParams[size];
        }
    };
}

/*
 * Builds the parameters of a paged keyword search: a numeric type, the keyword, and the page
 * number and size. getMap renders each as a string entry, and a Parcel round trip uses the fixed
 * order type, keyword, pageNum, pageSize after the base class's data.
 */
package com.dravator.basic.dao.model.params.rft;

import android.os.Parcel;
import android.os.Parcelable;

import com.dravator.basic.dao.model.params.BaseParam;

import java.util.HashMap;

public class RTFSearchParams extends BaseParam {

    private int type;// 1：表示视频直播 2：表示点播

    private String keyword;// 关键字

    private int pageNum;

    private int pageSize;

    public RTFSearchParams() {
    }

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
        // type is sent without any check, so a default object sends "0" for it; for example,
        // setType(2) yields "2".
        map.put("type", String.valueOf(type));
        // The keyword is sent exactly as set, including a null value if setKeyword was never
        // called.
        map.put("keyword", keyword);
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

    public int getType() {
        return type;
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

    public void setType(int type) {
        this.type = type;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        // This write order is the layout the Parcel constructor reads back. Both must change
        // together.
        dest.writeInt(this.type);
        dest.writeString(this.keyword);
        dest.writeInt(this.pageNum);
        dest.writeInt(this.pageSize);
    }

    public RTFSearchParams(Parcel in) {
        super(in);
        this.type = in.readInt();
        this.keyword = in.readString();
        this.pageNum = in.readInt();
        this.pageSize = in.readInt();
    }

    /**
     * Used by Android to recreate instances from a Parcel. It delegates to the Parcel constructor,
     * which restores the base data before this class's four fields.
     */
    public static final Parcelable.Creator<RTFSearchParams> CREATOR = new Parcelable.Creator<RTFSearchParams>() {
        @Override
        public RTFSearchParams createFromParcel(Parcel source) {
            return new RTFSearchParams(source);
        }

        @Override
        public RTFSearchParams[] newArray(int size) {
            return new RTFSearchParams[size];
        }
    };
}

/*
 * Holds the filters for an open Q&A list request: a type, an optional keyword and paging values.
 * getMap turns these filters into the request's string map, and the Parcelable methods pass them
 * between components. It is the only class here whose getMap assigns super.getMap()'s result to
 * the map field before adding entries. It is also the only one that replaces a null keyword with
 * an empty string.
 */
package com.dravator.basic.dao.model.params.politics;

import android.os.Parcel;
import android.os.Parcelable;

import com.dravator.basic.dao.model.params.BaseParam;

import java.util.HashMap;

public class GetOpenQaListParams extends BaseParam {

    public static final Creator<GetOpenQaListParams> CREATOR = new Creator<GetOpenQaListParams>() {
        @Override
        public GetOpenQaListParams createFromParcel(Parcel source) {
            return new GetOpenQaListParams(source);
        }

        @Override
        public GetOpenQaListParams[] newArray(int size) {
            return new GetOpenQaListParams[size];
        }
    };
    private int politicType;
    private String keyword;
    private int pageNum;
    private int pageSize;

    @Override
    public int describeContents() {
        return 0;
    }

    public String getKeyword() {
        return keyword;
    }

    /**
     * Every key is always present. The ints are sent as decimal text, so politicType 3 with
     * pageNum 1 sends "3" and "1".
     */
    @Override
    public HashMap<String, String> getMap() {
        // Stores the parent's returned map in the inherited field, and all later puts go into that
        // map.
        map = super.getMap();
        map.put("politicType",String.valueOf(politicType));
        map.put("pageNum", String.valueOf(pageNum));
        map.put("pageSize", String.valueOf(pageSize));
        // A null keyword is sent as "", so the server always receives a string value for this key.
        map.put("keyword", keyword == null ? "" : keyword);
        return map;
    }

    public int getPageNum() {
        return pageNum;
    }

    public int getPageSize() {
        return pageSize;
    }

    public int getPoliticType() {
        return politicType;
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

    public void setPoliticType(int politicType) {
        this.politicType = politicType;
    }

    /**
     * Write order: parent data, politicType, keyword, pageNum, pageSize. The constructor reads the
     * same sequence.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeInt(this.politicType);
        dest.writeString(this.keyword);
        dest.writeInt(this.pageNum);
        dest.writeInt(this.pageSize);
    }

    public GetOpenQaListParams() {
    }

    /**
     * Restores the fields in writeToParcel's order. A null keyword stays null here and only
     * becomes "" in getMap.
     */
    public GetOpenQaListParams(Parcel in) {
        super(in);
        this.politicType = in.readInt();
        this.keyword = in.readString();
        this.pageNum = in.readInt();
        this.pageSize = in.readInt();
    }
}

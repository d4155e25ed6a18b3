/*
 * Holds a content type, optional keyword and paging values for a content list request. getMap
 * turns them into the request's string map, and the class implements Parcelable to cross Android
 * components. All four entries are always put into the map. The Parcel order is contentType,
 * keyword, pageNum, pageSize, and writeToParcel and the Parcel constructor share it.
 */
package com.dravator.basic.dao.model.params.politics;

import android.os.Parcel;
import android.os.Parcelable;

import com.dravator.basic.dao.model.params.BaseParam;

import java.util.HashMap;

public class GetContentListParams extends BaseParam implements Parcelable {

    public static final Creator<GetContentListParams> CREATOR = new Creator<GetContentListParams>() {
        @Override
        public GetContentListParams createFromParcel(Parcel source) {
            return new GetContentListParams(source);
        }

        @Override
        public GetContentListParams[] newArray(int size) {
            return new GetContentListParams[size];
        }
    };
    private int contentType;
    private String keyword;
    private int pageNum;
    private int pageSize;

    @Override
    public int describeContents() {
        return 0;
    }

    public int getContentType() {
        return contentType;
    }

    public String getKeyword() {
        return keyword;
    }

    /**
     * The three ints become decimal text; unset ones are sent as "0". The keyword is put as is, so
     * a never-set keyword is stored as a null value rather than omitted.
     */
    @Override
    public HashMap<String, String> getMap() {
        super.getMap();
        map.put("contentType",String.valueOf(contentType));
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

    public void setContentType(int contentType) {
        this.contentType = contentType;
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
     * The keyword sits between ints in the Parcel, so moving it on only one side would make the
     * reader take string data as numbers.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeInt(this.contentType);
        dest.writeString(this.keyword);
        dest.writeInt(this.pageNum);
        dest.writeInt(this.pageSize);
    }

    public GetContentListParams() {
    }

    /**
     * Reads the parent's data and then the four fields in writeToParcel's order.
     */
    public GetContentListParams(Parcel in) {
        super(in);
        this.contentType = in.readInt();
        this.keyword = in.readString();
        this.pageNum = in.readInt();
        this.pageSize = in.readInt();
    }
}

/*
 * Holds the content id and paging values for a comment list request. getMap flattens them to
 * string entries, and the object is carried across components as a Parcel. The parcel constructor
 * must read fields in the same order writeToParcel writes them, with the base fields first.
 */
package com.dravator.basic.dao.model.params.news;

import android.os.Parcel;
import android.os.Parcelable;

import com.dravator.basic.dao.model.params.BaseParam;

import java.util.HashMap;

public class CommentListParams extends BaseParam {

    private String contentId;
    private int pageNum;
    private int pageSize;

    public CommentListParams() {
    }

    public String getContentId() {
        return contentId;
    }

    public void setContentId(String contentId) {
        this.contentId = contentId;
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

    @Override
    public HashMap<String, String> getMap() {
        super.getMap();
        // A null contentId is stored as a null value, since HashMap accepts nulls. The ints become
        // decimal strings, so a pageNum of 3 gives "3".
        map.put("contentId", contentId);
        map.put("pageNum", String.valueOf(pageNum));
        map.put("pageSize", String.valueOf(pageSize));
        return map;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(this.contentId);
        dest.writeInt(this.pageNum);
        dest.writeInt(this.pageSize);
    }

    /**
     * CREATOR calls this constructor. Reading in a different order from writeToParcel would hand
     * each field another field's value.
     */
    public CommentListParams(Parcel in) {
        super(in);
        this.contentId = in.readString();
        this.pageNum = in.readInt();
        this.pageSize = in.readInt();
    }

    public static final Parcelable.Creator<CommentListParams> CREATOR = new Parcelable.Creator<CommentListParams>() {
        @Override
        public CommentListParams createFromParcel(Parcel source) {
            return new CommentListParams(source);
        }

        @Override
        public CommentListParams[] newArray(int size) {
            return new CommentListParams[size];
        }
    };
}

/*
 * Holds a user id and a page position for a leave-message list request, and converts them to a
 * request map or a Parcel. The fields are set either by the convenience constructor or by the
 * setters. getMap then sends them as strings, and the Parcel code moves them in the order userId,
 * pageNum, pageSize.
 */
package com.dravator.basic.dao.model.params.subscribe;

import android.os.Parcel;
import android.os.Parcelable;

import com.dravator.basic.dao.model.params.BaseParam;

import java.util.HashMap;

public class LeaveMessageParams extends BaseParam {
    private String userId;//用户id
    private int pageNum;
    private int pageSize;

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

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public LeaveMessageParams() {
    }

    /**
     * Sets all three fields at once; the base state comes from the superclass no-argument
     * constructor, which runs implicitly.
     */
    public LeaveMessageParams(String userId, int pageNum, int pageSize) {
        this.userId = userId;
        this.pageNum = pageNum;
        this.pageSize = pageSize;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public HashMap<String, String> getMap() {
        super.getMap();
        map.put("userId", userId);
        // Concatenating with "" turns the ints into decimal text, e.g. pageSize 20 becomes "20".
        map.put("pageNum", "" + pageNum);
        map.put("pageSize", "" + pageSize);
        return map;
    }

    @Override public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(this.userId);
        dest.writeInt(this.pageNum);
        dest.writeInt(this.pageSize);
    }

    /**
     * Reads must follow writeToParcel's order; swapping pageNum and pageSize here would silently
     * swap the two values.
     */
    public LeaveMessageParams(Parcel in) {
        super(in);
        this.userId = in.readString();
        this.pageNum = in.readInt();
        this.pageSize = in.readInt();
    }

    public static final Parcelable.Creator<LeaveMessageParams> CREATOR = new Parcelable.Creator<LeaveMessageParams>() {
        @Override
        public LeaveMessageParams createFromParcel(Parcel source) {
            return new LeaveMessageParams(source);
        }

        @Override
        public LeaveMessageParams[] newArray(int size) {
            return new LeaveMessageParams[size];
        }
    };



}

/*
 * Pages through one user's collection. userId, page number and page size are set by the setters or
 * the three-argument constructor, added to the parent's entries by getMap, and copied through a
 * Parcel in a fixed order.
 */
package com.dravator.basic.dao.model.params.subscribe;

import android.os.Parcel;

import com.dravator.basic.dao.model.params.BaseParam;

import java.util.HashMap;

public class MineCollectionParams extends BaseParam {

    private String userId;
    private int pageNum;
    private int pageSize;


    @Override
    public int describeContents() {
        return 0;
    }


    @Override
    public HashMap<String, String> getMap() {
        super.getMap();
        map.put("userId", userId);
        // Concatenating with an empty string turns the int into its decimal text, so pageNum 3
        // gives "3" and an unset value gives "0".
        map.put("pageNum", pageNum + "");
        map.put("pageSize", pageSize + "");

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

    public void setPageNum(int pageNum) {
        this.pageNum = pageNum;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public MineCollectionParams() {
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(this.userId);
        dest.writeInt(this.pageNum);
        dest.writeInt(this.pageSize);
    }

    /**
     * No super(...) call is written, so the parent's no-argument constructor runs first. The three
     * values are stored unchecked, so a negative page or size passes straight through to getMap.
     */
    public MineCollectionParams(String userId, int pageNum, int pageSize) {
        this.userId = userId;
        this.pageNum = pageNum;
        this.pageSize = pageSize;
    }

    public MineCollectionParams(Parcel in) {
        super(in);
        this.userId = in.readString();
        this.pageNum = in.readInt();
        this.pageSize = in.readInt();
    }

    public static final Creator<MineCollectionParams> CREATOR = new Creator<MineCollectionParams>() {
        @Override
        public MineCollectionParams createFromParcel(Parcel source) {
            return new MineCollectionParams(source);
        }

        @Override
        public MineCollectionParams[] newArray(int size) {
            return new MineCollectionParams[size];
        }
    };
}

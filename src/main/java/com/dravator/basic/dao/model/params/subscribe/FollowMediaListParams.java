/*
 * Carries paging values and a user id for a followed-media list request. getMap exposes them as
 * string request parameters, and the class is also a Parcelable. userId is put into the map
 * unconditionally, so a null userId becomes a null value under its key.
 */
package com.dravator.basic.dao.model.params.subscribe;

import android.os.Parcel;
import android.os.Parcelable;

import com.dravator.basic.dao.model.params.BaseParam;

import java.util.HashMap;

public class FollowMediaListParams extends BaseParam {
    private int pageNum;
    private int pageSize;
    private String userId;

    public FollowMediaListParams() {
    }

    @Override
    public int describeContents() {
        return 0;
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

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    @Override
    public HashMap<String, String> getMap() {
        super.getMap();
        // Ints are sent as decimal strings, so an unset page number or size goes out as "0".
        map.put("pageNum", String.valueOf(pageNum));
        map.put("pageSize", String.valueOf(pageSize));
        map.put("userId", userId);
        return map;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeInt(this.pageNum);
        dest.writeInt(this.pageSize);
        dest.writeString(this.userId);
    }

    public FollowMediaListParams(Parcel in) {
        // Reads base state first, then pageNum, pageSize and userId, in the order writeToParcel
        // wrote them.
        super(in);
        this.pageNum = in.readInt();
        this.pageSize = in.readInt();
        this.userId = in.readString();
    }

    public static final Parcelable.Creator<FollowMediaListParams> CREATOR = new Parcelable.Creator<FollowMediaListParams>() {
        @Override
        public FollowMediaListParams createFromParcel(Parcel source) {
            return new FollowMediaListParams(source);
        }

        @Override
        public FollowMediaListParams[] newArray(int size) {
            return new FollowMediaListParams[size];
        }
    };
}

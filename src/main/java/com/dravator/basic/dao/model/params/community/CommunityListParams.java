/*
 * Carries a child plate id and paging values for a paged list request, exposed as a request map
 * and as a Parcelable.
 */
package com.dravator.basic.dao.model.params.community;

import android.os.Parcel;
import android.os.Parcelable;

import com.dravator.basic.dao.model.params.BaseParam;

import java.util.HashMap;

public class CommunityListParams extends BaseParam {

    /**
     * Sent under the map key plateId, not childPlateId, so the field name and the key differ.
     */
    private String childPlateId;
    private String pageNum;
    private String pageSize;

    public CommunityListParams() {
    }

    public String getChildPlateId() {
        return childPlateId;
    }

    @Override
    public HashMap<String, String> getMap() {
        super.getMap();
        map.put("plateId",childPlateId);
        // Paging values are kept as strings and passed through unchanged, for example pageNum "1"
        // and pageSize "20". No numeric check is made, and null values are still put.
        map.put("pageNum",pageNum);
        map.put("pageSize",pageSize);
        return map;
    }

    public String getPageNum() {
        return pageNum;
    }

    public String getPageSize() {
        return pageSize;
    }

    public void setChildPlateId(String childPlateId) {
        this.childPlateId = childPlateId;
    }

    public void setPageNum(String pageNum) {
        this.pageNum = pageNum;
    }

    public void setPageSize(String pageSize) {
        this.pageSize = pageSize;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order childPlateId, pageNum, pageSize after the base fields must match the
        // reads in the Parcel constructor.
        super.writeToParcel(dest, flags);
        dest.writeString(this.childPlateId);
        dest.writeString(this.pageNum);
        dest.writeString(this.pageSize);
    }

    public CommunityListParams(Parcel in) {
        super(in);
        this.childPlateId = in.readString();
        this.pageNum = in.readString();
        this.pageSize = in.readString();
    }

    public static final Parcelable.Creator<CommunityListParams> CREATOR = new Parcelable.Creator<CommunityListParams>() {
        @Override
        public CommunityListParams createFromParcel(Parcel source) {
            return new CommunityListParams(source);
        }

        @Override
        public CommunityListParams[] newArray(int size) {
            return new CommunityListParams[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }
}

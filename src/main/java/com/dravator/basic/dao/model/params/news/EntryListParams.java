/*
 * Carries paging values and its own apiSign string for an entry list request. getMap adds all
 * three to the inherited map, and the Parcel methods write and read them in the same order after
 * the base fields.
 */
package com.dravator.basic.dao.model.params.news;

import android.os.Parcel;
import android.os.Parcelable;

import com.dravator.basic.dao.model.params.BaseParam;

import java.util.HashMap;

public class EntryListParams extends BaseParam {
    private int pageNum;
    private int pageSize;
    /**
     * This field backs the overridden getApiSign and setApiSign, so calls through this class's
     * overrides read and write it.
     */
    private String apiSign;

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
    public String getApiSign() {
        return apiSign;
    }

    @Override
    public void setApiSign(String apiSign) {
        this.apiSign = apiSign;
    }

    @Override
    public HashMap<String, String> getMap() {
        super.getMap();
        map.put("pageNum", String.valueOf(pageNum));
        map.put("pageSize", String.valueOf(pageSize));
        // apiSign is always added, even when null. pageNum and pageSize default to 0 and are sent
        // as "0" if never set.
        map.put("apiSign", apiSign);
        return map;
    }

    public EntryListParams() {
    }


    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeInt(this.pageNum);
        dest.writeInt(this.pageSize);
        dest.writeString(this.apiSign);
    }

    /**
     * The read order of pageNum, pageSize and apiSign must match the order used in writeToParcel.
     */
    public EntryListParams(Parcel in) {
        super(in);
        this.pageNum = in.readInt();
        this.pageSize = in.readInt();
        this.apiSign = in.readString();
    }

    public static final Parcelable.Creator<EntryListParams> CREATOR = new Parcelable.Creator<EntryListParams>() {
        @Override
        public EntryListParams createFromParcel(Parcel source) {
            return new EntryListParams(source);
        }

        @Override
        public EntryListParams[] newArray(int size) {
            return new EntryListParams[size];
        }
    };
}

/*
 * Holds paging input for this listing request, a page number and a page size. getMap adds both as
 * string request parameters, and they travel across a Parcel behind whatever the base class
 * writes. Both stay 0 after the no-argument constructor until they are set.
 */
package com.dravator.basic.dao.model.params.train;

import android.os.Parcel;
import android.os.Parcelable;

import com.dravator.basic.dao.model.params.BaseParam;

import java.util.HashMap;

/**
 * 签到记录
 */
public class LiveUserSignRecordParams extends BaseParam {
    private int pageNum;

    private int pageSize;

    public LiveUserSignRecordParams() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public HashMap<String, String> getMap() {
        super.getMap();
        // String.valueOf renders the ints in decimal, so pageNum 3 and pageSize 15 become "3" and
        // "15". Negative values pass through unchecked.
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

    /**
     * Restores the two ints in the order writeToParcel writes them after super. It skips any
     * base-class read, so source must be positioned at pageNum when this is called.
     */
    @Override
    public void readFromParcel(Parcel source) {
        pageNum = source.readInt();
        pageSize = source.readInt();
    }

    public void setPageNum(int pageNum) {
        this.pageNum = pageNum;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeInt(this.pageNum);
        dest.writeInt(this.pageSize);
    }

    public LiveUserSignRecordParams(Parcel in) {
        super(in);
        this.pageNum = in.readInt();
        this.pageSize = in.readInt();
    }

    public static final Parcelable.Creator<LiveUserSignRecordParams> CREATOR = new Parcelable.Creator<LiveUserSignRecordParams>() {
        @Override
        public LiveUserSignRecordParams createFromParcel(Parcel source) {
            return new LiveUserSignRecordParams(source);
        }

        @Override
        public LiveUserSignRecordParams[] newArray(int size) {
            return new LiveUserSignRecordParams[size];
        }
    };
}

/*
 * Carries the page number and page size for a paged request. getMap adds both as decimal strings
 * to the inherited parameter map. The Parcel constructor and writeToParcel move them across
 * processes in a fixed order after the base fields.
 */
package com.dravator.basic.dao.model.params.user;

import android.os.Parcel;
import android.os.Parcelable;

import com.dravator.basic.dao.model.params.BaseParam;

import java.util.HashMap;

/**
 * package: com.dravator.basic.dao.model.params.user
 */

public class IntegralDetailParams extends BaseParam {

    /**
     * Both ints default to 0 until set, so getMap then sends "0" rather than leaving the key out.
     */
    private int pageSize;
    private int pageNum;

    public IntegralDetailParams() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public HashMap<String, String> getMap() {
        // The return value is ignored; the call is relied on to prepare the inherited map field
        // that the next lines extend and return.
        super.getMap();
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

    public void setPageNum(int mPageNum) {
        pageNum = mPageNum;
    }

    public void setPageSize(int mPageSize) {
        pageSize = mPageSize;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeInt(this.pageNum);
        dest.writeInt(this.pageSize);
    }

    /**
     * Reads pageNum then pageSize, mirroring writeToParcel; swapping the order on either side
     * would exchange the two values.
     */
    private IntegralDetailParams(Parcel in) {
        super(in);
        this.pageNum = in.readInt();
        this.pageSize = in.readInt();
    }

    public static final Parcelable.Creator<IntegralDetailParams> CREATOR = new Parcelable.Creator<IntegralDetailParams>() {
        @Override
        public IntegralDetailParams createFromParcel(Parcel source) {
            return new IntegralDetailParams(source);
        }

        @Override
        public IntegralDetailParams[] newArray(int size) {
            return new IntegralDetailParams[size];
        }
    };
}

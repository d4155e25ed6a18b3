/*
 * Paging request for the user's own bursts. It extends the plain base class, not the list-paging
 * one, and carries pageNum and pageSize itself. getMap turns both ints into strings. The Parcel
 * form writes the base fields, then pageNum, then pageSize, and the constructor reads them back in
 * that order.
 */
package com.dravator.basic.dao.model.params.burst;

import android.os.Parcel;

import com.dravator.basic.dao.model.params.BaseParam;

import java.util.HashMap;

/**
 * @description：请求我的爆料数据
 */
public class MyBurstParams extends BaseParam {

    /**
     * Both ints default to 0 until set, and no range is enforced by this class.
     */
    private int pageNum;
    private int pageSize;


    public MyBurstParams() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public HashMap<String, String> getMap() {
        // Base entries go into the inherited map before the paging keys.
        super.getMap();
        // String.valueOf converts the ints, so pageNum 2 and pageSize 20 become "2" and "20", and
        // unset fields become "0". Negative values pass through unchanged, for example "-1".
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

    public void setPageNum(int pageNum) {
        this.pageNum = pageNum;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        // writeInt pairs with readInt in the constructor, pageNum first. Reordering one side only
        // would swap the page number and the page size.
        dest.writeInt(this.pageNum);
        dest.writeInt(this.pageSize);
    }

    /**
     * super(in) consumes the base fields before the two ints are read.
     */
    public MyBurstParams(Parcel in) {
        super(in);
        this.pageNum = in.readInt();
        this.pageSize = in.readInt();
    }

    public static final Creator<MyBurstParams> CREATOR = new Creator<MyBurstParams>() {
        @Override
        public MyBurstParams createFromParcel(Parcel source) {
            return new MyBurstParams(source);
        }

        @Override
        public MyBurstParams[] newArray(int size) {
            return new MyBurstParams[size];
        }
    };
}

/*
 * Holds only paging input, a page number and a page size. getMap turns both into string request
 * parameters, and writeToParcel carries them across a Parcel after whatever the base class writes.
 * The no-argument constructor leaves both at 0 until the setters run.
 */
package com.dravator.basic.dao.model.params.train;

import android.os.Parcel;
import android.os.Parcelable;

import com.dravator.basic.dao.model.params.BaseParam;

import java.util.HashMap;

public class LiveUserQuestionParams extends BaseParam {
    private int pageNum;

    private int pageSize;

    public LiveUserQuestionParams() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public HashMap<String, String> getMap() {
        super.getMap();
        // Both ints become decimal strings, so page 1 of 10 gives "1" and "10". With no setters
        // called, the request carries "0" and "0".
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
     * Reads pageNum then pageSize, matching the order writeToParcel appends them. It does not call
     * super.readFromParcel, so source must already be positioned at pageNum.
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

    public LiveUserQuestionParams(Parcel in) {
        super(in);
        this.pageNum = in.readInt();
        this.pageSize = in.readInt();
    }

    public static final Parcelable.Creator<LiveUserQuestionParams> CREATOR = new Parcelable.Creator<LiveUserQuestionParams>() {
        @Override
        public LiveUserQuestionParams createFromParcel(Parcel source) {
            return new LiveUserQuestionParams(source);
        }

        @Override
        public LiveUserQuestionParams[] newArray(int size) {
            return new LiveUserQuestionParams[size];
        }
    };
}

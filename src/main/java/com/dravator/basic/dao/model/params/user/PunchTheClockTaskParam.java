/*
 * Holds a completion-state filter and paging values for a task list request. getMap turns the
 * three ints into text entries of the base class's map for sending. writeToParcel and the Parcel
 * constructor round-trip them as three ints after the base fields.
 */
package com.dravator.basic.dao.model.params.user;

import android.os.Parcel;
import android.os.Parcelable;
import com.dravator.basic.dao.model.params.BaseParam;
import java.util.HashMap;

/**
 * Parameters of the punch the clock task request.
 */
public class PunchTheClockTaskParam extends BaseParam {
    // 0 not done, 1 done
    private int completeState;
    /**
     * Like completeState, the page number and page size are ints, so each is 0 until its setter is
     * called.
     */
    private int pageNum;
    private int pageSize;

    public int getCompleteState() {
        return completeState;
    }

    public void setCompleteState(int completeState) {
        this.completeState = completeState;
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

    public PunchTheClockTaskParam() {
    }

    @Override
    public HashMap<String, String> getMap() {
        HashMap<String, String> map = super.getMap();
        // Ints become decimal text here, so an unset field is sent as "0"; a fresh object yields
        // "0" for completeState, pageNum and pageSize.
        map.put("completeState", String.valueOf(completeState));
        map.put("pageNum", String.valueOf(pageNum));
        map.put("pageSize", String.valueOf(pageSize));
        return map;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        // Written as ints in the order completeState, pageNum, pageSize, and the Parcel
        // constructor reads them back in that order.
        dest.writeInt(this.completeState);
        dest.writeInt(this.pageNum);
        dest.writeInt(this.pageSize);
    }

    public PunchTheClockTaskParam(Parcel in) {
        super(in);
        this.completeState = in.readInt();
        this.pageNum = in.readInt();
        this.pageSize = in.readInt();
    }

    public static final Parcelable.Creator<PunchTheClockTaskParam> CREATOR = new Parcelable.Creator<PunchTheClockTaskParam>() {
        @Override
        public PunchTheClockTaskParam createFromParcel(Parcel source) {
            return new PunchTheClockTaskParam(source);
        }

        @Override
        public PunchTheClockTaskParam[] newArray(int size) {
            return new PunchTheClockTaskParam[size];
        }
    };
}

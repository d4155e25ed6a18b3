/*
 * Wraps a list of LeaveMessageBean items on top of BaseResponse; the list is parcelled after the
 * base fields and rebuilt through LeaveMessageBean.CREATOR.
 */
package com.dravator.basic.dao.model.response.subscribe;

import android.os.Parcel;

import com.dravator.basic.common.base.BaseResponse;

import java.util.ArrayList;

public class LeaveMessageResponse extends BaseResponse {
    private ArrayList<LeaveMessageBean> list;


    public LeaveMessageResponse(Parcel in) {
        super(in);
        // Relies on LeaveMessageBean.CREATOR to rebuild each item; a null list on the writing side
        // comes back as null here, not as an empty list.
        list = in.createTypedArrayList(LeaveMessageBean.CREATOR);
    }


    public LeaveMessageResponse() {
    }

    /**
     * Returns the stored list itself, which may be null; no empty default is given.
     */
    public ArrayList<LeaveMessageBean> getList() {
        return list;
    }

    public void setList(ArrayList<LeaveMessageBean> list) {
        this.list = list;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        // Stays after the superclass write so it lines up with the read that follows super(in).
        dest.writeTypedList(list);
    }

    public static final Creator<LeaveMessageResponse> CREATOR = new Creator<LeaveMessageResponse>() {
        @Override
        public LeaveMessageResponse createFromParcel(Parcel in) {
            return new LeaveMessageResponse(in);
        }

        @Override
        public LeaveMessageResponse[] newArray(int size) {
            return new LeaveMessageResponse[size];
        }
    };
}

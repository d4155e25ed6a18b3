/*
 * Wraps a list of LeaderBean entries on top of the BaseListResponse fields and parcels the list
 * after the superclass data.
 */
package com.dravator.basic.dao.model.response.main;

import android.os.Parcel;
import android.os.Parcelable;

import com.dravator.basic.common.base.BaseListResponse;

import java.util.List;

public class LeaderListResult extends BaseListResponse {

    private List<LeaderBean> list;

    public LeaderListResult() {
    }

    public List<LeaderBean> getList() {
        return list;
    }

    public void setList(List<LeaderBean> list) {
        this.list = list;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        // writeTypedList leaves out class names, so the constructor must name the element type
        // through LeaderBean.CREATOR. A null list is written as a marker and read back as null,
        // not as an empty list.
        dest.writeTypedList(this.list);
    }

    public LeaderListResult(Parcel in) {
        // The superclass data is read first because writeToParcel wrote it first, before the list.
        super(in);
        this.list = in.createTypedArrayList(LeaderBean.CREATOR);
    }

    public static final Parcelable.Creator<LeaderListResult> CREATOR = new Parcelable.Creator<LeaderListResult>() {
        @Override
        public LeaderListResult createFromParcel(Parcel source) {
            return new LeaderListResult(source);
        }

        @Override
        public LeaderListResult[] newArray(int size) {
            return new LeaderListResult[size];
        }
    };
}

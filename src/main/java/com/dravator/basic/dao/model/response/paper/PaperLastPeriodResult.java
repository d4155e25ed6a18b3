/*
 * Wraps a list of LastPeriodBean in a BaseResponse and parcels it: the base fields go first, then
 * the list, with each element going through LastPeriodBean's own parcel methods.
 */
package com.dravator.basic.dao.model.response.paper;

import android.os.Parcel;

import com.dravator.basic.common.base.BaseResponse;

import java.util.List;

public class PaperLastPeriodResult extends BaseResponse {
    private List<LastPeriodBean> list;

    public PaperLastPeriodResult() {

    }

    @Override
    public int describeContents() {
        return 0;
    }

    public List<LastPeriodBean> getList() {
        return list;
    }

    public void setList(List<LastPeriodBean> list) {
        this.list = list;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        // Writes the size and then each element; null elements get a marker.
        dest.writeTypedList(this.list);
    }

    public static final Creator<PaperLastPeriodResult> CREATOR = new Creator<PaperLastPeriodResult>() {
        @Override
        public PaperLastPeriodResult createFromParcel(Parcel source) {
            return new PaperLastPeriodResult(source);
        }

        @Override
        public PaperLastPeriodResult[] newArray(int size) {
            return new PaperLastPeriodResult[size];
        }
    };

    public PaperLastPeriodResult(Parcel in) {
        super(in);
        // A list written as null reads back as null, so callers of getList must handle null as
        // well as an empty list.
        this.list = in.createTypedArrayList(LastPeriodBean.CREATOR);
    }
}

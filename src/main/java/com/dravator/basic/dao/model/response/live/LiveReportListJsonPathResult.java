/*
 * Adds a list of LiveReportBean on top of whatever BaseLiveJsonPath holds, and parcels both parts:
 * the superclass part first, then the list.
 */
package com.dravator.basic.dao.model.response.live;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class LiveReportListJsonPathResult extends BaseLiveJsonPath{

    private List<LiveReportBean> list;

    public List<LiveReportBean> getList() {
        return list;
    }

    public void setList(List<LiveReportBean> list) {
        this.list = list;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The superclass writes first, and the Parcel constructor calls super(in) before reading the
     * list, so the two sides stay aligned. A null list is written as a marker that
     * createTypedArrayList reads back as null.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeTypedList(this.list);
    }

    public LiveReportListJsonPathResult() {
    }

    public LiveReportListJsonPathResult(Parcel in) {
        super(in);
        // Each element is rebuilt through LiveReportBean.CREATOR.
        this.list = in.createTypedArrayList(LiveReportBean.CREATOR);
    }

    public static final Parcelable.Creator<LiveReportListJsonPathResult> CREATOR = new Parcelable.Creator<LiveReportListJsonPathResult>() {
        @Override
        public LiveReportListJsonPathResult createFromParcel(Parcel source) {
            return new LiveReportListJsonPathResult(source);
        }

        @Override
        public LiveReportListJsonPathResult[] newArray(int size) {
            return new LiveReportListJsonPathResult[size];
        }
    };
}

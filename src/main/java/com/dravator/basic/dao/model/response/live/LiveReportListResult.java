/*
 * Carries two separate lists of LiveReportBean, data and list, on top of whatever BaseLiveJsonPath
 * holds. It parcels the superclass part first, then list, then data.
 */
package com.dravator.basic.dao.model.response.live;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class LiveReportListResult extends BaseLiveJsonPath{

    private List<LiveReportBean> data;
    private List<LiveReportBean> list;

    public List<LiveReportBean> getData() {
        return data;
    }

    public void setData(List<LiveReportBean> data) {
        this.data = data;
    }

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
     * list is written before data, the reverse of their declaration order, and the constructor
     * reads them in that same order. Changing only one side would put each list into the other's
     * field. A null list round-trips as null.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeTypedList(this.list);
        dest.writeTypedList(this.data);
    }

    public LiveReportListResult() {
    }

    /**
     * super(in) must run first so the superclass consumes its own values before the two lists are
     * read.
     */
    public LiveReportListResult(Parcel in) {
        super(in);
        this.list = in.createTypedArrayList(LiveReportBean.CREATOR);
        this.data = in.createTypedArrayList(LiveReportBean.CREATOR);
    }

    public static final Parcelable.Creator<LiveReportListResult> CREATOR = new Parcelable.Creator<LiveReportListResult>() {
        @Override
        public LiveReportListResult createFromParcel(Parcel source) {
            return new LiveReportListResult(source);
        }

        @Override
        public LiveReportListResult[] newArray(int size) {
            return new LiveReportListResult[size];
        }
    };
}

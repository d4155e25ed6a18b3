/*
 * Wraps a list of on-demand programmes and a total count in a parcelable list response.
 * writeToParcel writes the base fields, then the list, then the total, and the Parcel constructor
 * reads them back in that order.
 */
package com.dravator.basic.dao.model.response.rtf;

import android.os.Parcel;
import android.os.Parcelable;
import com.dravator.basic.common.base.BaseListResponse;
import java.util.ArrayList;
import java.util.List;

/**
 * Answer of the vod program list request.
 */
public class VodProgramListResult extends BaseListResponse {

    private List<VodProgramBean> list;
    private int total;

    public VodProgramListResult() {
    }

    public List<VodProgramBean> getList() {
        return list;
    }

    public void setList(List<VodProgramBean> list) {
        this.list = list;
    }

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        // Each item is written by VodProgramBean.writeToParcel; a null list round-trips as null.
        dest.writeTypedList(this.list);
        dest.writeInt(this.total);
    }

    protected VodProgramListResult(Parcel in) {
        super(in);
        // Items are rebuilt through VodProgramBean.CREATOR, so any change to that class's parcel
        // layout carries straight into this list.
        this.list = in.createTypedArrayList(VodProgramBean.CREATOR);
        this.total = in.readInt();
    }

    public static final Creator<VodProgramListResult> CREATOR = new Creator<VodProgramListResult>() {
        @Override
        public VodProgramListResult createFromParcel(Parcel source) {
            return new VodProgramListResult(source);
        }

        @Override
        public VodProgramListResult[] newArray(int size) {
            return new VodProgramListResult[size];
        }
    };
}

/*
 * Carries a list of programs and a total count in a parcelable list response. writeToParcel writes
 * the base fields, then the list, then the total, and the Parcel constructor reads them back in
 * that same order.
 */
package com.dravator.basic.dao.model.response.rtf;

import android.os.Parcel;
import android.os.Parcelable;
import com.dravator.basic.common.base.BaseListResponse;
import java.util.ArrayList;
import java.util.List;

/**
 * Answer of the program list request.
 */
public class ProgramListResult extends BaseListResponse {

    private List<ProgramBean> list;
    private int total;

    public ProgramListResult() {
    }

    public List<ProgramBean> getList() {
        return list;
    }

    public void setList(List<ProgramBean> list) {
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
        // A null list is written as a marker and comes back as null, not as an empty list.
        dest.writeTypedList(this.list);
        dest.writeInt(this.total);
    }

    protected ProgramListResult(Parcel in) {
        super(in);
        // Each element is rebuilt through ProgramBean's CREATOR; this read order must mirror
        // writeToParcel, so super(in) comes first.
        this.list = in.createTypedArrayList(ProgramBean.CREATOR);
        this.total = in.readInt();
    }

    public static final Creator<ProgramListResult> CREATOR = new Creator<ProgramListResult>() {
        @Override
        public ProgramListResult createFromParcel(Parcel source) {
            return new ProgramListResult(source);
        }

        @Override
        public ProgramListResult[] newArray(int size) {
            return new ProgramListResult[size];
        }
    };
}

/*
 * Adds a list of punch-the-clock tasks and a total count to the shared list response base.
 * PunchTheClockBean is Serializable, not Parcelable, so the list is written with writeList and
 * read with readArrayList. Both are parcelled after the base fields, the list first and then the
 * total.
 */
package com.dravator.basic.dao.model.response.user;

import android.os.Parcel;
import android.os.Parcelable;
import com.dravator.basic.common.base.BaseListResponse;
import java.util.ArrayList;
import java.util.List;

/**
 * Answer of the punch the clock list request.
 */
public class PunchTheClockListResponse extends BaseListResponse {

    private List<PunchTheClockBean> list;
    private int total;

    public PunchTheClockListResponse() {
    }

    public List<PunchTheClockBean> getList() {
        return list;
    }

    public void setList(List<PunchTheClockBean> list) {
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
        // writeList tags each element with its type and stores a PunchTheClockBean through Java
        // serialization. A null list is written as -1, and readArrayList gives null back.
        dest.writeList(this.list);
        dest.writeInt(this.total);
    }

    protected PunchTheClockListResponse(Parcel in) {
        super(in);
        // The class loader lets readArrayList resolve PunchTheClockBean when it deserializes each
        // element.
        this.list = in.readArrayList(PunchTheClockBean.class.getClassLoader());
        // Read after the list, the same order writeToParcel uses.
        this.total = in.readInt();
    }

    public static final Creator<PunchTheClockListResponse> CREATOR = new Creator<PunchTheClockListResponse>() {
        @Override
        public PunchTheClockListResponse createFromParcel(Parcel source) {
            return new PunchTheClockListResponse(source);
        }

        @Override
        public PunchTheClockListResponse[] newArray(int size) {
            return new PunchTheClockListResponse[size];
        }
    };
}

/*
 * Extends the list-response base with a list of BurstBean items. It parcels the list after the
 * base class's fields, and the Parcel constructor rebuilds it in that order.
 */
package com.dravator.basic.dao.model.response.burst;

import android.os.Parcel;
import android.os.Parcelable;
import com.dravator.basic.common.base.BaseListResponse;
import java.util.ArrayList;
import java.util.List;

/**
 * Answer of the my burst request.
 */
public class MyBurstResult extends BaseListResponse {

    private List<BurstBean> list;

    public MyBurstResult() {
    }

    public List<BurstBean> getList() {
        return list;
    }

    public void setList(List<BurstBean> list) {
        this.list = list;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        // Writes each element through its own writeToParcel.
        dest.writeTypedList(this.list);
    }

    protected MyBurstResult(Parcel in) {
        super(in);
        // BurstBean.CREATOR rebuilds each element written by writeTypedList above, and a null list
        // comes back null.
        this.list = in.createTypedArrayList(BurstBean.CREATOR);
    }

    public static final Creator<MyBurstResult> CREATOR = new Creator<MyBurstResult>() {
        @Override
        public MyBurstResult createFromParcel(Parcel source) {
            return new MyBurstResult(source);
        }

        @Override
        public MyBurstResult[] newArray(int size) {
            return new MyBurstResult[size];
        }
    };
}

/*
 * Wraps a list of prize records on top of the base list response. It parcels the records after the
 * base fields, and the Parcel constructor reads them back in the same order.
 */
package com.dravator.basic.dao.model.response.user;

import android.os.Parcel;
import android.os.Parcelable;

import com.dravator.basic.common.base.BaseListResponse;

import java.util.List;

public class PrizeListBean extends BaseListResponse  {
    public static final Parcelable.Creator<PrizeListBean> CREATOR = new Parcelable.Creator<PrizeListBean>() {
        @Override
        public PrizeListBean createFromParcel(Parcel source) {
            return new PrizeListBean(source);
        }

        @Override
        public PrizeListBean[] newArray(int size) {
            return new PrizeListBean[size];
        }
    };
    private List<PrizeListData> list;

    public PrizeListBean() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public List<PrizeListData> getList() {
        return list;
    }

    public void setList(List<PrizeListData> list) {
        this.list = list;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        // Each element is flattened by PrizeListData's own writeToParcel. A null list comes back
        // as null, not as an empty list, through createTypedArrayList(PrizeListData.CREATOR).
        dest.writeTypedList(this.list);
    }

    public PrizeListBean(Parcel in) {
        super(in);
        this.list = in.createTypedArrayList(PrizeListData.CREATOR);
    }
}

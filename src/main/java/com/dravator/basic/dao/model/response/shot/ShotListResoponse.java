/*
 * Carries a list of shots in a parcelable list response; writeToParcel writes the base fields,
 * then the list, and the Parcel constructor reads them in that same order.
 */
package com.dravator.basic.dao.model.response.shot;

import android.os.Parcel;
import android.os.Parcelable;
import com.dravator.basic.common.base.BaseListResponse;
import java.util.ArrayList;
import java.util.List;

/**
 * Answer of the shot list request.
 */
public class ShotListResoponse extends BaseListResponse {

    private List<ShotBean> list;

    public ShotListResoponse() {
    }

    public List<ShotBean> getList() {
        return list;
    }

    public void setList(List<ShotBean> list) {
        this.list = list;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        // Each shot is flattened by its own writeToParcel; a null list comes back as null.
        dest.writeTypedList(this.list);
    }

    protected ShotListResoponse(Parcel in) {
        super(in);
        // ShotBean.CREATOR rebuilds each element, so its read order must match ShotBean's writes.
        this.list = in.createTypedArrayList(ShotBean.CREATOR);
    }

    public static final Creator<ShotListResoponse> CREATOR = new Creator<ShotListResoponse>() {
        @Override
        public ShotListResoponse createFromParcel(Parcel source) {
            return new ShotListResoponse(source);
        }

        @Override
        public ShotListResoponse[] newArray(int size) {
            return new ShotListResoponse[size];
        }
    };
}

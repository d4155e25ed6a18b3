/*
 * Carries a page of MediaBean items on top of BaseListResponse's fields and parcels both, base
 * fields first and the list last. The list is rebuilt with MediaBean.CREATOR, so its elements come
 * back as new MediaBean instances in the order they were written, and a null list stays null.
 */
package com.dravator.basic.dao.model.response.subscribe;

import android.os.Parcel;
import android.os.Parcelable;

import com.dravator.basic.common.base.BaseListResponse;

import java.util.List;

public class PaiResult extends BaseListResponse {

    private List<MediaBean> list;

    public PaiResult() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public List<MediaBean> getList() {
        return list;
    }

    public void setList(List<MediaBean> list) {
        this.list = list;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeTypedList(this.list);
    }

    public PaiResult(Parcel in) {
        super(in);
        this.list = in.createTypedArrayList(MediaBean.CREATOR);
    }

    public static final Parcelable.Creator<PaiResult> CREATOR = new Parcelable.Creator<PaiResult>() {
        @Override
        public PaiResult createFromParcel(Parcel source) {
            return new PaiResult(source);
        }

        @Override
        public PaiResult[] newArray(int size) {
            return new PaiResult[size];
        }
    };
}

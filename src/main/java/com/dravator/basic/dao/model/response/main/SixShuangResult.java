/*
 * Extends the shared list response with a list of SixShuangBean items and parcels that list after
 * whatever the base class writes. The writer calls super first, and both read paths call the base
 * reader first, so the base fields and the list stay aligned in the Parcel.
 */
package com.dravator.basic.dao.model.response.main;

import android.os.Parcel;
import android.os.Parcelable;

import com.dravator.basic.common.base.BaseListResponse;

import java.util.ArrayList;
import java.util.List;

public class SixShuangResult extends BaseListResponse {

    private List<SixShuangBean> list;


    public List<SixShuangBean> getList() {
        return list;
    }

    public void setList(List<SixShuangBean> list) {
        this.list = list;
    }


    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        // writeList encodes each SixShuangBean through writeValue as a Parcelable, tagged with its
        // class name.
        dest.writeList(this.list);
    }

    public void readFromParcel(Parcel source) {
        super.readFromParcel(source);
        // The field is replaced with a fresh ArrayList before readList fills it. If a null list
        // was written, readList adds nothing and the field ends up as an empty list, not null.
        this.list = new ArrayList<SixShuangBean>();
        source.readList(this.list, SixShuangBean.class.getClassLoader());
    }

    public SixShuangResult() {
    }

    public SixShuangResult(Parcel in) {
        super(in);
        this.list = new ArrayList<SixShuangBean>();
        in.readList(this.list, SixShuangBean.class.getClassLoader());
    }

    public static final Parcelable.Creator<SixShuangResult> CREATOR =
            new Parcelable.Creator<SixShuangResult>() {
        @Override
        public SixShuangResult createFromParcel(Parcel source) {
            return new SixShuangResult(source);
        }

        @Override
        public SixShuangResult[] newArray(int size) {
            return new SixShuangResult[size];
        }
    };
}

/*
 * List response wrapping a list of RechargePresetBean. The BaseListResponse state is parcelled
 * first and the list after it, and CREATOR rebuilds the whole response from a parcel.
 */
package com.dravator.basic.dao.model.response.allive;

import android.os.Parcel;
import android.os.Parcelable;

import com.dravator.basic.common.base.BaseListResponse;

import java.util.List;

public class RechargePresetResponse extends BaseListResponse {

    private List<RechargePresetBean> list;

    public List<RechargePresetBean> getList() {
        return list;
    }

    public void setList(List<RechargePresetBean> list) {
        this.list = list;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeTypedList(this.list);
    }

    public RechargePresetResponse() {
    }

    public RechargePresetResponse(Parcel in) {
        super(in);
        // Rebuilds each element through RechargePresetBean.CREATOR, so every element comes back
        // with select false. A null list written by writeTypedList comes back as null.
        this.list = in.createTypedArrayList(RechargePresetBean.CREATOR);
    }

    public static final Parcelable.Creator<RechargePresetResponse> CREATOR = new Parcelable.Creator<RechargePresetResponse>() {
        @Override
        public RechargePresetResponse createFromParcel(Parcel source) {
            return new RechargePresetResponse(source);
        }

        @Override
        public RechargePresetResponse[] newArray(int size) {
            return new RechargePresetResponse[size];
        }
    };
}

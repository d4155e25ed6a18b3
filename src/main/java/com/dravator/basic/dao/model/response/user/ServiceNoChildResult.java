/*
 * Carries a list of ServiceBean entries on top of the shared BaseResponse fields and lets the
 * whole result travel through an Android Parcel. The base part is written and read first and the
 * list second, so both directions keep the same order.
 */
package com.dravator.basic.dao.model.response.user;

import android.os.Parcel;
import android.os.Parcelable;

import com.dravator.basic.common.base.BaseResponse;

import java.util.List;

/**
 * 服务中心结果
 */

public class ServiceNoChildResult extends BaseResponse {

    /**
     * May be null. writeTypedList then writes -1, and the Parcel constructor turns that back into
     * null rather than an empty list.
     */
    private List<ServiceBean> list;

    public List<ServiceBean> getList() {
        return list;
    }

    public void setList(List<ServiceBean> list) {
        this.list = list;
    }

    public static final Parcelable.Creator<ServiceNoChildResult> CREATOR = new Parcelable.Creator<ServiceNoChildResult>() {
        @Override
        public ServiceNoChildResult createFromParcel(Parcel parcel) {
            return new ServiceNoChildResult(parcel);
        }

        @Override
        public ServiceNoChildResult[] newArray(int i) {
            return new ServiceNoChildResult[i];
        }
    };

    public ServiceNoChildResult() {
    }

    public ServiceNoChildResult(Parcel in) {
        super(in);
        this.list = in.createTypedArrayList(ServiceBean.CREATOR);


    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeTypedList(list);
    }
}

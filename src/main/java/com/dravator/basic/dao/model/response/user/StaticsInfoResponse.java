/*
 * Wraps one StaticsInfoBean in a BaseResponse and parcels it after the base fields. The
 * constructor reads the base part and then the nested bean, mirroring writeToParcel.
 */
package com.dravator.basic.dao.model.response.user;

import android.os.Parcel;
import android.os.Parcelable;

import com.dravator.basic.common.base.BaseResponse;

public class StaticsInfoResponse extends BaseResponse {

    private StaticsInfoBean obj;

    public StaticsInfoBean getObj() {
        return obj;
    }

    public void setObj(StaticsInfoBean obj) {
        this.obj = obj;
    }

    public static final Parcelable.Creator<StaticsInfoResponse> CREATOR = new Parcelable.Creator<StaticsInfoResponse>() {
        @Override
        public StaticsInfoResponse createFromParcel(Parcel source) {
            return new StaticsInfoResponse(source);
        }

        @Override
        public StaticsInfoResponse[] newArray(int size) {
            return new StaticsInfoResponse[size];
        }
    };

    public StaticsInfoResponse() {
    }

    public StaticsInfoResponse(Parcel in) {
        super(in);
        // readParcelable reads the class name that writeParcelable wrote, then rebuilds the bean
        // with its CREATOR using the given class loader. A null obj is written as null and read
        // back as null.
        this.obj = in.readParcelable(StaticsInfoBean.class.getClassLoader());
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeParcelable(this.obj, flags);
    }
}

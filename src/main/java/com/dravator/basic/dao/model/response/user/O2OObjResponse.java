/*
 * Wraps one O2oUserInfoBean inside a BaseResponse and writes it after the base fields as a nested
 * Parcelable.
 */
package com.dravator.basic.dao.model.response.user;

import android.os.Parcel;

import com.dravator.basic.common.base.BaseResponse;

public class O2OObjResponse extends BaseResponse {
    private O2oUserInfoBean obj;

    public O2OObjResponse() {
    }

    public O2oUserInfoBean getObj() {
        return obj;
    }

    public void setObj(O2oUserInfoBean obj) {
        this.obj = obj;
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

    public O2OObjResponse(Parcel in) {
        super(in);
        // Runs after super(in) has consumed the base part; the nested bean is resolved through its
        // class loader, and a null obj written by writeParcelable comes back as null.
        this.obj = in.readParcelable(O2oUserInfoBean.class.getClassLoader());
    }

    public static final Creator<O2OObjResponse> CREATOR = new Creator<O2OObjResponse>() {
        @Override
        public O2OObjResponse createFromParcel(Parcel in) {
            return new O2OObjResponse(in);
        }

        @Override
        public O2OObjResponse[] newArray(int size) {
            return new O2OObjResponse[size];
        }
    };
}

/*
 * Wraps one O2OIsAdminData inside a BaseResponse and parcels it after the base fields as a nested
 * Parcelable.
 */
package com.dravator.basic.dao.model.response.user;

import android.os.Parcel;

import com.dravator.basic.common.base.BaseResponse;

public class O2OIsAdminResponse extends BaseResponse {
    private O2OIsAdminData data;

    public O2OIsAdminResponse() {
    }

    public O2OIsAdminData getData() {
        return data;
    }

    public void setData(O2OIsAdminData data) {
        this.data = data;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void readFromParcel(Parcel source) {
        super.readFromParcel(source);
        // The class loader of O2OIsAdminData resolves the class name that writeParcelable recorded
        // into that class's CREATOR.
        this.data = source.readParcelable(O2OIsAdminData.class.getClassLoader());
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        // writeParcelable records the class name ahead of the object's own fields; a null data is
        // written as a null marker that readParcelable returns as null.
        dest.writeParcelable(this.data, flags);
    }

    public O2OIsAdminResponse(Parcel in) {
        super(in);
        this.data = in.readParcelable(O2OIsAdminData.class.getClassLoader());
    }

    public static final Creator<O2OIsAdminResponse> CREATOR = new Creator<O2OIsAdminResponse>() {
        public O2OIsAdminResponse createFromParcel(Parcel source) {
            return new O2OIsAdminResponse(source);
        }

        public O2OIsAdminResponse[] newArray(int size) {
            return new O2OIsAdminResponse[size];
        }
    };
}

/*
 * Wraps a single UserImInfoBean in the shared base response and moves it through an Android Parcel
 * as a nested parcelable after the base fields.
 */
package com.dravator.basic.dao.model.response.txlive;

import android.os.Parcel;
import android.os.Parcelable;

import com.dravator.basic.common.base.BaseResponse;

public class UserImInfoResponse extends BaseResponse {

    private UserImInfoBean data;

    public UserImInfoBean getData() {
        return data;
    }

    public void setData(UserImInfoBean data) {
        this.data = data;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        // writeParcelable records the bean's class name with its contents; a null bean is written
        // as a null marker and reads back as null.
        dest.writeParcelable(this.data, flags);
    }

    public UserImInfoResponse() {
    }

    public UserImInfoResponse(Parcel in) {
        super(in);
        // The bean's class loader is used to find the class named in the parcel.
        this.data = in.readParcelable(UserImInfoBean.class.getClassLoader());
    }

    public static final Parcelable.Creator<UserImInfoResponse> CREATOR = new Parcelable.Creator<UserImInfoResponse>() {
        @Override
        public UserImInfoResponse createFromParcel(Parcel source) {
            return new UserImInfoResponse(source);
        }

        @Override
        public UserImInfoResponse[] newArray(int size) {
            return new UserImInfoResponse[size];
        }
    };
}

/*
 * Extends BaseResponse with one nested RealNameAuthenticationBean and parcels both layers: the
 * base fields go first through the super calls, then the nested bean. Both read paths, the Parcel
 * constructor and readFromParcel, call super before reading obj, because reading the bean first
 * would consume the bytes of the base fields.
 */
package com.dravator.basic.dao.model.response.user;

import android.os.Parcel;
import android.os.Parcelable;

import com.dravator.basic.common.base.BaseResponse;

public class RealNameAuthenticationResponse extends BaseResponse {

    private RealNameAuthenticationBean obj;

    public RealNameAuthenticationResponse() {
    }

    public RealNameAuthenticationBean getObj() {
        return obj;
    }

    public void setObj(RealNameAuthenticationBean obj) {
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

    @Override
    public void readFromParcel(Parcel source) {
        super.readFromParcel(source);
        // Passing the bean's class loader lets the Parcel find the nested type by the class name
        // that writeParcelable stored; a null obj is written as null and read back as null.
        this.obj = source.readParcelable(RealNameAuthenticationBean.class.getClassLoader());
    }

    public RealNameAuthenticationResponse(Parcel in) {
        super(in);
        this.obj = in.readParcelable(RealNameAuthenticationBean.class.getClassLoader());
    }

    public static final Parcelable.Creator<RealNameAuthenticationResponse> CREATOR =
            new Parcelable.Creator<RealNameAuthenticationResponse>() {
        @Override
        public RealNameAuthenticationResponse createFromParcel(Parcel source) {
            return new RealNameAuthenticationResponse(source);
        }

        @Override
        public RealNameAuthenticationResponse[] newArray(int size) {
            return new RealNameAuthenticationResponse[size];
        }
    };
}

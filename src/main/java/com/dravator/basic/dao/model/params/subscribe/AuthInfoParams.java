/*
 * Parcelable request parameters that add nothing to BaseListParam. The no-argument constructor,
 * the Parcel constructor and writeToParcel all defer to the base class, so the parcel layout is
 * exactly the base layout.
 */
package com.dravator.basic.dao.model.params.subscribe;

import android.os.Parcel;

import com.dravator.basic.dao.model.params.BaseListParam;

public class AuthInfoParams extends BaseListParam {


    public AuthInfoParams() {
    }


    @Override
    public int describeContents() {
        return 0;
    }


    public AuthInfoParams(Parcel in) {
        super(in);
    }

    public static final Creator<AuthInfoParams> CREATOR = new Creator<AuthInfoParams>() {
        @Override
        public AuthInfoParams createFromParcel(Parcel source) {
            return new AuthInfoParams(source);
        }

        @Override
        public AuthInfoParams[] newArray(int size) {
            return new AuthInfoParams[size];
        }
    };

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);

    }
}

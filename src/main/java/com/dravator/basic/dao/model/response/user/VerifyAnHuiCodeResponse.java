/*
 * Carries a verification response whose payload is a single nested VerifyAnHuiCodeData object, and
 * moves it across Android Parcels after the fields that BaseResponse handles.
 */
package com.dravator.basic.dao.model.response.user;

import android.os.Parcel;
import android.os.Parcelable;

import com.dravator.basic.common.base.BaseResponse;

public class VerifyAnHuiCodeResponse extends BaseResponse {
    /**
     * The Android framework uses this to rebuild instances from a Parcel, and it hands the work to
     * the Parcel constructor.
     */
    public static final Parcelable.Creator<VerifyAnHuiCodeResponse> CREATOR = new Parcelable.Creator<VerifyAnHuiCodeResponse>() {
        @Override
        public VerifyAnHuiCodeResponse createFromParcel(Parcel source) {
            return new VerifyAnHuiCodeResponse(source);
        }

        @Override
        public VerifyAnHuiCodeResponse[] newArray(int size) {
            return new VerifyAnHuiCodeResponse[size];
        }
    };
    private VerifyAnHuiCodeData data;

    public VerifyAnHuiCodeResponse() {
    }

    /**
     * Reads the base fields through super first and then data, in the same order writeToParcel
     * writes them. A data value that was written as null comes back as null.
     */
    public VerifyAnHuiCodeResponse(Parcel in) {
        super(in);
        this.data = in.readParcelable(VerifyAnHuiCodeData.class.getClassLoader());
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public VerifyAnHuiCodeData getData() {
        return data;
    }

    public void setData(VerifyAnHuiCodeData data) {
        this.data = data;
    }

    @Override
    public void readFromParcel(Parcel source) {
        super.readFromParcel(source);
        this.data = source.readParcelable(VerifyAnHuiCodeData.class.getClassLoader());
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeParcelable(this.data, flags);
    }
}

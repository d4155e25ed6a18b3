/*
 * Extends BaseResponse with a single String field v. It parcels v after the base class's fields
 * and reads it back from the same position through the Parcel constructor.
 */
package com.dravator.basic.dao.model.response.main;

import android.os.Parcel;
import android.os.Parcelable;

import com.dravator.basic.common.base.BaseResponse;

public class WebStyleVersionResult extends BaseResponse {

    private String v;

    public String getV() {
        return v;
    }

    public void setV(String v) {
        this.v = v;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The base class writes first so that super(in) in the constructor consumes the base
        // fields before v is read.
        super.writeToParcel(dest, flags);
        dest.writeString(this.v);
    }

    public WebStyleVersionResult() {
    }

    public WebStyleVersionResult(Parcel in) {
        super(in);
        this.v = in.readString();
    }

    /**
     * CREATOR builds through the Parcel constructor; newArray returns an array of nulls.
     */
    public static final Parcelable.Creator<WebStyleVersionResult> CREATOR =
            new Parcelable.Creator<WebStyleVersionResult>() {
                @Override
                public WebStyleVersionResult createFromParcel(Parcel source) {
                    return new WebStyleVersionResult(source);
                }

                @Override
                public WebStyleVersionResult[] newArray(int size) {
                    return new WebStyleVersionResult[size];
                }
            };
}

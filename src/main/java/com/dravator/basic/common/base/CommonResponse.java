/*
 * Concrete Parcelable form of BaseResponse that adds no fields and supplies the CREATOR the base
 * class lacks, so responses can be unparcelled. Writing defers entirely to the base class's field
 * order.
 */
package com.dravator.basic.common.base;

import android.os.Parcel;

public class CommonResponse extends BaseResponse {

    public CommonResponse() {
    }

    public CommonResponse(Parcel in) {
        super(in);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
    }

    public static final Creator<CommonResponse> CREATOR = new Creator<CommonResponse>() {
        @Override
        public CommonResponse createFromParcel(Parcel source) {
            return new CommonResponse(source);
        }

        @Override
        public CommonResponse[] newArray(int size) {
            return new CommonResponse[size];
        }
    };

}

/*
 * Adds no fields to the shared response base. Its parcel methods only delegate to the base, so the
 * parcel carries exactly what the base writes.
 */
package com.dravator.basic.dao.model.response.user;

import android.os.Parcel;
import android.os.Parcelable;
import com.dravator.basic.common.base.BaseResponse;

/**
 * Answer of the can punch the clock request.
 */
public class CanPunchTheClockResponse extends BaseResponse {

    public CanPunchTheClockResponse() {
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Must stay paired with super(in) in the Parcel constructor so that the base reads back
        // what it wrote.
        super.writeToParcel(dest, flags);
    }

    protected CanPunchTheClockResponse(Parcel in) {
        super(in);
    }

    public static final Creator<CanPunchTheClockResponse> CREATOR = new Creator<CanPunchTheClockResponse>() {
        @Override
        public CanPunchTheClockResponse createFromParcel(Parcel source) {
            return new CanPunchTheClockResponse(source);
        }

        @Override
        public CanPunchTheClockResponse[] newArray(int size) {
            return new CanPunchTheClockResponse[size];
        }
    };
}

/*
 * Adds no fields to the shared response base. Its parcel methods only pass through to the base, so
 * the parcel holds exactly what the base writes.
 */
package com.dravator.basic.dao.model.response.user;

import android.os.Parcel;
import android.os.Parcelable;
import com.dravator.basic.common.base.BaseResponse;

/**
 * Answer of the phone list request.
 */
public class PhoneListResponse extends BaseResponse {

    public PhoneListResponse() {
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Must stay paired with super(in) below so the base reads back what it wrote.
        super.writeToParcel(dest, flags);
    }

    protected PhoneListResponse(Parcel in) {
        super(in);
    }

    public static final Creator<PhoneListResponse> CREATOR = new Creator<PhoneListResponse>() {
        @Override
        public PhoneListResponse createFromParcel(Parcel source) {
            return new PhoneListResponse(source);
        }

        @Override
        public PhoneListResponse[] newArray(int size) {
            return new PhoneListResponse[size];
        }
    };
}

/*
 * Declares no fields of its own: writing and reading a Parcel is left entirely to BaseResponse,
 * and CREATOR produces this subclass when unparcelling.
 */
package com.dravator.basic.dao.model.response.politics;

import android.os.Parcel;
import android.os.Parcelable;
import com.dravator.basic.common.base.BaseResponse;

/**
 * Answer of the get unit list request.
 */
public class GetUnitListResponse extends BaseResponse {

    public GetUnitListResponse() {
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
    }

    protected GetUnitListResponse(Parcel in) {
        super(in);
    }

    /**
     * The static CREATOR lets Android unparcel this exact subclass; newArray only allocates empty
     * slots.
     */
    public static final Creator<GetUnitListResponse> CREATOR = new Creator<GetUnitListResponse>() {
        @Override
        public GetUnitListResponse createFromParcel(Parcel source) {
            return new GetUnitListResponse(source);
        }

        @Override
        public GetUnitListResponse[] newArray(int size) {
            return new GetUnitListResponse[size];
        }
    };
}

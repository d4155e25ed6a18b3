/*
 * Holds the station list answer with only BaseResponse's fields; writeToParcel and the Parcel
 * constructor defer to BaseResponse, and CREATOR builds it back.
 */
package com.dravator.basic.dao.model.response.practice;

import android.os.Parcel;
import android.os.Parcelable;
import com.dravator.basic.common.base.BaseResponse;

/**
 * Answer of the station list request.
 */
public class StationListResponse extends BaseResponse {

    public StationListResponse() {
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // A field added to this class must be written after this line and read after super(in), in
        // the same order.
        super.writeToParcel(dest, flags);
    }

    protected StationListResponse(Parcel in) {
        super(in);
    }

    public static final Creator<StationListResponse> CREATOR = new Creator<StationListResponse>() {
        @Override
        public StationListResponse createFromParcel(Parcel source) {
            return new StationListResponse(source);
        }

        @Override
        public StationListResponse[] newArray(int size) {
            return new StationListResponse[size];
        }
    };
}

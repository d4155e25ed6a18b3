/*
 * Keeps no state beyond BaseResponse. Parcelling delegates fully to the parent, and CREATOR
 * rebuilds instances of this subclass from a Parcel.
 */
package com.dravator.basic.dao.model.response.politics;

import android.os.Parcel;
import android.os.Parcelable;
import com.dravator.basic.common.base.BaseResponse;

/**
 * Answer of the get qa detail request.
 */
public class GetQaDetailResponse extends BaseResponse {

    public GetQaDetailResponse() {
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
    }

    protected GetQaDetailResponse(Parcel in) {
        super(in);
    }

    /**
     * Unparcelling through this field yields GetQaDetailResponse objects; all their data comes
     * from super(in).
     */
    public static final Creator<GetQaDetailResponse> CREATOR = new Creator<GetQaDetailResponse>() {
        @Override
        public GetQaDetailResponse createFromParcel(Parcel source) {
            return new GetQaDetailResponse(source);
        }

        @Override
        public GetQaDetailResponse[] newArray(int size) {
            return new GetQaDetailResponse[size];
        }
    };
}

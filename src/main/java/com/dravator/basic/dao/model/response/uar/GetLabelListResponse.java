/*
 * Adds no fields to the shared response base. Its parcel constructor and writeToParcel simply
 * delegate to the base, so the parcel holds only what the base writes.
 */
package com.dravator.basic.dao.model.response.uar;

import android.os.Parcel;
import android.os.Parcelable;
import com.dravator.basic.common.base.BaseResponse;

/**
 * Answer of the get label list request.
 */
public class GetLabelListResponse extends BaseResponse {

    public GetLabelListResponse() {
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Kept paired with super(in) below so the base reads back exactly the fields it wrote.
        super.writeToParcel(dest, flags);
    }

    protected GetLabelListResponse(Parcel in) {
        super(in);
    }

    public static final Creator<GetLabelListResponse> CREATOR = new Creator<GetLabelListResponse>() {
        @Override
        public GetLabelListResponse createFromParcel(Parcel source) {
            return new GetLabelListResponse(source);
        }

        @Override
        public GetLabelListResponse[] newArray(int size) {
            return new GetLabelListResponse[size];
        }
    };
}

/*
 * Only inherits BaseResponse's data: both Parcel methods delegate to the parent, and CREATOR turns
 * a Parcel back into this subclass.
 */
package com.dravator.basic.dao.model.response.politics;

import android.os.Parcel;
import android.os.Parcelable;
import com.dravator.basic.common.base.BaseResponse;

/**
 * Answer of the get qa list request.
 */
public class GetQaListResponse extends BaseResponse {

    public GetQaListResponse() {
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
    }

    protected GetQaListResponse(Parcel in) {
        super(in);
    }

    /**
     * Android reads this static field to rebuild the object; newArray returns an array of nulls of
     * the given size.
     */
    public static final Creator<GetQaListResponse> CREATOR = new Creator<GetQaListResponse>() {
        @Override
        public GetQaListResponse createFromParcel(Parcel source) {
            return new GetQaListResponse(source);
        }

        @Override
        public GetQaListResponse[] newArray(int size) {
            return new GetQaListResponse[size];
        }
    };
}

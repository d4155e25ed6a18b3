/*
 * Adds nothing to BaseResponse: writeToParcel and the protected constructor only call super, and
 * CREATOR returns this subclass type when unparcelling.
 */
package com.dravator.basic.dao.model.response.politics;

import android.os.Parcel;
import android.os.Parcelable;
import com.dravator.basic.common.base.BaseResponse;

/**
 * Answer of the get open qa list request.
 */
public class GetOpenQaListResponse extends BaseResponse {

    public GetOpenQaListResponse() {
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
    }

    protected GetOpenQaListResponse(Parcel in) {
        super(in);
    }

    /**
     * Looked up by Android when reading this type from a Parcel; newArray allocates an array of
     * nulls for typed arrays.
     */
    public static final Creator<GetOpenQaListResponse> CREATOR = new Creator<GetOpenQaListResponse>() {
        @Override
        public GetOpenQaListResponse createFromParcel(Parcel source) {
            return new GetOpenQaListResponse(source);
        }

        @Override
        public GetOpenQaListResponse[] newArray(int size) {
            return new GetOpenQaListResponse[size];
        }
    };
}

/*
 * Holds only what BaseResponse holds. Its Parcel methods pass straight to the parent, and CREATOR
 * exists so that unparcelling builds this subclass.
 */
package com.dravator.basic.dao.model.response.politics;

import android.os.Parcel;
import android.os.Parcelable;
import com.dravator.basic.common.base.BaseResponse;

/**
 * Answer of the get content list request.
 */
public class GetContentListResponse extends BaseResponse {

    public GetContentListResponse() {
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
    }

    protected GetContentListResponse(Parcel in) {
        super(in);
    }

    /**
     * Android finds this static CREATOR by reflection; createFromParcel relies on the parent's
     * constructor for all data.
     */
    public static final Creator<GetContentListResponse> CREATOR = new Creator<GetContentListResponse>() {
        @Override
        public GetContentListResponse createFromParcel(Parcel source) {
            return new GetContentListResponse(source);
        }

        @Override
        public GetContentListResponse[] newArray(int size) {
            return new GetContentListResponse[size];
        }
    };
}

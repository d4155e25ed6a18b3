/*
 * Declares no fields of its own, so writeToParcel and the Parcel constructor only hand off to
 * BaseResponse, and a round trip keeps just the base class's state.
 */
package com.dravator.basic.dao.model.response.allive;

import android.os.Parcel;
import android.os.Parcelable;
import com.dravator.basic.common.base.BaseResponse;

/**
 * Answer of the al live list request.
 */
public class ALLiveListResponse extends BaseResponse {

    public ALLiveListResponse() {
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
    }

    protected ALLiveListResponse(Parcel in) {
        super(in);
    }

    /**
     * Android finds this public static CREATOR by name when it rebuilds the object from a Parcel.
     */
    public static final Creator<ALLiveListResponse> CREATOR = new Creator<ALLiveListResponse>() {
        @Override
        public ALLiveListResponse createFromParcel(Parcel source) {
            return new ALLiveListResponse(source);
        }

        @Override
        public ALLiveListResponse[] newArray(int size) {
            return new ALLiveListResponse[size];
        }
    };
}

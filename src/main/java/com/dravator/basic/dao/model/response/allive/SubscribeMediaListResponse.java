/*
 * Adds no fields to BaseResponse. Its writeToParcel and Parcel constructor only delegate to the
 * base class, so the base class's state is all that a Parcel round trip of this type carries.
 */
package com.dravator.basic.dao.model.response.allive;

import android.os.Parcel;
import android.os.Parcelable;
import com.dravator.basic.common.base.BaseResponse;

/**
 * Answer of the subscribe media list request.
 */
public class SubscribeMediaListResponse extends BaseResponse {

    public SubscribeMediaListResponse() {
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
    }

    protected SubscribeMediaListResponse(Parcel in) {
        super(in);
    }

    /**
     * Android reads this static CREATOR by name to recreate the type from a Parcel, and newArray
     * supplies arrays of the asked size.
     */
    public static final Creator<SubscribeMediaListResponse> CREATOR = new Creator<SubscribeMediaListResponse>() {
        @Override
        public SubscribeMediaListResponse createFromParcel(Parcel source) {
            return new SubscribeMediaListResponse(source);
        }

        @Override
        public SubscribeMediaListResponse[] newArray(int size) {
            return new SubscribeMediaListResponse[size];
        }
    };
}

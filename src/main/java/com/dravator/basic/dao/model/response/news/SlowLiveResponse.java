/*
 * Adds no fields of its own: it parcels only what BaseResponse writes and reads, and CREATOR
 * rebuilds it through the protected Parcel constructor.
 */
package com.dravator.basic.dao.model.response.news;

import android.os.Parcel;
import android.os.Parcelable;
import com.dravator.basic.common.base.BaseResponse;

/**
 * Answer of the slow live request.
 */
public class SlowLiveResponse extends BaseResponse {

    public SlowLiveResponse() {
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
    }

    protected SlowLiveResponse(Parcel in) {
        super(in);
    }

    /**
     * Android looks up this static field to unparcel this exact type; newArray only allocates an
     * array of nulls.
     */
    public static final Creator<SlowLiveResponse> CREATOR = new Creator<SlowLiveResponse>() {
        @Override
        public SlowLiveResponse createFromParcel(Parcel source) {
            return new SlowLiveResponse(source);
        }

        @Override
        public SlowLiveResponse[] newArray(int size) {
            return new SlowLiveResponse[size];
        }
    };
}

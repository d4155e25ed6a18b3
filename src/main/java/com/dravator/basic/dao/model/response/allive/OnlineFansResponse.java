/*
 * Holds no fields beyond BaseResponse. writeToParcel and the Parcel constructor only call the base
 * class, so parcelling this type carries the base class's data and nothing more.
 */
package com.dravator.basic.dao.model.response.allive;

import android.os.Parcel;
import android.os.Parcelable;
import com.dravator.basic.common.base.BaseResponse;

/**
 * Answer of the online fans request.
 */
public class OnlineFansResponse extends BaseResponse {

    public OnlineFansResponse() {
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
    }

    protected OnlineFansResponse(Parcel in) {
        super(in);
    }

    /**
     * The static CREATOR that Android looks up by name when it rebuilds this type from a Parcel.
     */
    public static final Creator<OnlineFansResponse> CREATOR = new Creator<OnlineFansResponse>() {
        @Override
        public OnlineFansResponse createFromParcel(Parcel source) {
            return new OnlineFansResponse(source);
        }

        @Override
        public OnlineFansResponse[] newArray(int size) {
            return new OnlineFansResponse[size];
        }
    };
}

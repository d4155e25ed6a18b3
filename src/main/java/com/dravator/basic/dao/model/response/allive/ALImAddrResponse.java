/*
 * Adds no fields to BaseResponse and only supplies the constructors and CREATOR that Parcelable
 * needs. Parcelling this type writes and reads exactly what the base class does.
 */
package com.dravator.basic.dao.model.response.allive;

import android.os.Parcel;
import android.os.Parcelable;
import com.dravator.basic.common.base.BaseResponse;

/**
 * Answer of the al im addr request.
 */
public class ALImAddrResponse extends BaseResponse {

    public ALImAddrResponse() {
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
    }

    protected ALImAddrResponse(Parcel in) {
        super(in);
    }

    /**
     * CREATOR is the static field Android looks up by name to rebuild this type from a Parcel.
     */
    public static final Creator<ALImAddrResponse> CREATOR = new Creator<ALImAddrResponse>() {
        @Override
        public ALImAddrResponse createFromParcel(Parcel source) {
            return new ALImAddrResponse(source);
        }

        @Override
        public ALImAddrResponse[] newArray(int size) {
            return new ALImAddrResponse[size];
        }
    };
}

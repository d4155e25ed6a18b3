/*
 * Adds nothing to BaseResponse: both Parcel paths only call the parent, and CREATOR rebuilds a
 * MyInstituteResponse from a Parcel.
 */
package com.dravator.basic.dao.model.response.practice;

import android.os.Parcel;
import android.os.Parcelable;
import com.dravator.basic.common.base.BaseResponse;

/**
 * Answer of the my institute request.
 */
public class MyInstituteResponse extends BaseResponse {

    public MyInstituteResponse() {
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
    }

    protected MyInstituteResponse(Parcel in) {
        super(in);
    }

    /**
     * Android looks up this static field to unparcel the type; newArray allocates an array of
     * nulls.
     */
    public static final Creator<MyInstituteResponse> CREATOR = new Creator<MyInstituteResponse>() {
        @Override
        public MyInstituteResponse createFromParcel(Parcel source) {
            return new MyInstituteResponse(source);
        }

        @Override
        public MyInstituteResponse[] newArray(int size) {
            return new MyInstituteResponse[size];
        }
    };
}

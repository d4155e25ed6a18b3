/*
 * Holds the practice action answer, which has only BaseResponse's fields; writeToParcel and the
 * Parcel constructor defer to BaseResponse, and CREATOR rebuilds it from a Parcel.
 */
package com.dravator.basic.dao.model.response.practice;

import android.os.Parcel;
import android.os.Parcelable;
import com.dravator.basic.common.base.BaseResponse;

/**
 * Answer of the practice action request.
 */
public class PracticeActionResponse extends BaseResponse {

    public PracticeActionResponse() {
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
    }

    protected PracticeActionResponse(Parcel in) {
        // Reads in the order writeToParcel wrote, so any field added later goes after the super
        // call on both sides.
        super(in);
    }

    public static final Creator<PracticeActionResponse> CREATOR = new Creator<PracticeActionResponse>() {
        @Override
        public PracticeActionResponse createFromParcel(Parcel source) {
            return new PracticeActionResponse(source);
        }

        @Override
        public PracticeActionResponse[] newArray(int size) {
            return new PracticeActionResponse[size];
        }
    };
}

/*
 * Keeps only what BaseResponse keeps. Both Parcel methods delegate to the parent, and CREATOR
 * produces this subclass when reading a Parcel back.
 */
package com.dravator.basic.dao.model.response.practice;

import android.os.Parcel;
import android.os.Parcelable;
import com.dravator.basic.common.base.BaseResponse;

/**
 * Answer of the my subs history request.
 */
public class MySubsHistoryResponse extends BaseResponse {

    public MySubsHistoryResponse() {
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
    }

    protected MySubsHistoryResponse(Parcel in) {
        super(in);
    }

    /**
     * The static Creator Android uses to unparcel this type; newArray only allocates an array of
     * nulls.
     */
    public static final Creator<MySubsHistoryResponse> CREATOR = new Creator<MySubsHistoryResponse>() {
        @Override
        public MySubsHistoryResponse createFromParcel(Parcel source) {
            return new MySubsHistoryResponse(source);
        }

        @Override
        public MySubsHistoryResponse[] newArray(int size) {
            return new MySubsHistoryResponse[size];
        }
    };
}

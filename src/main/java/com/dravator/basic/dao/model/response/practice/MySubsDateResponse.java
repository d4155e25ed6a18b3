/*
 * Holds only BaseResponse's fields. writeToParcel and the protected constructor delegate to the
 * parent, and CREATOR makes unparcelling return this subclass.
 */
package com.dravator.basic.dao.model.response.practice;

import android.os.Parcel;
import android.os.Parcelable;
import com.dravator.basic.common.base.BaseResponse;

/**
 * Answer of the my subs date request.
 */
public class MySubsDateResponse extends BaseResponse {

    public MySubsDateResponse() {
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
    }

    protected MySubsDateResponse(Parcel in) {
        super(in);
    }

    /**
     * Needed by Android to read MySubsDateResponse from a Parcel; newArray returns empty slots.
     */
    public static final Creator<MySubsDateResponse> CREATOR = new Creator<MySubsDateResponse>() {
        @Override
        public MySubsDateResponse createFromParcel(Parcel source) {
            return new MySubsDateResponse(source);
        }

        @Override
        public MySubsDateResponse[] newArray(int size) {
            return new MySubsDateResponse[size];
        }
    };
}

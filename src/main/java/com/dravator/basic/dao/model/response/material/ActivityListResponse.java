/*
 * Carries the answer to the activity list request as a BaseResponse2 that can be parcelled. No
 * fields are added, so writing and reading both delegate to BaseResponse2, and CREATOR rebuilds
 * instances through the Parcel constructor.
 */
package com.dravator.basic.dao.model.response.material;

import android.os.Parcel;
import android.os.Parcelable;
import com.dravator.basic.common.base.BaseResponse2;

/**
 * Answer of the activity list request.
 */
public class ActivityListResponse extends BaseResponse2 {

    public ActivityListResponse() {
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
    }

    protected ActivityListResponse(Parcel in) {
        // Consumes exactly the base fields that writeToParcel wrote, since nothing else is
        // written.
        super(in);
    }

    public static final Creator<ActivityListResponse> CREATOR = new Creator<ActivityListResponse>() {
        @Override
        public ActivityListResponse createFromParcel(Parcel source) {
            return new ActivityListResponse(source);
        }

        @Override
        public ActivityListResponse[] newArray(int size) {
            return new ActivityListResponse[size];
        }
    };
}

/*
 * Carries the answer to the collect list request as a BaseResponse that can be parcelled. It adds
 * no fields, so writing and reading both delegate to BaseResponse, and CREATOR rebuilds instances
 * through the protected Parcel constructor.
 */
package com.dravator.basic.dao.model.response.news;

import android.os.Parcel;
import android.os.Parcelable;
import com.dravator.basic.common.base.BaseResponse;

/**
 * Answer of the collect list request.
 */
public class CollectListResult extends BaseResponse {

    public CollectListResult() {
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
    }

    protected CollectListResult(Parcel in) {
        // Reads back only the base fields that writeToParcel wrote.
        super(in);
    }

    public static final Creator<CollectListResult> CREATOR = new Creator<CollectListResult>() {
        @Override
        public CollectListResult createFromParcel(Parcel source) {
            return new CollectListResult(source);
        }

        @Override
        public CollectListResult[] newArray(int size) {
            return new CollectListResult[size];
        }
    };
}

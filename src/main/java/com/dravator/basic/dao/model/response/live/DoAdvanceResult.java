/*
 * Adds no fields to BaseResponse and only supplies the Parcelable constructors and CREATOR.
 * Parcelling this type writes and reads exactly what the base class does.
 */
package com.dravator.basic.dao.model.response.live;

import android.os.Parcel;
import android.os.Parcelable;
import com.dravator.basic.common.base.BaseResponse;

/**
 * Answer of the do advance request.
 */
public class DoAdvanceResult extends BaseResponse {

    public DoAdvanceResult() {
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
    }

    protected DoAdvanceResult(Parcel in) {
        super(in);
    }

    /**
     * The static CREATOR that Android looks up by name to rebuild this type, and newArray makes
     * arrays of the asked size.
     */
    public static final Creator<DoAdvanceResult> CREATOR = new Creator<DoAdvanceResult>() {
        @Override
        public DoAdvanceResult createFromParcel(Parcel source) {
            return new DoAdvanceResult(source);
        }

        @Override
        public DoAdvanceResult[] newArray(int size) {
            return new DoAdvanceResult[size];
        }
    };
}

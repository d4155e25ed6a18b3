/*
 * Carries the answer to the entry list request as a BaseResponse that can be parcelled. No fields
 * are added, so writeToParcel and the Parcel constructor delegate to BaseResponse, and CREATOR
 * rebuilds instances from a Parcel.
 */
package com.dravator.basic.dao.model.response.news;

import android.os.Parcel;
import android.os.Parcelable;
import com.dravator.basic.common.base.BaseResponse;

/**
 * Answer of the entry list request.
 */
public class EntryListResult extends BaseResponse {

    public EntryListResult() {
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
    }

    protected EntryListResult(Parcel in) {
        // Consumes exactly the base fields, matching writeToParcel.
        super(in);
    }

    public static final Creator<EntryListResult> CREATOR = new Creator<EntryListResult>() {
        @Override
        public EntryListResult createFromParcel(Parcel source) {
            return new EntryListResult(source);
        }

        @Override
        public EntryListResult[] newArray(int size) {
            return new EntryListResult[size];
        }
    };
}

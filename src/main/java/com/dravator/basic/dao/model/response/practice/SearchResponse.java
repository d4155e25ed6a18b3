/*
 * Holds the search answer, which has only BaseResponse's fields, and passes it through a Parcel by
 * leaving both writing and reading to BaseResponse.
 */
package com.dravator.basic.dao.model.response.practice;

import android.os.Parcel;
import android.os.Parcelable;
import com.dravator.basic.common.base.BaseResponse;

/**
 * Answer of the search request.
 */
public class SearchResponse extends BaseResponse {

    public SearchResponse() {
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
    }

    protected SearchResponse(Parcel in) {
        super(in);
    }

    public static final Creator<SearchResponse> CREATOR = new Creator<SearchResponse>() {
        @Override
        public SearchResponse createFromParcel(Parcel source) {
            // CREATOR calls the protected Parcel constructor, so a Parcel written by writeToParcel
            // comes back as a SearchResponse.
            return new SearchResponse(source);
        }

        @Override
        public SearchResponse[] newArray(int size) {
            return new SearchResponse[size];
        }
    };
}

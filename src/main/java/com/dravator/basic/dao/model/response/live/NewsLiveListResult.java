/*
 * Carries the answer to the news live list request as a BaseResponse that can be parcelled. It
 * adds no fields, so writeToParcel and the Parcel constructor only delegate to BaseResponse, and
 * CREATOR rebuilds instances from a Parcel.
 */
package com.dravator.basic.dao.model.response.live;

import android.os.Parcel;
import android.os.Parcelable;
import com.dravator.basic.common.base.BaseResponse;

/**
 * Answer of the news live list request.
 */
public class NewsLiveListResult extends BaseResponse {

    public NewsLiveListResult() {
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
    }

    protected NewsLiveListResult(Parcel in) {
        // Reads back exactly what super.writeToParcel wrote, since this class writes nothing more.
        super(in);
    }

    public static final Creator<NewsLiveListResult> CREATOR = new Creator<NewsLiveListResult>() {
        @Override
        public NewsLiveListResult createFromParcel(Parcel source) {
            return new NewsLiveListResult(source);
        }

        @Override
        public NewsLiveListResult[] newArray(int size) {
            return new NewsLiveListResult[size];
        }
    };
}

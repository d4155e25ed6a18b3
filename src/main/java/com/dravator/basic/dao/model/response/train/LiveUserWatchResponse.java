/*
 * Carries one string result in the shared base response and moves it through an Android Parcel,
 * writing the base fields first and the string last.
 */
package com.dravator.basic.dao.model.response.train;

import android.os.Parcel;
import android.os.Parcelable;

import com.dravator.basic.common.base.BaseResponse;

public class LiveUserWatchResponse extends BaseResponse implements Parcelable {
    private String data;

    public LiveUserWatchResponse(Parcel in) {
        super(in);
        // Must follow super(in) so the string is read from the same position it was written to,
        // after the base fields.
        data = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(data);
    }

    public static final Creator<LiveUserWatchResponse> CREATOR = new Creator<LiveUserWatchResponse>() {
        @Override
        public LiveUserWatchResponse createFromParcel(Parcel in) {
            return new LiveUserWatchResponse(in);
        }

        @Override
        public LiveUserWatchResponse[] newArray(int size) {
            return new LiveUserWatchResponse[size];
        }
    };

    /**
     * Returns the stored string, which is null if nothing was set.
     */
    public String isData() {
        return data;
    }

    public void setData(String data) {
        this.data = data;
    }

    @Override
    public int describeContents() {
        return 0;
    }
}

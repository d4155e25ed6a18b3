/*
 * Extends the shared response type with a single long timestamp. Serialising writes the
 * superclass's fields first and then the timestamp. Both read paths call the superclass first, so
 * the parcel position is at the timestamp when it is read.
 */
package com.dravator.basic.dao.model.response.cloud;

import android.os.Parcel;
import android.os.Parcelable;

import com.dravator.basic.common.base.BaseResponse;

public class SignLogResponse extends BaseResponse {
    private long timeStamp;

    public long getTimeStamp() {
        return timeStamp;
    }

    public void setTimeStamp(long timeStamp) {
        this.timeStamp = timeStamp;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        // Must stay after super.writeToParcel, because the constructor and readFromParcel expect
        // the superclass data before this long.
        dest.writeLong(this.timeStamp);
    }

    @Override
    public void readFromParcel(Parcel source) {
        super.readFromParcel(source);
        this.timeStamp = source.readLong();
    }

    public SignLogResponse() {
    }

    public SignLogResponse(Parcel in) {
        super(in);
        this.timeStamp = in.readLong();
    }

    public static final Parcelable.Creator<SignLogResponse> CREATOR = new Parcelable.Creator<SignLogResponse>() {
        @Override
        public SignLogResponse createFromParcel(Parcel source) {
            return new SignLogResponse(source);
        }

        @Override
        public SignLogResponse[] newArray(int size) {
            return new SignLogResponse[size];
        }
    };
}

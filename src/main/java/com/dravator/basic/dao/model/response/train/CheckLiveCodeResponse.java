/*
 * Wraps a single true/false result in the shared base response and lets it travel as an Android
 * Parcel, with the base fields written first and the flag last as one byte.
 */
package com.dravator.basic.dao.model.response.train;

import android.os.Parcel;
import android.os.Parcelable;

import com.dravator.basic.common.base.BaseResponse;

public class CheckLiveCodeResponse extends BaseResponse implements Parcelable {
    private boolean data;

    public CheckLiveCodeResponse(Parcel in) {
        super(in);
        // Any non-zero byte reads as true; this read must follow super(in) so it lines up with the
        // byte written after the base fields.
        data = in.readByte() != 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeByte((byte) (data ? 1 : 0));
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<CheckLiveCodeResponse> CREATOR = new Creator<CheckLiveCodeResponse>() {
        @Override
        public CheckLiveCodeResponse createFromParcel(Parcel in) {
            return new CheckLiveCodeResponse(in);
        }

        @Override
        public CheckLiveCodeResponse[] newArray(int size) {
            return new CheckLiveCodeResponse[size];
        }
    };

    public boolean isData() {
        return data;
    }

    public void setData(boolean data) {
        this.data = data;
    }
}

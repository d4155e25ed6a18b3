/*
 * Reports one yes/no flag, isExist, on top of the BaseResponse fields, and carries it through
 * Parcel after the base part.
 */
package com.dravator.basic.dao.model.response.main;

import android.os.Parcel;
import android.os.Parcelable;

import com.dravator.basic.common.base.BaseResponse;

public class DownloadResponse extends BaseResponse {


    public static final Parcelable.Creator<DownloadResponse> CREATOR = new Parcelable.Creator<DownloadResponse>() {
        @Override
        public DownloadResponse createFromParcel(Parcel source) {
            return new DownloadResponse(source);
        }

        @Override
        public DownloadResponse[] newArray(int size) {
            return new DownloadResponse[size];
        }
    };

    /**
     * Package-private; Gson fills it from a JSON key named isExist, and it stays false when that
     * key is absent.
     */
    boolean isExist;

    public boolean isExist() {
        return isExist;
    }

    public void setExist(boolean exist) {
        isExist = exist;
    }

    public DownloadResponse() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        // The boolean is stored as one byte, 1 for true and 0 for false.
        dest.writeByte(this.isExist ? (byte) 1 : (byte) 0);
    }

    public DownloadResponse(Parcel in) {
        super(in);
        // Any nonzero byte reads back as true.
        this.isExist = in.readByte() != 0;
    }
}

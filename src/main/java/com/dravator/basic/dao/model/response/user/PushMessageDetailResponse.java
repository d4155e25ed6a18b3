/*
 * Wraps one PushMessageDetail as the payload of a base response. The base fields always come first
 * in the stream, both in writeToParcel and in the two read paths. Those paths are the Parcel
 * constructor used by CREATOR and the readFromParcel override that refills an existing object.
 */
package com.dravator.basic.dao.model.response.user;

import android.os.Parcel;
import android.os.Parcelable;

import com.dravator.basic.common.base.BaseResponse;

public class PushMessageDetailResponse extends BaseResponse {

    PushMessageDetail data;

    public PushMessageDetailResponse() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public PushMessageDetail getData() {
        return data;
    }

    @Override
    public void readFromParcel(Parcel source) {
        super.readFromParcel(source);
        // Reads the payload after the base part, matching writeToParcel. A null payload written by
        // writeParcelable reads back as null, and the class loader lets the Parcel resolve
        // PushMessageDetail.
        this.data = source.readParcelable(PushMessageDetail.class.getClassLoader());
    }

    public void setData(PushMessageDetail data) {
        this.data = data;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeParcelable(this.data, flags);
    }

    public PushMessageDetailResponse(Parcel in) {
        super(in);
        this.data = in.readParcelable(PushMessageDetail.class.getClassLoader());
    }

    public static final Parcelable.Creator<PushMessageDetailResponse> CREATOR = new Parcelable.Creator<PushMessageDetailResponse>() {
        @Override
        public PushMessageDetailResponse createFromParcel(Parcel source) {
            return new PushMessageDetailResponse(source);
        }

        @Override
        public PushMessageDetailResponse[] newArray(int size) {
            return new PushMessageDetailResponse[size];
        }
    };
}

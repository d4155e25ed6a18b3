/*
 * Carries the answer to the upload picture request as a BaseResponse2 that can be parcelled. No
 * fields are added, so writeToParcel and the Parcel constructor both delegate to BaseResponse2,
 * and CREATOR rebuilds instances from a Parcel.
 */
package com.dravator.basic.dao.model.response.material;

import android.os.Parcel;
import android.os.Parcelable;
import com.dravator.basic.common.base.BaseResponse2;

/**
 * Answer of the upload picture request.
 */
public class UploadPictureResponse extends BaseResponse2 {

    public UploadPictureResponse() {
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
    }

    protected UploadPictureResponse(Parcel in) {
        // Consumes exactly the base fields that writeToParcel wrote.
        super(in);
    }

    public static final Creator<UploadPictureResponse> CREATOR = new Creator<UploadPictureResponse>() {
        @Override
        public UploadPictureResponse createFromParcel(Parcel source) {
            return new UploadPictureResponse(source);
        }

        @Override
        public UploadPictureResponse[] newArray(int size) {
            return new UploadPictureResponse[size];
        }
    };
}

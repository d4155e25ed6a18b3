/*
 * Parcelable answer that adds nothing to BaseResponse: writeToParcel and the Parcel constructor
 * pass straight through to the base class, and CREATOR uses that constructor. A field added here
 * would need a write and a matching read in both places.
 */
package com.dravator.basic.dao.model.response.video;

import android.os.Parcel;
import android.os.Parcelable;
import com.dravator.basic.common.base.BaseResponse;

/**
 * Answer of the video activity request.
 */
public class VideoActivityResponse extends BaseResponse {

    public VideoActivityResponse() {
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
    }

    protected VideoActivityResponse(Parcel in) {
        super(in);
    }

    public static final Creator<VideoActivityResponse> CREATOR = new Creator<VideoActivityResponse>() {
        @Override
        public VideoActivityResponse createFromParcel(Parcel source) {
            return new VideoActivityResponse(source);
        }

        @Override
        public VideoActivityResponse[] newArray(int size) {
            return new VideoActivityResponse[size];
        }
    };
}

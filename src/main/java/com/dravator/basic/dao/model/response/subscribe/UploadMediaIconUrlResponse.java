/*
 * Carries a single mediaIconUrl string on top of the BaseResponse fields and moves it through a
 * Parcel. The base fields are written and read first, then the URL.
 */
package com.dravator.basic.dao.model.response.subscribe;

import android.os.Parcel;
import android.os.Parcelable;

import com.dravator.basic.common.base.BaseResponse;

public class UploadMediaIconUrlResponse extends BaseResponse {

    private String mediaIconUrl;

    public String getMediaIconUrl() {
        return mediaIconUrl;
    }

    public void setMediaIconUrl(String mediaIconUrl) {
        this.mediaIconUrl = mediaIconUrl;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Base fields are written before mediaIconUrl, matching the super(in) call in the Parcel
        // constructor, so both sides stay aligned by position.
        super.writeToParcel(dest, flags);
        dest.writeString(this.mediaIconUrl);
    }

    public UploadMediaIconUrlResponse() {
    }

    public UploadMediaIconUrlResponse(Parcel in) {
        super(in);
        this.mediaIconUrl = in.readString();
    }

    public static final Parcelable.Creator<UploadMediaIconUrlResponse> CREATOR = new Parcelable.Creator<UploadMediaIconUrlResponse>() {
        @Override
        public UploadMediaIconUrlResponse createFromParcel(Parcel source) {
            return new UploadMediaIconUrlResponse(source);
        }

        @Override
        public UploadMediaIconUrlResponse[] newArray(int size) {
            return new UploadMediaIconUrlResponse[size];
        }
    };
}

/*
 * Carries a single string of media ids on top of BaseResponse and parcels it after the base
 * fields.
 */
package com.dravator.basic.dao.model.response.subscribe;

import android.os.Parcel;

import com.dravator.basic.common.base.BaseResponse;

public class CanPaiPaiResponse extends BaseResponse {

    public String mediaIds;

    public CanPaiPaiResponse(Parcel in) {
        super(in);
        mediaIds = in.readString();
    }

    public CanPaiPaiResponse() {
    }

    /**
     * getMediaId and setMediaId read and write the public mediaIds field directly, so code may
     * reach the same value through either the field or these methods.
     */
    public String getMediaId() {
        return mediaIds;
    }

    public void setMediaId(String mediaId) {
        this.mediaIds = mediaId;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        // Must stay after the superclass write so it lines up with the read that follows
        // super(in).
        dest.writeString(mediaIds);
    }

    public static final Creator<CanPaiPaiResponse> CREATOR = new Creator<CanPaiPaiResponse>() {
        @Override
        public CanPaiPaiResponse createFromParcel(Parcel in) {
            return new CanPaiPaiResponse(in);
        }

        @Override
        public CanPaiPaiResponse[] newArray(int size) {
            return new CanPaiPaiResponse[size];
        }
    };
}

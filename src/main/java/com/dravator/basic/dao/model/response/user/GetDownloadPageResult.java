/*
 * Adds a single url string to the shared response base and parcels it after the base's fields.
 */
package com.dravator.basic.dao.model.response.user;

import android.os.Parcel;
import android.os.Parcelable;
import com.dravator.basic.common.base.BaseResponse;

/**
 * Answer of the get download page request.
 */
public class GetDownloadPageResult extends BaseResponse {

    private String url;

    public GetDownloadPageResult() {
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        // Written after the base fields, and the constructor reads it after super(in). A null url
        // is written and read back as null, so callers check it before opening the page.
        dest.writeString(this.url);
    }

    protected GetDownloadPageResult(Parcel in) {
        super(in);
        this.url = in.readString();
    }

    public static final Creator<GetDownloadPageResult> CREATOR = new Creator<GetDownloadPageResult>() {
        @Override
        public GetDownloadPageResult createFromParcel(Parcel source) {
            return new GetDownloadPageResult(source);
        }

        @Override
        public GetDownloadPageResult[] newArray(int size) {
            return new GetDownloadPageResult[size];
        }
    };
}

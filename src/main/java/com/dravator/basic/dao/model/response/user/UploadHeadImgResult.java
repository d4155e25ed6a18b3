/*
 * Extends the base answer with one url string, parcelled after the base fields. The Parcel
 * constructor reads the base part through super(in) and then the url, so the two methods must keep
 * the same order.
 */
package com.dravator.basic.dao.model.response.user;

import android.os.Parcel;
import android.os.Parcelable;
import com.dravator.basic.common.base.BaseResponse;

/**
 * Answer of the upload head img request.
 */
public class UploadHeadImgResult extends BaseResponse {

    private String url;

    public UploadHeadImgResult() {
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
        // writeString accepts null, so a response whose url was never set comes back with url
        // still null.
        dest.writeString(this.url);
    }

    protected UploadHeadImgResult(Parcel in) {
        super(in);
        this.url = in.readString();
    }

    public static final Creator<UploadHeadImgResult> CREATOR = new Creator<UploadHeadImgResult>() {
        @Override
        public UploadHeadImgResult createFromParcel(Parcel source) {
            return new UploadHeadImgResult(source);
        }

        @Override
        public UploadHeadImgResult[] newArray(int size) {
            return new UploadHeadImgResult[size];
        }
    };
}

/*
 * Carries a URL and an id in a parcelable base response; writeToParcel writes the base fields,
 * then url, then id, and the Parcel constructor reads them in that order.
 */
package com.dravator.basic.dao.model.response.subscribe;

import android.os.Parcel;
import android.os.Parcelable;
import com.dravator.basic.common.base.BaseResponse;

/**
 * Answer of the get missive url request.
 */
public class GetMissiveUrlResponse extends BaseResponse {

    private String url;
    private String id;

    public GetMissiveUrlResponse() {
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Base fields go first because the Parcel constructor calls super(in) before reading url.
        super.writeToParcel(dest, flags);
        dest.writeString(this.url);
        dest.writeString(this.id);
    }

    protected GetMissiveUrlResponse(Parcel in) {
        super(in);
        // url and id are both strings, so swapping their reads would not fail but would silently
        // exchange the two values.
        this.url = in.readString();
        this.id = in.readString();
    }

    public static final Creator<GetMissiveUrlResponse> CREATOR = new Creator<GetMissiveUrlResponse>() {
        @Override
        public GetMissiveUrlResponse createFromParcel(Parcel source) {
            return new GetMissiveUrlResponse(source);
        }

        @Override
        public GetMissiveUrlResponse[] newArray(int size) {
            return new GetMissiveUrlResponse[size];
        }
    };
}

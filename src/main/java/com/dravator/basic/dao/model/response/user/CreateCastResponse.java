/*
 * Response carrying an id and a pushUrl string on top of the base response's fields, flattening
 * both to and from an Android Parcel after the base part.
 */
package com.dravator.basic.dao.model.response.user;

import android.os.Parcel;
import android.os.Parcelable;

import com.dravator.basic.common.base.BaseResponse;

public class CreateCastResponse extends BaseResponse {

    private String id;
    private String pushUrl;

    @Override
    public int describeContents() {
        // Returns 0 because neither added field is a file descriptor.
        return 0;
    }

    public String getId() {
        return id;
    }

    public String getPushUrl() {
        return pushUrl;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setPushUrl(String pushUrl) {
        this.pushUrl = pushUrl;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The base fields go first. The Parcel constructor mirrors this with super(in) before
        // reading id and then pushUrl, and swapping either order would exchange or misalign the
        // two strings.
        super.writeToParcel(dest, flags);
        dest.writeString(this.id);
        dest.writeString(this.pushUrl);
    }

    public CreateCastResponse() {
    }

    public CreateCastResponse(Parcel in) {
        super(in);
        this.id = in.readString();
        this.pushUrl = in.readString();
    }

    public static final Parcelable.Creator<CreateCastResponse> CREATOR = new Parcelable.Creator<CreateCastResponse>() {
        @Override
        public CreateCastResponse createFromParcel(Parcel source) {
            return new CreateCastResponse(source);
        }

        @Override
        public CreateCastResponse[] newArray(int size) {
            return new CreateCastResponse[size];
        }
    };
}

/*
 * Response carrying a code string and a seconds count on top of the base response's fields,
 * flattened to and from an Android Parcel after the base part.
 */
package com.dravator.basic.dao.model.response.user;

import android.os.Parcel;
import android.os.Parcelable;

import com.dravator.basic.common.base.BaseResponse;

public class DgAuthCodeResponse extends BaseResponse {

    private String code;
    /**
     * seconds is an int that defaults to 0 when never set; the class does not check its range.
     */
    private int seconds;

    @Override
    public int describeContents() {
        return 0;
    }

    public String getCode() {
        return code;
    }

    public int getSeconds() {
        return seconds;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setSeconds(int seconds) {
        this.seconds = seconds;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Base fields go first, then code as a string and seconds as an int. The Parcel
        // constructor reads them in the same order after super(in), so a new field must be
        // appended at the same point in both.
        super.writeToParcel(dest, flags);
        dest.writeString(this.code);
        dest.writeInt(this.seconds);
    }

    public DgAuthCodeResponse() {
    }

    public DgAuthCodeResponse(Parcel in) {
        super(in);
        this.code = in.readString();
        this.seconds = in.readInt();
    }

    public static final Parcelable.Creator<DgAuthCodeResponse> CREATOR = new Parcelable.Creator<DgAuthCodeResponse>() {
        @Override
        public DgAuthCodeResponse createFromParcel(Parcel source) {
            return new DgAuthCodeResponse(source);
        }

        @Override
        public DgAuthCodeResponse[] newArray(int size) {
            return new DgAuthCodeResponse[size];
        }
    };
}

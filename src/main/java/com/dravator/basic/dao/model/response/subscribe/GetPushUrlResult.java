/*
 * Carries a single URL string on top of BaseResponse and parcels it after the base fields.
 */
package com.dravator.basic.dao.model.response.subscribe;

import android.os.Parcel;
import android.os.Parcelable;

import com.dravator.basic.common.base.BaseResponse;

public class GetPushUrlResult extends BaseResponse implements Parcelable {
    private String pushUrl;

    public GetPushUrlResult(Parcel in) {
        super(in);
        // Must be read after super(in), since writeToParcel writes it after the base fields.
        pushUrl = in.readString();
    }

    public GetPushUrlResult() {
    }

    public String getPushUrl() {
        return pushUrl;
    }

    public void setPushUrl(String pushUrl) {
        this.pushUrl = pushUrl;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        // Nothing is checked here, so a null pushUrl is written as a null string and read back as
        // null.
        dest.writeString(pushUrl);
    }

    public static final Creator<GetPushUrlResult> CREATOR = new Creator<GetPushUrlResult>() {
        @Override
        public GetPushUrlResult createFromParcel(Parcel in) {
            return new GetPushUrlResult(in);
        }

        @Override
        public GetPushUrlResult[] newArray(int size) {
            return new GetPushUrlResult[size];
        }
    };
}

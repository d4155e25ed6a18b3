/*
 * Adds no fields to the shared response base. Its parcel methods only pass through to the base, so
 * the parcel holds exactly what the base writes.
 */
package com.dravator.basic.dao.model.response.user;

import android.os.Parcel;
import android.os.Parcelable;
import com.dravator.basic.common.base.BaseResponse;

/**
 * Answer of the ji token request.
 */
public class JiTokenResponse extends BaseResponse {

    public JiTokenResponse() {
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Must stay paired with super(in) below so the base reads back what it wrote.
        super.writeToParcel(dest, flags);
    }

    protected JiTokenResponse(Parcel in) {
        super(in);
    }

    public static final Creator<JiTokenResponse> CREATOR = new Creator<JiTokenResponse>() {
        @Override
        public JiTokenResponse createFromParcel(Parcel source) {
            return new JiTokenResponse(source);
        }

        @Override
        public JiTokenResponse[] newArray(int size) {
            return new JiTokenResponse[size];
        }
    };
}

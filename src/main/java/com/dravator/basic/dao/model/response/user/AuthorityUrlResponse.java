/*
 * Adds no fields to the shared response base. Its parcel constructor and writeToParcel only
 * delegate to the base, so the parcel holds just what the base writes.
 */
package com.dravator.basic.dao.model.response.user;

import android.os.Parcel;
import android.os.Parcelable;
import com.dravator.basic.common.base.BaseResponse;

/**
 * Answer of the authority url request.
 */
public class AuthorityUrlResponse extends BaseResponse {

    public AuthorityUrlResponse() {
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Kept paired with super(in) below so the base reads back exactly the fields it wrote.
        super.writeToParcel(dest, flags);
    }

    protected AuthorityUrlResponse(Parcel in) {
        super(in);
    }

    public static final Creator<AuthorityUrlResponse> CREATOR = new Creator<AuthorityUrlResponse>() {
        @Override
        public AuthorityUrlResponse createFromParcel(Parcel source) {
            return new AuthorityUrlResponse(source);
        }

        @Override
        public AuthorityUrlResponse[] newArray(int size) {
            return new AuthorityUrlResponse[size];
        }
    };
}

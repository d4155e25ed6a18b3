/*
 * Extends the shared response base with a single domain string, which is parcelled after the
 * base's own fields.
 */
package com.dravator.basic.dao.model.response.subscribe;

import android.os.Parcel;
import android.os.Parcelable;
import com.dravator.basic.common.base.BaseResponse;

/**
 * Answer of the read audit request.
 */
public class ReadAuditResponse extends BaseResponse {

    private String domain;

    public ReadAuditResponse() {
    }

    public String getDomain() {
        return domain;
    }

    public void setDomain(String domain) {
        this.domain = domain;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The base writes its fields first, and the constructor calls super(in) before reading
        // domain. Both sides must keep the base fields ahead of domain, or every value is misread.
        super.writeToParcel(dest, flags);
        dest.writeString(this.domain);
    }

    protected ReadAuditResponse(Parcel in) {
        super(in);
        this.domain = in.readString();
    }

    public static final Creator<ReadAuditResponse> CREATOR = new Creator<ReadAuditResponse>() {
        @Override
        public ReadAuditResponse createFromParcel(Parcel source) {
            return new ReadAuditResponse(source);
        }

        @Override
        public ReadAuditResponse[] newArray(int size) {
            return new ReadAuditResponse[size];
        }
    };
}

/*
 * Carries a response whose payload is a cert token and its signature, held in an inner
 * WiiauthBean. Parceling writes the BaseResponse fields, then an int presence marker, then the two
 * strings only when data exists. The only constructor takes a Parcel and reads back in that same
 * order.
 */
package com.dravator.basic.dao.model.response.user;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import com.dravator.basic.common.base.BaseResponse;

public class WiiauthResponse extends BaseResponse {


    public static final Parcelable.Creator<WiiauthResponse> CREATOR = new Parcelable.Creator<WiiauthResponse>() {
        @Override
        public WiiauthResponse createFromParcel(Parcel source) {
            return new WiiauthResponse(source);
        }

        @Override
        public WiiauthResponse[] newArray(int size) {
            return new WiiauthResponse[size];
        }
    };

    /**
     * This field is public and is also exposed through a getter and setter. A null value means
     * there is no payload, and it is written as a 0 marker.
     */
    public WiiauthBean data;

    public WiiauthResponse(Parcel source) {
        super(source);
        // A nonzero marker means writeToParcel found data present, so the two strings follow. On 0
        // nothing more is read and data stays null.
        if (source.readInt() != 0) {
            data = new WiiauthBean();
            data.certToken = source.readString();
            data.certTokenSignature = source.readString();
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public WiiauthBean getData() {
        return data;
    }

    public void setData(WiiauthBean data) {
        this.data = data;
    }


    @Override
    public void writeToParcel(@NonNull Parcel dest, int flags) {
        // Writes the base fields first, then data, matching the Parcel constructor.
        super.writeToParcel(dest, flags);
        dest.writeInt(data != null ? 1 : 0);
        if (data != null) {
            dest.writeString(data.certToken);
            dest.writeString(data.certTokenSignature);
        }
    }

    /**
     * This is a non-static inner class, so each instance needs an enclosing WiiauthResponse. Code
     * outside the class creates one with response.new WiiauthBean().
     */
    public class WiiauthBean {

        private String certToken;
        private String certTokenSignature;

        public String getCertToken() {
            return certToken;
        }

        public void setCertToken(String certToken) {
            this.certToken = certToken;
        }

        public String getCertTokenSignature() {
            return certTokenSignature;
        }

        public void setCertTokenSignature(String certTokenSignature) {
            this.certTokenSignature = certTokenSignature;
        }
    }

}

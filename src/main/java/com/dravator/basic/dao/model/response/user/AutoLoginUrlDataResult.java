/*
 * Holds three string values from a response's data section, application, ryAppId and siteId, and
 * carries them through Android Parcels. The fields are package-private, so classes in this package
 * can read them without the getters.
 */
package com.dravator.basic.dao.model.response.user;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Description   本地生活 接口 data 数据
 */

public class AutoLoginUrlDataResult implements Parcelable {

    String application;
    String ryAppId;
    String siteId;

    public String getApplication() {
        return application;
    }

    public void setApplication(String application) {
        this.application = application;
    }

    public String getRyAppId() {
        return ryAppId;
    }

    public void setRyAppId(String ryAppId) {
        this.ryAppId = ryAppId;
    }

    public String getSiteId() {
        return siteId;
    }

    public void setSiteId(String siteId) {
        this.siteId = siteId;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The parcel order is siteId, application, ryAppId, which differs from the declaration
        // order; the Parcel constructor mirrors this order, so the two must be changed together.
        dest.writeString(this.siteId);
        dest.writeString(this.application);
        dest.writeString(this.ryAppId);
    }

    public AutoLoginUrlDataResult() {
    }

    public AutoLoginUrlDataResult(Parcel in) {
        this.siteId = in.readString();
        this.application = in.readString();
        this.ryAppId = in.readString();
    }

    /**
     * Android looks up this static CREATOR field to rebuild instances from a Parcel.
     */
    public static final Creator<AutoLoginUrlDataResult> CREATOR = new Creator<AutoLoginUrlDataResult>() {
        @Override
        public AutoLoginUrlDataResult createFromParcel(Parcel source) {
            return new AutoLoginUrlDataResult(source);
        }

        @Override
        public AutoLoginUrlDataResult[] newArray(int size) {
            return new AutoLoginUrlDataResult[size];
        }
    };
}

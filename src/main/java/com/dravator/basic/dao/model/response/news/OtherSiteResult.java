/*
 * Extends BaseResponse with a logo, a name and a download URL, and makes the result Parcelable.
 * The superclass's data is written and read first, followed by the three strings in a fixed order.
 */
package com.dravator.basic.dao.model.response.news;

import android.os.Parcel;
import android.os.Parcelable;

import com.dravator.basic.common.base.BaseResponse;

public class OtherSiteResult extends BaseResponse {

    private String logo;
    private String name;
    private String downloadUrl;

    public String getLogo() {
        return logo;
    }

    public void setLogo(String logo) {
        this.logo = logo;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getDownloadUrl() {
        return downloadUrl;
    }

    public void setDownloadUrl(String downloadUrl) {
        this.downloadUrl = downloadUrl;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes the superclass part and then logo, name and downloadUrl, in that order. The Parcel
     * constructor reads them back in the same order.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(this.logo);
        dest.writeString(this.name);
        dest.writeString(this.downloadUrl);
    }

    public OtherSiteResult() {
    }

    /**
     * super(in) has to consume the base fields before the three strings can be read. Swapping
     * those steps would put base data into logo and the fields after it.
     */
    public OtherSiteResult(Parcel in) {
        super(in);
        this.logo = in.readString();
        this.name = in.readString();
        this.downloadUrl = in.readString();
    }

    public static final Parcelable.Creator<OtherSiteResult> CREATOR = new Parcelable.Creator<OtherSiteResult>() {
        @Override
        public OtherSiteResult createFromParcel(Parcel source) {
            return new OtherSiteResult(source);
        }

        @Override
        public OtherSiteResult[] newArray(int size) {
            return new OtherSiteResult[size];
        }
    };
}

/*
 * Response object that adds a baseUrl string to BaseResponse and parcels it after the superclass
 * data.
 */
package com.dravator.basic.dao.model.others;

import android.os.Parcel;
import android.os.Parcelable;

import com.dravator.basic.common.base.BaseResponse;

public class DuiBaUrlData extends BaseResponse {
    private String baseUrl;

    public String getBaseUrl() {
        return baseUrl;
    }

    public void setBaseUrl(String baseUrl) {
        this.baseUrl = baseUrl;
    }


    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The superclass fields precede baseUrl so that super(in) and super.readFromParcel each
        // consume exactly their own part before baseUrl is read.
        super.writeToParcel(dest, flags);
        dest.writeString(this.baseUrl);
    }

    /**
     * Refills an existing instance in the same order as the parcel constructor: superclass data
     * first, then baseUrl. Both must stay in step with writeToParcel.
     */
    @Override
    public void readFromParcel(Parcel source) {
        super.readFromParcel(source);
        this.baseUrl = source.readString();
    }

    public DuiBaUrlData() {
    }

    public DuiBaUrlData(Parcel in) {
        super(in);
        this.baseUrl = in.readString();
    }

    public static final Parcelable.Creator<DuiBaUrlData> CREATOR = new Parcelable.Creator<DuiBaUrlData>() {
        @Override
        public DuiBaUrlData createFromParcel(Parcel source) {
            return new DuiBaUrlData(source);
        }

        @Override
        public DuiBaUrlData[] newArray(int size) {
            return new DuiBaUrlData[size];
        }
    };
}

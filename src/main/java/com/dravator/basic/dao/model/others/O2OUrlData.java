/*
 * A BaseResponse that adds one url string and carries it through a Parcel: writeToParcel writes
 * the base fields and then the url, and both readFromParcel and the Parcel constructor read them
 * back in that order, so CREATOR can rebuild the object from a parcel.
 */
package com.dravator.basic.dao.model.others;

import android.os.Parcel;
import android.os.Parcelable;

import com.dravator.basic.common.base.BaseResponse;

/**
 * Response carrying the signed-in url, appended after the BaseResponse fields.
 */
public class O2OUrlData extends BaseResponse {
    private String url;

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }


    @Override
    public int describeContents() {
        // 0 says the parcel holds no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Base fields go first because the url is read last; writing the url before them would
        // shift every read.
        super.writeToParcel(dest, flags);
        dest.writeString(this.url);
    }

    /**
     * Must read in the same order as writeToParcel: superclass fields first, then url.
     */
    @Override
    public void readFromParcel(Parcel source) {
        super.readFromParcel(source);
        this.url = source.readString();
    }

    public O2OUrlData() {
    }

    /**
     * CREATOR uses this constructor; like readFromParcel, it reads the base fields through
     * super(in) before the url.
     */
    public O2OUrlData(Parcel in) {
        super(in);
        this.url = in.readString();
    }

    public static final Parcelable.Creator<O2OUrlData> CREATOR = new Parcelable.Creator<O2OUrlData>() {
        @Override
        public O2OUrlData createFromParcel(Parcel source) {
            return new O2OUrlData(source);
        }

        @Override
        public O2OUrlData[] newArray(int size) {
            return new O2OUrlData[size];
        }
    };
}

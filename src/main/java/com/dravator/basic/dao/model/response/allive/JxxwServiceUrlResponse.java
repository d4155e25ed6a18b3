/*
 * Response holding a single url string on top of the base response fields, and able to travel
 * through an Android Parcel. The base part is written or read first and the url after it, and both
 * directions must keep that order.
 */
package com.dravator.basic.dao.model.response.allive;

import android.os.Parcel;
import android.os.Parcelable;

import com.dravator.basic.common.base.BaseResponse;

public class JxxwServiceUrlResponse extends BaseResponse {

    private String url;

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    @Override
    public int describeContents() {
        return 0;
    }


    /**
     * Refills an existing instance from a parcel. The superclass reads the base fields first, so
     * the url read next lines up with what writeToParcel wrote after them.
     */
    @Override
    public void readFromParcel(Parcel source) {
        super.readFromParcel(source);
        this.url = source.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(this.url);
    }

    public static final Parcelable.Creator<JxxwServiceUrlResponse> CREATOR = new Parcelable.Creator<JxxwServiceUrlResponse>() {
        @Override
        public JxxwServiceUrlResponse createFromParcel(Parcel source) {
            return new JxxwServiceUrlResponse(source);
        }

        @Override
        public JxxwServiceUrlResponse[] newArray(int size) {
            return new JxxwServiceUrlResponse[size];
        }
    };


    public JxxwServiceUrlResponse() {
    }

    /**
     * Parcel constructor used by CREATOR, reading in the same order as writeToParcel. A new field
     * must go in the same position in this constructor, readFromParcel and writeToParcel.
     */
    public JxxwServiceUrlResponse(Parcel in) {
        super(in);
        this.url = in.readString();
    }

}

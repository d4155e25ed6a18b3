/*
 * Adds three long values, c, s and l, to the state kept by BaseResponse and moves the whole object
 * through Android Parcels. writeToParcel writes the base state first and then the three longs, and
 * the Parcel constructor, reached through CREATOR, reads them back in that same order.
 */
package com.dravator.basic.dao.model.response.main;

import android.os.Parcel;
import android.os.Parcelable;

import com.dravator.basic.common.base.BaseResponse;

public class NewsVersionResponse extends BaseResponse {


    private long c;
    private long s;
    private long l;

    public NewsVersionResponse() {
    }

    public long getC() {
        return c;
    }

    public void setC(long c) {
        this.c = c;
    }

    public long getS() {
        return s;
    }

    public void setS(long s) {
        this.s = s;
    }

    public long getL() {
        return l;
    }

    public void setL(long l) {
        this.l = l;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeLong(this.c);
        dest.writeLong(this.s);
        dest.writeLong(this.l);
    }

    /**
     * Calls super(in) before reading c, s and l because the writer put the base state ahead of
     * them; reading in any other order would assign the wrong values to every field.
     */
    public NewsVersionResponse(Parcel in) {
        super(in);
        this.c = in.readLong();
        this.s = in.readLong();
        this.l = in.readLong();
    }

    public static final Parcelable.Creator<NewsVersionResponse> CREATOR = new Parcelable.Creator<NewsVersionResponse>() {
        @Override
        public NewsVersionResponse createFromParcel(Parcel source) {
            return new NewsVersionResponse(source);
        }

        @Override
        public NewsVersionResponse[] newArray(int size) {
            return new NewsVersionResponse[size];
        }
    };
}

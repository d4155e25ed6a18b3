/*
 * Wraps a phone verification result: BaseResponse fields plus a nested Data that holds one
 * nullable Boolean flag. Both levels support Parcel transfer. The outer class writes its Data with
 * writeParcelable, so the inner class's CREATOR rebuilds it on read.
 */
package com.dravator.basic.dao.model.response.user;

import android.os.Parcel;
import android.os.Parcelable;

import com.dravator.basic.common.base.BaseResponse;

public class VerifyPhoneResponse extends BaseResponse {

    public static final Parcelable.Creator<VerifyPhoneResponse> CREATOR = new Parcelable.Creator<VerifyPhoneResponse>() {
        @Override
        public VerifyPhoneResponse createFromParcel(Parcel source) {
            return new VerifyPhoneResponse(source);
        }

        @Override
        public VerifyPhoneResponse[] newArray(int size) {
            return new VerifyPhoneResponse[size];
        }
    };
    private Data data;

    public VerifyPhoneResponse() {
    }

    /**
     * Reads base fields first, then the nested Data through Data's class loader. A data value that
     * was written as null reads back as null.
     */
    public VerifyPhoneResponse(Parcel in) {
        super(in);
        this.data = in.readParcelable(Data.class.getClassLoader());
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public Data getData() {
        return data;
    }

    public void setData(Data data) {
        this.data = data;
    }

    @Override
    public void readFromParcel(Parcel source) {
        super.readFromParcel(source);
        this.data = source.readParcelable(Data.class.getClassLoader());
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeParcelable(this.data, flags);
    }


    /**
     * Declared as a static nested type, so it can be created without an outer VerifyPhoneResponse,
     * as its CREATOR does.
     */
    public static class Data implements Parcelable {
        public static final Creator<Data> CREATOR = new Creator<Data>() {
            @Override
            public Data createFromParcel(Parcel source) {
                return new Data(source);
            }

            @Override
            public Data[] newArray(int size) {
                return new Data[size];
            }
        };
        /**
         * The flag is boxed, so it may hold true, false or null, and callers that unbox it must
         * handle null.
         */
        Boolean verifyed;

        public Data() {
        }

        public Data(Parcel in) {
            this.verifyed = (Boolean) in.readValue(Boolean.class.getClassLoader());
        }

        @Override
        public int describeContents() {
            return 0;
        }

        public Boolean getVerifyed() {
            return verifyed;
        }

        public void setVerifyed(Boolean verifyed) {
            this.verifyed = verifyed;
        }

        public void readFromParcel(Parcel source) {
            this.verifyed = (Boolean) source.readValue(Boolean.class.getClassLoader());
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // writeValue tags the value with its type, so a null flag is written as null and
            // readValue gives back null rather than false.
            dest.writeValue(this.verifyed);
        }
    }
}

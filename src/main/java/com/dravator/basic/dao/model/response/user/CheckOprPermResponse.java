/*
 * Carries the result of an operation-permission check, a nested Data object holding one int flag,
 * on top of the base response. Data is parcelled as a nested Parcelable after the base fields. It
 * is read back either by the Parcel constructor, for a new object, or by readFromParcel, which
 * refills an existing one.
 */
package com.dravator.basic.dao.model.response.user;

import android.os.Parcel;
import android.os.Parcelable;

import com.dravator.basic.common.base.BaseResponse;

/**
 * 检验操作权限
 */
public class CheckOprPermResponse extends BaseResponse {

    public CheckOprPermResponse() {
    }

    private Data data;

    @Override
    public int describeContents() {
        return 0;
    }

    public Data getData() {
        return data;
    }


    /**
     * Refills this existing object from source: base fields first through super, then data, the
     * same order writeToParcel uses.
     */
    @Override
    public void readFromParcel(Parcel source) {
        super.readFromParcel(source);
        // Data's class loader is passed so readParcelable can resolve the class name that
        // writeParcelable stored ahead of Data's contents.
        data = source.readParcelable(Data.class.getClassLoader());
    }

    public void setData(Data data) {
        this.data = data;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        // writeParcelable records Data's class name and then calls Data.writeToParcel.
        dest.writeParcelable(this.data, flags);
    }

    public CheckOprPermResponse(Parcel in) {
        super(in);
        this.data = in.readParcelable(Data.class.getClassLoader());
    }

    public static final Parcelable.Creator<CheckOprPermResponse> CREATOR = new Parcelable.Creator<CheckOprPermResponse>() {
        @Override
        public CheckOprPermResponse createFromParcel(Parcel source) {
            return new CheckOprPermResponse(source);
        }

        @Override
        public CheckOprPermResponse[] newArray(int size) {
            return new CheckOprPermResponse[size];
        }
    };


    /**
     * Static nested class, so CREATOR can construct Data without an enclosing
     * CheckOprPermResponse.
     */
    public static class Data implements Parcelable {


        /**
         * 是否具备认证操作权限0否1是
         */
        int canVerify;


        public Data() {
        }

        @Override
        public int describeContents() {
            return 0;
        }

        public int getCanVerify() {
            return canVerify;
        }

        /**
         * Not an override; it overwrites canVerify with the next int in source, the same layout
         * that writeToParcel produces.
         */
        public void readFromParcel(Parcel source) {
            canVerify = source.readInt();
        }

        public void setCanVerify(int canVerify) {
            this.canVerify = canVerify;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeInt(this.canVerify);
        }

        /**
         * Reads back the single int that writeToParcel wrote.
         */
        public Data(Parcel in) {
            this.canVerify = in.readInt();
        }

        public static final Parcelable.Creator<Data> CREATOR = new Parcelable.Creator<Data>() {
            @Override
            public Data createFromParcel(Parcel source) {
                return new Data(source);
            }

            @Override
            public Data[] newArray(int size) {
                return new Data[size];
            }
        };
    }


}

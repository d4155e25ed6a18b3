/*
 * Generic response wrapper holding a code, a mes text and a typed data payload. Only mes and code
 * cross a Parcel, in that order, so an instance rebuilt from a Parcel always has data null.
 */
package com.dravator.basic.common.base;

import android.os.Parcel;
import android.os.Parcelable;

public class BaseResponse3<T> implements Parcelable {

    /**
     * isSuccess compares code against SUCCESS only; the other three constants are not read in this
     * class.
     */
    public static final int SUCCESS = 200;
    public static final int EXPIRED = 200000;
    public static final int EMPTY = 200001;
    public static final int LIMIT = 200002;

    public int code;
    public String mes;
    /**
     * Set by callers or a deserializer; it is never written to or read from the Parcel.
     */
    public T data;

    public BaseResponse3() {
    }

    /**
     * Order must mirror writeToParcel: mes first, then code.
     */
    public BaseResponse3(Parcel in) {
        this.mes = in.readString();
        this.code = in.readInt();
    }

    /**
     * Raw-typed creator, so the generic type argument is lost when unparcelling.
     */
    public static final Creator<BaseResponse3> CREATOR = new Creator<BaseResponse3>() {
        @Override
        public BaseResponse3 createFromParcel(Parcel in) {
            return new BaseResponse3(in);
        }

        @Override
        public BaseResponse3[] newArray(int size) {
            return new BaseResponse3[size];
        }
    };

    public boolean isSuccess() {
        return SUCCESS == code;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.mes);
        dest.writeInt(this.code);
    }

    public void readFromParcel(Parcel source) {
        this.mes = source.readString();
        this.code = source.readInt();
    }

    public int getCode() {
        return this.code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getMes() {
        return this.mes;
    }

    public void setMes(String mes) {
        this.mes = mes;
    }

    public T getData() {
        return data;
    }

    public void setData(T data) {
        this.data = data;
    }
}

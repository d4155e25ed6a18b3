/*
 * Same response shape as BaseResponse, but with fields named code and message, and it supplies its
 * own CREATOR so it can be unparcelled directly. isSuccess looks only at code == 200, and statusOK
 * is the one helper that sets both the flag and the code.
 */
package com.dravator.basic.common.base;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import cn.eltetor.ResultBase;

public class BaseResponse2 extends ResultBase implements Parcelable {

    public int code;
    public String message;

    public void statusOK(){
        this._success = true;
        this.code = 200;
    }

    public BaseResponse2() {
    }

    public boolean isSuccess() {
        return 200 == code;
    }

    /**
     * Both conditions must hold, e.g. code 500 with message "500" gives false.
     */
    public boolean isUsInvalid() { return TextUtils.equals("415", message) && code == 500; }

    /**
     * Reads in the same order writeToParcel writes: success byte, response code, response text,
     * message, code.
     */
    public BaseResponse2(Parcel in) {
        this._success = in.readByte() != 0;
        this._responseCode = in.readInt();
        this._response = in.readString();
        this.message = in.readString();
        this.code = in.readInt();
    }

    /**
     * Parcelable consumers rebuild instances through the Parcel constructor; newArray only
     * allocates an empty array.
     */
    public static final Creator<BaseResponse2> CREATOR = new Creator<BaseResponse2>() {
        @Override
        public BaseResponse2 createFromParcel(Parcel in) {
            return new BaseResponse2(in);
        }

        @Override
        public BaseResponse2[] newArray(int size) {
            return new BaseResponse2[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeByte(this._success ? (byte) 1 : (byte) 0);
        dest.writeInt(this._responseCode);
        dest.writeString(this._response);
        dest.writeString(this.message);
        dest.writeInt(this.code);
    }

    public void readFromParcel(Parcel source) {
        this._success = source.readByte() != 0;
        this._responseCode = source.readInt();
        this._response = source.readString();
        this.message = source.readString();
        this.code = source.readInt();
    }
}

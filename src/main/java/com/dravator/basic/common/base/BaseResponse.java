/*
 * Response model keyed on an integer status and a msg string, which also carries ResultBase's
 * _success, _responseCode and _response through a Parcel. Success is judged from status alone:
 * status 200 counts as success whatever _success holds.
 */
package com.dravator.basic.common.base;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import cn.eltetor.ResultBase;

public class BaseResponse extends ResultBase implements Parcelable {

    public int status;
    public String msg;

    public void statusOK() {
        this._success = true;
        this.status = 200;
    }

    /**
     * Uses 0 as the failure status, so isSuccess then returns false.
     */
    public void statusError() {
        this._success = false;
        this.status = 0;
    }

    public BaseResponse() {
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public boolean isSuccess() {
        return 200 == status;
    }

    public boolean isUsInvalid() {
        return TextUtils.equals("415", msg) && status == 500;
    }

    /**
     * The Parcel constructor, writeToParcel and readFromParcel share one field order (success
     * byte, response code, response text, msg, status); changing one without the others misreads
     * every later field.
     */
    public BaseResponse(Parcel in) {
        this._success = in.readByte() != 0;
        this._responseCode = in.readInt();
        this._response = in.readString();
        this.msg = in.readString();
        this.status = in.readInt();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeByte(this._success ? (byte) 1 : (byte) 0);
        dest.writeInt(this._responseCode);
        dest.writeString(this._response);
        dest.writeString(this.msg);
        dest.writeInt(this.status);
    }

    public void readFromParcel(Parcel source) {
        this._success = source.readByte() != 0;
        this._responseCode = source.readInt();
        this._response = source.readString();
        this.msg = source.readString();
        this.status = source.readInt();
    }

}

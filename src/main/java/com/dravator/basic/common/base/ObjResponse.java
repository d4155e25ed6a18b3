package com.dravator.basic.common.base;

import android.os.Parcel;

/**
 * A response whose data is one object, under the key "obj"; it is parceled after the
 * BaseResponse fields.
 */
public class ObjResponse<T> extends BaseResponse {

    private T obj;

    public ObjResponse() {
    }

    public ObjResponse(Parcel in) {
        super(in);
        this.obj = (T) in.readValue(getClass().getClassLoader());
    }

    public T getObj() {
        return obj;
    }

    public void setObj(T obj) {
        this.obj = obj;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeValue(this.obj);
    }

    @Override
    public void readFromParcel(Parcel source) {
        super.readFromParcel(source);
        this.obj = (T) source.readValue(getClass().getClassLoader());
    }
}

/*
 * A response whose payload is a single boolean. The flag is stored as one byte after the
 * superclass's fields and rebuilt on read in the same order.
 */
package com.dravator.basic.dao.model.response.common;

import android.os.Parcel;
import android.os.Parcelable;

import com.dravator.basic.common.base.BaseResponse;

public class ObjBoolResponse extends BaseResponse {
    private boolean obj;

    public boolean isObj() {
        return obj;
    }

    public void setObj(boolean obj) {
        this.obj = obj;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        // true is written as 1 and false as 0; both readers treat any nonzero byte as true.
        dest.writeByte(this.obj ? (byte) 1 : (byte) 0);
    }

    @Override
    public void readFromParcel(Parcel source) {
        super.readFromParcel(source);
        this.obj = source.readByte() != 0;
    }

    public ObjBoolResponse() {
    }

    /**
     * super(in) consumes the superclass part first, leaving the parcel positioned at the flag
     * byte.
     */
    public ObjBoolResponse(Parcel in) {
        super(in);
        this.obj = in.readByte() != 0;
    }

    public static final Parcelable.Creator<ObjBoolResponse> CREATOR = new Parcelable.Creator<ObjBoolResponse>() {
        @Override
        public ObjBoolResponse createFromParcel(Parcel source) {
            return new ObjBoolResponse(source);
        }

        @Override
        public ObjBoolResponse[] newArray(int size) {
            return new ObjBoolResponse[size];
        }
    };
}

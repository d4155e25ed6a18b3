/*
 * Extends the base answer with an ActivityDetail and a count, and parcels both after the base
 * fields. The Parcel constructor reads the base part through super(in) first, then obj, then num,
 * mirroring the write order.
 */
package com.dravator.basic.dao.model.response.user;

import android.os.Parcel;
import android.os.Parcelable;
import com.dravator.basic.common.base.BaseResponse;

/**
 * Answer of the sign in activity request.
 */
public class SignInActivityResponse extends BaseResponse {

    private ActivityDetail obj;
    private int num;

    public SignInActivityResponse() {
    }

    public ActivityDetail getObj() {
        return obj;
    }

    public void setObj(ActivityDetail obj) {
        this.obj = obj;
    }

    public int getNum() {
        return num;
    }

    public void setNum(int num) {
        this.num = num;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Base fields go first so that super(in) in the Parcel constructor finds them at the start
        // of the Parcel.
        super.writeToParcel(dest, flags);
        // obj goes through Java serialization rather than Parcelable, so ActivityDetail must be
        // Serializable. A null obj is read back as null.
        dest.writeSerializable(this.obj);
        dest.writeInt(this.num);
    }

    protected SignInActivityResponse(Parcel in) {
        super(in);
        this.obj = (ActivityDetail) in.readSerializable();
        this.num = in.readInt();
    }

    public static final Creator<SignInActivityResponse> CREATOR = new Creator<SignInActivityResponse>() {
        @Override
        public SignInActivityResponse createFromParcel(Parcel source) {
            return new SignInActivityResponse(source);
        }

        @Override
        public SignInActivityResponse[] newArray(int size) {
            return new SignInActivityResponse[size];
        }
    };
}

/*
 * Adds one int, isReg, to the shared response base and carries it through a Parcel after the base
 * fields.
 */
package com.dravator.basic.dao.model.response.user;

import android.os.Parcel;
import android.os.Parcelable;

import com.dravator.basic.common.base.BaseResponse;

public class IsNeedMergeResult extends BaseResponse {
    /**
     * isReg : 0
     */

    private int isReg;

    public IsNeedMergeResult() {
    }

    public int getIsReg() {
        // Returns the raw int; no boolean conversion is applied here.
        return isReg;
    }

    public void setIsReg(int isReg) {
        this.isReg = isReg;
    }


    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Base fields are written first and read first via super(in), so isReg is the last int in
        // this class's part of the stream.
        super.writeToParcel(dest, flags);
        dest.writeInt(this.isReg);
    }

    public IsNeedMergeResult(Parcel in) {
        super(in);
        this.isReg = in.readInt();
    }

    public static final Parcelable.Creator<IsNeedMergeResult> CREATOR = new Parcelable.Creator<IsNeedMergeResult>() {
        @Override
        public IsNeedMergeResult createFromParcel(Parcel source) {
            return new IsNeedMergeResult(source);
        }

        @Override
        public IsNeedMergeResult[] newArray(int size) {
            return new IsNeedMergeResult[size];
        }
    };
}

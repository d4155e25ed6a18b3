/*
 * Carries a single int, isCategory, on top of the BaseResponse fields, and parcels it right after
 * them; the Parcel constructor reads the base part through super(in) and then that one int.
 */
package com.dravator.basic.dao.model.response.rtf;

import android.os.Parcel;
import android.os.Parcelable;

import com.dravator.basic.common.base.BaseResponse;

public class VodIsClassificationResult extends BaseResponse {

    /**
     * Defaults to 0; no value is checked or limited here.
     */
    private int isCategory;

    public int getIsCategory() {
        return isCategory;
    }

    public void setIsCategory(int isCategory) {
        this.isCategory = isCategory;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeInt(this.isCategory);
    }

    public VodIsClassificationResult() {
    }

    /**
     * Must read exactly what writeToParcel wrote, base part first, or the int is taken from the
     * wrong position.
     */
    public VodIsClassificationResult(Parcel in) {
        super(in);
        this.isCategory = in.readInt();
    }

    public static final Parcelable.Creator<VodIsClassificationResult> CREATOR = new Parcelable.Creator<VodIsClassificationResult>() {
        @Override
        public VodIsClassificationResult createFromParcel(Parcel in) {
            return new VodIsClassificationResult(in);
        }

        @Override
        public VodIsClassificationResult[] newArray(int size) {
            return new VodIsClassificationResult[size];
        }
    };
}

/*
 * Wraps a TranslatorStatusBean as the payload of a BaseResponse and makes the response Parcelable.
 * The base response fields are written before the nested bean, and both readFromParcel and the
 * Parcel constructor read in that same order, so a change to one of the three must be mirrored in
 * the other two.
 */
package com.dravator.basic.dao.model.response.user;

import com.dravator.basic.common.base.BaseResponse;

public class TranslatorStatusResponse extends BaseResponse {
    private TranslatorStatusBean obj;


    public TranslatorStatusBean getObj() {
        return obj;
    }

    public void setObj(TranslatorStatusBean obj) {
        this.obj = obj;
    }


    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void readFromParcel(android.os.Parcel source) {
        super.readFromParcel(source);
        this.obj = source.readParcelable(TranslatorStatusBean.class.getClassLoader());
    }

    @Override
    public void writeToParcel(android.os.Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeParcelable(this.obj, flags);
    }

    public TranslatorStatusResponse() {
    }

    public TranslatorStatusResponse(android.os.Parcel in) {
        super(in);
        // The bean is read with its own class loader; when a null bean was written, obj ends up
        // null.
        this.obj = in.readParcelable(TranslatorStatusBean.class.getClassLoader());
    }

    public static final Creator<TranslatorStatusResponse> CREATOR = new Creator<TranslatorStatusResponse>() {
        @Override
        public TranslatorStatusResponse createFromParcel(android.os.Parcel source) {
            return new TranslatorStatusResponse(source);
        }

        @Override
        public TranslatorStatusResponse[] newArray(int size) {
            return new TranslatorStatusResponse[size];
        }
    };
}

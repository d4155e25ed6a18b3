/*
 * Carries a TranslatorMsgDetailBean as the payload of a BaseResponse and lets the whole response
 * cross Parcel boundaries. Writing puts the base fields first and the nested bean after them, and
 * both the Parcel constructor and readFromParcel consume them in that order, so the three must
 * change together.
 */
package com.dravator.basic.dao.model.response.user;

import com.dravator.basic.common.base.BaseResponse;

public class TranslatorMsgDetailResponse extends BaseResponse {
    private TranslatorMsgDetailBean obj;


    public TranslatorMsgDetailBean getObj() {
        return obj;
    }

    public void setObj(TranslatorMsgDetailBean obj) {
        this.obj = obj;
    }


    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void readFromParcel(android.os.Parcel source) {
        super.readFromParcel(source);
        // Reads the bean with its own class loader; a null bean written by writeToParcel comes
        // back as null.
        this.obj = source.readParcelable(TranslatorMsgDetailBean.class.getClassLoader());
    }

    @Override
    public void writeToParcel(android.os.Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeParcelable(this.obj, flags);
    }

    public TranslatorMsgDetailResponse() {
    }

    public TranslatorMsgDetailResponse(android.os.Parcel in) {
        super(in);
        this.obj = in.readParcelable(TranslatorMsgDetailBean.class.getClassLoader());
    }

    /**
     * Used by Parcel readers to rebuild instances through the Parcel constructor; newArray only
     * allocates an array of nulls.
     */
    public static final Creator<TranslatorMsgDetailResponse> CREATOR = new Creator<TranslatorMsgDetailResponse>() {
        @Override
        public TranslatorMsgDetailResponse createFromParcel(android.os.Parcel source) {
            return new TranslatorMsgDetailResponse(source);
        }

        @Override
        public TranslatorMsgDetailResponse[] newArray(int size) {
            return new TranslatorMsgDetailResponse[size];
        }
    };
}

/*
 * Extends BaseListResponse with a list of TranslationMsgListBean items and parcels it after the
 * base fields. Both the Parcel constructor and readFromParcel read the base part first and the
 * list second, matching writeToParcel.
 */
package com.dravator.basic.dao.model.response.user;

import android.os.Parcel;
import android.os.Parcelable;

import com.dravator.basic.common.base.BaseListResponse;

import java.util.List;

public class TranslationMsgListResponse extends BaseListResponse {
    private List<TranslationMsgListBean> list;

    public List<TranslationMsgListBean> getList() {
        return list;
    }

    @Override
    public void readFromParcel(Parcel source) {
        // The base fields must be consumed by super.readFromParcel before the list. Otherwise
        // createTypedArrayList would start reading inside the base data.
        super.readFromParcel(source);
        list = source.createTypedArrayList(TranslationMsgListBean.CREATOR);
    }

    public void setList(List<TranslationMsgListBean> list) {
        this.list = list;
    }

    public TranslationMsgListResponse() {
    }

    public TranslationMsgListResponse(Parcel in) {
        super(in);
        // The list is null when null was written. Each element is built through
        // TranslationMsgListBean.CREATOR.
        this.list = in.createTypedArrayList(TranslationMsgListBean.CREATOR);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeTypedList(this.list);
    }

    public static final Parcelable.Creator<TranslationMsgListResponse> CREATOR = new Parcelable.Creator<TranslationMsgListResponse>() {
        @Override
        public TranslationMsgListResponse createFromParcel(Parcel source) {
            return new TranslationMsgListResponse(source);
        }

        @Override
        public TranslationMsgListResponse[] newArray(int size) {
            return new TranslationMsgListResponse[size];
        }
    };
}

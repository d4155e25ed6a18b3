/*
 * Gives the practice package its own name for the shared list response in
 * com.dravator.basic.common.base, adding no fields and relying on the parent's Parcel logic.
 */
package com.dravator.basic.dao.model.response.practice;

import android.os.Parcel;

/**
 * Answer of the practice base list request: a page of the practice bases.
 */
public class BaseListResponse extends com.dravator.basic.common.base.BaseListResponse {

    public BaseListResponse() {
    }

    public BaseListResponse(Parcel in) {
        super(in);
    }

    /**
     * Declared here so that unparcelling by this class name builds this subclass through the
     * public Parcel constructor.
     */
    public static final Creator<BaseListResponse> CREATOR = new Creator<BaseListResponse>() {
        @Override
        public BaseListResponse createFromParcel(Parcel source) {
            return new BaseListResponse(source);
        }

        @Override
        public BaseListResponse[] newArray(int size) {
            return new BaseListResponse[size];
        }
    };
}

/*
 * Carries a single JSON path alongside the base request parameters and can be passed between
 * Android components as a Parcelable. It does not override getMap, so the path travels only
 * through its getter and the parcel.
 */
package com.dravator.basic.dao.model.params.main;

import android.os.Parcel;
import android.os.Parcelable;

import com.dravator.basic.dao.model.params.BaseParam;

public class NewsVersionParams extends BaseParam  {
    private String jsonPath;

    public NewsVersionParams() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public String getJsonPath() {
        return jsonPath;
    }

    public void setJsonPath(String jsonPath) {
        this.jsonPath = jsonPath;
    }
    @Override
    public void writeToParcel(Parcel parcel, int i) {
        // Base fields go first, then jsonPath; the Parcel constructor reads them back in that same
        // order.
        super.writeToParcel(parcel, i);
        parcel.writeString(this.jsonPath);
    }

    public NewsVersionParams(Parcel parcel) {
        super(parcel);
        this.jsonPath = parcel.readString();
    }

    public static final Parcelable.Creator<NewsVersionParams> CREATOR = new Parcelable.Creator<NewsVersionParams>() {
        @Override
        public NewsVersionParams createFromParcel(Parcel source) {
            return new NewsVersionParams(source);
        }

        @Override
        public NewsVersionParams[] newArray(int size) {
            return new NewsVersionParams[size];
        }
    };


}

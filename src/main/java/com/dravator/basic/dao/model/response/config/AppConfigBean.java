/*
 * Wraps one AppTheme as the payload of a response object and carries it across a Parcel. The base
 * class state is written and read first, then the theme as a nested Parcelable, and CREATOR
 * rebuilds the bean through the Parcel constructor.
 */
package com.dravator.basic.dao.model.response.config;

import android.os.Parcel;
import android.os.Parcelable;

import com.dravator.basic.common.base.BaseResponse;

public class AppConfigBean extends BaseResponse {
    public AppConfigBean() {

    }

    @Override
    public int describeContents() {
        return 0;
    }

    private AppTheme json;

    public AppTheme getJson() {
        return json;
    }

    public void setJson(AppTheme json) {
        this.json = json;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        // This write must stay after super.writeToParcel, because the Parcel constructor reads the
        // theme only after super(in). A null theme is written as a null marker and comes back as
        // null.
        dest.writeParcelable(this.json, flags);
    }

    public AppConfigBean(Parcel in) {
        super(in);
        this.json = in.readParcelable(AppTheme.class.getClassLoader());
    }

    public static final Parcelable.Creator<AppConfigBean> CREATOR = new Parcelable.Creator<AppConfigBean>() {
        @Override
        public AppConfigBean createFromParcel(Parcel source) {
            return new AppConfigBean(source);
        }

        @Override
        public AppConfigBean[] newArray(int size) {
            return new AppConfigBean[size];
        }
    };
}

/*
 * Shared header for the request param beans, holding an SDK version, an app version and a
 * LoginBehavior object. These are written as the leading part of every subclass's Parcel stream.
 */
package com.dravator.module_uar.bean.param;

import android.os.Parcel;
import android.os.Parcelable;

import cn.eltetor.ActivityUtils;
import cn.eltetor.DensityUtils;

public class UarBaseParams implements Parcelable {
    private String sdkVersion;//SDK版本号
    private String appVersion;//app版本号
    private LoginBehavior context;//上下文

    /**
     * Runs for every subclass built with new, since their no-arg constructors chain here.
     * sdkVersion is fixed to "1.0.0", and appVersion is looked up through
     * ActivityUtils.getContext().
     */
    public UarBaseParams() {
        sdkVersion = "1.0.0";
        appVersion = DensityUtils.getAppVersionName(ActivityUtils.getContext());
    }

    public String getAppVersion() {
        return appVersion;
    }

    public LoginBehavior getContext() {
        return context;
    }

    public String getSdkVersion() {
        return sdkVersion;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public void setAppVersion(String appVersion) {
        this.appVersion = appVersion;
    }

    public void setContext(LoginBehavior context) {
        this.context = context;
    }

    public void setSdkVersion(String sdkVersion) {
        this.sdkVersion = sdkVersion;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.sdkVersion);
        dest.writeString(this.appVersion);
        // The nested object is written with its class name, and a null context is written as a
        // null marker and read back as null.
        dest.writeParcelable(this.context, flags);
    }

    /**
     * Fields are filled from the stream instead of through the no-arg constructor, so the
     * parcelled versions are kept as sent rather than looked up again.
     */
    public UarBaseParams(Parcel in) {
        this.sdkVersion = in.readString();
        this.appVersion = in.readString();
        this.context = in.readParcelable(LoginBehavior.class.getClassLoader());
    }

    public static final Parcelable.Creator<UarBaseParams> CREATOR = new Parcelable.Creator<UarBaseParams>() {
        @Override
        public UarBaseParams createFromParcel(Parcel source) {
            return new UarBaseParams(source);
        }

        @Override
        public UarBaseParams[] newArray(int size) {
            return new UarBaseParams[size];
        }
    };
}

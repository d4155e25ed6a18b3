/*
 * Holds one string flag, sensitiveState, taken from a server response and passed between Android
 * components as a Parcelable. The parcel carries only that string, so the Parcel constructor and
 * writeToParcel stay in step.
 */
package com.dravator.basic.dao.model.response.main;

import android.os.Parcel;
import android.os.Parcelable;

/***
 * 首页敏感词对象Bean
 */
public class AppExtendConfigInfo implements Parcelable{

    /**
     * 是否开启敏感词
     */
    private String sensitiveState;

    /**
     * Reads the single string that writeToParcel wrote, so a null written there comes back as
     * null.
     */
    public AppExtendConfigInfo(Parcel in) {
        sensitiveState = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public String getSensitiveState() {
        return sensitiveState;
    }

    public void setSensitiveState(String sensitiveState) {
        this.sensitiveState = sensitiveState;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(sensitiveState);
    }

    public static final Creator<AppExtendConfigInfo> CREATOR = new Creator<AppExtendConfigInfo>() {
        @Override
        public AppExtendConfigInfo createFromParcel(Parcel in) {
            return new AppExtendConfigInfo(in);
        }

        @Override
        public AppExtendConfigInfo[] newArray(int size) {
            return new AppExtendConfigInfo[size];
        }
    };
}

/*
 * Holds three strings, tabDefaultColor, tabActiveColor and detailVoicePlay, each with a preset
 * default, and carries them through an Android Parcel. writeToParcel and the Parcel constructor,
 * reached through CREATOR, both use the order tabActiveColor, tabDefaultColor, detailVoicePlay,
 * which differs from declaration order.
 */
package com.dravator.basic.dao.model.response.config;

import android.os.Parcel;
import android.os.Parcelable;

public class RftFont implements Parcelable {
    private String tabDefaultColor = "#393939";
    private String tabActiveColor = "#06A5DF";
    private String detailVoicePlay = "#06A5DF"; //语音播放控件颜色

    /**
     * Field initializers run first, then each read overwrites its default. A null written by
     * writeToParcel therefore stays null and does not fall back to the preset.
     */
    public RftFont(Parcel in) {
        tabActiveColor = in.readString();
        tabDefaultColor = in.readString();
        detailVoicePlay = in.readString();
    }

    public static final Creator<RftFont> CREATOR = new Creator<RftFont>() {
        @Override
        public RftFont createFromParcel(Parcel in) {
            return new RftFont(in);
        }

        @Override
        public RftFont[] newArray(int size) {
            return new RftFont[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    public String getTabDefaultColor() {
        return tabDefaultColor;
    }

    public String getTabActiveColor() {
        return tabActiveColor;
    }

    public void setTabDefaultColor(String tabDefaultColor) {
        this.tabDefaultColor = tabDefaultColor;
    }

    public void setTabActiveColor(String tabActiveColor) {
        this.tabActiveColor = tabActiveColor;
    }

    public String getDetailVoicePlay() {
        return detailVoicePlay;
    }

    public void setDetailVoicePlay(String detailVoicePlay) {
        this.detailVoicePlay = detailVoicePlay;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.tabActiveColor);
        dest.writeString(this.tabDefaultColor);
        dest.writeString(this.detailVoicePlay);
    }

    /**
     * Keeps the preset defaults, unlike the Parcel constructor.
     */
    public RftFont() {
    }
}

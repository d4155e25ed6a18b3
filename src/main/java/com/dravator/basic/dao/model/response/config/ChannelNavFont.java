/*
 * Holds the color strings for channel switching: active, default and underline colors for the main
 * row, plus text and background colors for sub-channels in their default and active states. All
 * seven are plain Strings carried through a Parcel. The write order is the three main-row colors
 * first, then subChannelDefault, subChannelDefaultBg, subChannelActive and subChannelActiveBg, and
 * the Parcel constructor reads them in that same order.
 */
package com.dravator.basic.dao.model.response.config;

import android.os.Parcel;
import android.os.Parcelable;

public class ChannelNavFont implements Parcelable {


    public ChannelNavFont() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * No format check is made on any color string, so whatever text a caller sets is what the
     * getters return and what the Parcel carries.
     */
    private String activeColor;
    private String defaultColor;
    private String underLineColor;

    public String getActiveColor() {
        return activeColor;
    }

    public String getDefaultColor() {
        return defaultColor;
    }

    public String getSubChannelActiveBgColor() {
        return subChannelActiveBgColor;
    }

    public String getSubChannelActiveColor() {
        return subChannelActiveColor;
    }

    public String getSubChannelDefaultBgColor() {
        return subChannelDefaultBgColor;
    }

    public String getSubChannelDefaultColor() {
        return subChannelDefaultColor;
    }

    public String getUnderLineColor() {
        return underLineColor;
    }

    public void setActiveColor(String activeColor) {
        this.activeColor = activeColor;
    }

    public void setDefaultColor(String defaultColor) {
        this.defaultColor = defaultColor;
    }

    public void setSubChannelActiveBgColor(String subChannelActiveBgColor) {
        this.subChannelActiveBgColor = subChannelActiveBgColor;
    }

    public void setSubChannelActiveColor(String subChannelActiveColor) {
        this.subChannelActiveColor = subChannelActiveColor;
    }

    public void setSubChannelDefaultBgColor(String subChannelDefaultBgColor) {
        this.subChannelDefaultBgColor = subChannelDefaultBgColor;
    }

    public void setSubChannelDefaultColor(String subChannelDefaultColor) {
        this.subChannelDefaultColor = subChannelDefaultColor;
    }

    public void setUnderLineColor(String underLineColor) {
        this.underLineColor = underLineColor;
    }


    /**
     * Declared after the accessors but parceled right after underLineColor; their place in the
     * Parcel follows writeToParcel, not their position in the source.
     */
    private String subChannelDefaultColor;
    private String subChannelDefaultBgColor;
    private String subChannelActiveColor;
    private String subChannelActiveBgColor;

    /**
     * Swapping two writes here without swapping the matching reads would silently exchange those
     * colors, for example the default and active sub-channel text colors. Every slot is a String,
     * so nothing fails.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.activeColor);
        dest.writeString(this.defaultColor);
        dest.writeString(this.underLineColor);
        dest.writeString(this.subChannelDefaultColor);
        dest.writeString(this.subChannelDefaultBgColor);
        dest.writeString(this.subChannelActiveColor);
        dest.writeString(this.subChannelActiveBgColor);
    }

    public ChannelNavFont(Parcel in) {
        this.activeColor = in.readString();
        this.defaultColor = in.readString();
        this.underLineColor = in.readString();
        this.subChannelDefaultColor = in.readString();
        this.subChannelDefaultBgColor = in.readString();
        this.subChannelActiveColor = in.readString();
        this.subChannelActiveBgColor = in.readString();
    }

    /**
     * CREATOR builds each instance through the Parcel constructor; newArray only allocates.
     */
    public static final Parcelable.Creator<ChannelNavFont> CREATOR = new Parcelable.Creator<ChannelNavFont>() {
        @Override
        public ChannelNavFont createFromParcel(Parcel source) {
            return new ChannelNavFont(source);
        }

        @Override
        public ChannelNavFont[] newArray(int size) {
            return new ChannelNavFont[size];
        }
    };
}

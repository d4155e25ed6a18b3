/*
 * Holds eight strings and carries them through an Android Parcel. writeToParcel and the Parcel
 * constructor, reached through CREATOR, walk the fields in one shared order that differs from
 * declaration order, so those two methods, not the field list, define the wire format. No field
 * has a default, and setters store values without checking them.
 */
package com.dravator.basic.dao.model.response.config;

import android.os.Parcel;
import android.os.Parcelable;

public class PoliticFont implements Parcelable {

    private  String              titleFont;
    private String               tabActiveColor;
    private String               tabUnderLineColor;
    private String               tabDefaultColor;
    private String               listDot;
    private String               floatActionBar;                  //收藏  分享悬浮按钮配色
    private String               singleSelectActionBar;
    private String               typeActiveColor;                   //标签
    public PoliticFont() {
    }

    /**
     * Returns 0 because nothing in the flattened form is a file descriptor.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    public String getFloatActionBar() {
        return floatActionBar;
    }

    public String getListDot() {
        return listDot;
    }

    public String getSingleSelectActionBar() {
        return singleSelectActionBar;
    }

    public String getTabActiveColor() {
        return tabActiveColor;
    }

    public String getTabDefaultColor() {
        return tabDefaultColor;
    }

    public String getTabUnderLineColor() {
        return tabUnderLineColor;
    }

    public String getTitleFont() {
        return titleFont;
    }

    public String getTypeActiveColor() {
        return typeActiveColor;
    }

    public void setFloatActionBar(String floatActionBar) {
        this.floatActionBar = floatActionBar;
    }

    public void setListDot(String listDot) {
        this.listDot = listDot;
    }

    public void setSingleSelectActionBar(String singleSelectActionBar) {
        this.singleSelectActionBar = singleSelectActionBar;
    }

    public void setTabActiveColor(String tabActiveColor) {
        this.tabActiveColor = tabActiveColor;
    }

    public void setTabDefaultColor(String tabDefaultColor) {
        this.tabDefaultColor = tabDefaultColor;
    }

    public void setTabUnderLineColor(String tabUnderLineColor) {
        this.tabUnderLineColor = tabUnderLineColor;
    }

    public void setTitleFont(String titleFont) {
        this.titleFont = titleFont;
    }

    public void setTypeActiveColor(String typeActiveColor) {
        this.typeActiveColor = typeActiveColor;
    }


    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order is titleFont, tabActiveColor, tabDefaultColor, tabUnderLineColor,
        // listDot, floatActionBar, typeActiveColor, singleSelectActionBar. Here tabDefaultColor
        // comes before tabUnderLineColor and typeActiveColor before singleSelectActionBar, the
        // reverse of their declarations.
        dest.writeString(this.titleFont);
        dest.writeString(this.tabActiveColor);
        dest.writeString(this.tabDefaultColor);
        dest.writeString(this.tabUnderLineColor);
        dest.writeString(this.listDot);
        dest.writeString(this.floatActionBar);
        dest.writeString(this.typeActiveColor);
        dest.writeString(this.singleSelectActionBar);
    }

    /**
     * Reads in the same order as writeToParcel. If only one side changed, for example writing
     * singleSelectActionBar before typeActiveColor, those two values would come back swapped.
     */
    public PoliticFont(Parcel in) {
        this.titleFont = in.readString();
        this.tabActiveColor = in.readString();
        this.tabDefaultColor = in.readString();
        this.tabUnderLineColor = in.readString();
        this.listDot = in.readString();
        this.floatActionBar = in.readString();
        this.typeActiveColor = in.readString();
        this.singleSelectActionBar = in.readString();
    }

    /**
     * The Parcel framework looks this up under this exact public static final name. newArray
     * returns an array of nulls of the given size.
     */
    public static final Creator<PoliticFont> CREATOR = new Creator<PoliticFont>() {
        @Override
        public PoliticFont createFromParcel(Parcel source) {
            return new PoliticFont(source);
        }

        @Override
        public PoliticFont[] newArray(int size) {
            return new PoliticFont[size];
        }
    };
}

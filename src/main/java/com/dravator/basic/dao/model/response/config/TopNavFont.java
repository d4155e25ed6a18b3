/*
 * Holds the colour settings for a top navigation bar as strings: background, a second background
 * colour paired with an int type code, selected and unselected item colours, underline, title and
 * search box colours. It moves them between Android components through a Parcel. writeToParcel and
 * the Parcel constructor share one fixed field order, and CREATOR rebuilds instances through that
 * constructor, so both lists must change together.
 */
package com.dravator.basic.dao.model.response.config;

import android.os.Parcel;
import android.os.Parcelable;

public class TopNavFont implements Parcelable {
    private String navBgColor;// 导航背景颜色
    private String navBgColorTarget;// 导航背景颜色渐变色
    /**
     * The only int field, so it is written and read with writeInt/readInt at the third slot of the
     * parcel order; it is 0 until a setter or parcel assigns it.
     */
    private int navBgColorType;// 导航背景颜色类型
    private String activeColor;// 选中的颜色
    private String defaultColor;// 不选的颜色
    private String underLineColor;// 下划线颜色
    private String titleColor;// 标题颜色
    private String searchBgColor;// 搜索框背景色
    private String searchFontColor;// 搜索框字体颜色

    /**
     * Returns 0 because none of the fields holds a file descriptor.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Leaves every colour string null and navBgColorType 0, so getters return null until setters
     * run.
     */
    public TopNavFont() {
    }

    public String getActiveColor() {
        return activeColor;
    }

    public String getDefaultColor() {
        return defaultColor;
    }

    public String getNavBgColor() {
        return navBgColor;
    }

    public String getNavBgColorTarget() {
        return navBgColorTarget;
    }

    public int getNavBgColorType() {
        return navBgColorType;
    }

    public String getSearchBgColor() {
        return searchBgColor;
    }

    public String getSearchFontColor() {
        return searchFontColor;
    }

    public String getTitleColor() {
        return titleColor;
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

    public void setNavBgColor(String navBgColor) {
        this.navBgColor = navBgColor;
    }

    public void setNavBgColorTarget(String navBgColorTarget) {
        this.navBgColorTarget = navBgColorTarget;
    }

    public void setNavBgColorType(int navBgColorType) {
        this.navBgColorType = navBgColorType;
    }

    public void setSearchBgColor(String searchBgColor) {
        this.searchBgColor = searchBgColor;
    }

    public void setSearchFontColor(String searchFontColor) {
        this.searchFontColor = searchFontColor;
    }

    public void setTitleColor(String titleColor) {
        this.titleColor = titleColor;
    }

    public void setUnderLineColor(String underLineColor) {
        this.underLineColor = underLineColor;
    }

    /**
     * Writes fields in declaration order; Parcel.writeString accepts null, and readString returns
     * it as null on the other side.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.navBgColor);
        dest.writeString(this.navBgColorTarget);
        dest.writeInt(this.navBgColorType);
        dest.writeString(this.activeColor);
        dest.writeString(this.defaultColor);
        dest.writeString(this.underLineColor);
        dest.writeString(this.titleColor);
        dest.writeString(this.searchBgColor);
        dest.writeString(this.searchFontColor);
    }

    /**
     * Reads in exactly the order writeToParcel writes. Reordering or adding a field on one side
     * only shifts every later value, for example reading an int where a string was written.
     */
    public TopNavFont(Parcel in) {
        this.navBgColor = in.readString();
        this.navBgColorTarget = in.readString();
        this.navBgColorType = in.readInt();
        this.activeColor = in.readString();
        this.defaultColor = in.readString();
        this.underLineColor = in.readString();
        this.titleColor = in.readString();
        this.searchBgColor = in.readString();
        this.searchFontColor = in.readString();
    }

    /**
     * Required by Parcelable. createFromParcel delegates to the Parcel constructor, and newArray
     * returns an array of nulls of the requested size.
     */
    public static final Creator<TopNavFont> CREATOR = new Creator<TopNavFont>() {
        @Override
        public TopNavFont createFromParcel(Parcel source) {
            return new TopNavFont(source);
        }

        @Override
        public TopNavFont[] newArray(int size) {
            return new TopNavFont[size];
        }
    };

}

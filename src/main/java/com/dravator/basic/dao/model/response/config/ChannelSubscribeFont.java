/*
 * Holds the text style strings for the channel subscription screen: the title, the edit and finish
 * buttons, the tab name, underline and badge, and the group name and group tab. All eight String
 * fields move through a Parcel in declaration order, with writeToParcel and the Parcel constructor
 * walking the same sequence.
 */
package com.dravator.basic.dao.model.response.config;

import android.os.Parcel;
import android.os.Parcelable;

public class ChannelSubscribeFont implements Parcelable {
    /**
     * 标题字体
     */
    private String titleFont;
    /**
     * 编辑按钮
     */
    private String editBtn;
    /**
     * 完成按钮
     */
    private String finishBtn;
    /**
     * tab名称字体
     */
    private String tabNameFont;
    /**
     * tab下划线
     */
    private String tabUnderLine;
    /**
     * 标签角标
     */
    private String tabDot;

    /**
     * 分组名称字体
     */
    private String groupNameFont;
    /**
     *分组tab字体
     */
    private String groupTabFont;



    /**
     * Leaves all eight fields null, and the getters then return null because none of them supplies
     * a default.
     */
    public ChannelSubscribeFont() {
    }

    public String getEditBtn() {
        return editBtn;
    }

    public String getFinishBtn() {
        return finishBtn;
    }

    public String getGroupNameFont() {
        return groupNameFont;
    }

    public String getGroupTabFont() {
        return groupTabFont;
    }

    public String getTabDot() {
        return tabDot;
    }

    public String getTabNameFont() {
        return tabNameFont;
    }

    public String getTabUnderLine() {
        return tabUnderLine;
    }

    public String getTitleFont() {
        return titleFont;
    }

    public void setEditBtn(String editBtn) {
        this.editBtn = editBtn;
    }

    public void setFinishBtn(String finishBtn) {
        this.finishBtn = finishBtn;
    }

    public void setGroupNameFont(String groupNameFont) {
        this.groupNameFont = groupNameFont;
    }

    public void setGroupTabFont(String groupTabFont) {
        this.groupTabFont = groupTabFont;
    }

    public void setTabDot(String tabDot) {
        this.tabDot = tabDot;
    }

    public void setTabNameFont(String tabNameFont) {
        this.tabNameFont = tabNameFont;
    }

    public void setTabUnderLine(String tabUnderLine) {
        this.tabUnderLine = tabUnderLine;
    }

    public void setTitleFont(String titleFont) {
        this.titleFont = titleFont;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes titleFont first and groupTabFont last, matching the field declarations. The order
     * must stay aligned with the Parcel constructor, because every slot is a String and a mismatch
     * would put data into the wrong field without any error.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.titleFont);
        dest.writeString(this.editBtn);
        dest.writeString(this.finishBtn);
        dest.writeString(this.tabNameFont);
        dest.writeString(this.tabUnderLine);
        dest.writeString(this.tabDot);
        dest.writeString(this.groupNameFont);
        dest.writeString(this.groupTabFont);
    }

    /**
     * Reads the eight strings back, each one null if null was written. Dropping the tabUnderLine
     * read, for instance, would leave that field null and hand its value to tabDot, shifting every
     * later field by one.
     */
    public ChannelSubscribeFont(Parcel in) {
        this.titleFont = in.readString();
        this.editBtn = in.readString();
        this.finishBtn = in.readString();
        this.tabNameFont = in.readString();
        this.tabUnderLine = in.readString();
        this.tabDot = in.readString();
        this.groupNameFont = in.readString();
        this.groupTabFont = in.readString();
    }

    /**
     * CREATOR is the static entry point Android uses to unparcel this class; newArray only
     * allocates an array of the requested size.
     */
    public static final Parcelable.Creator<ChannelSubscribeFont> CREATOR = new Parcelable.Creator<ChannelSubscribeFont>() {
        @Override
        public ChannelSubscribeFont createFromParcel(Parcel source) {
            return new ChannelSubscribeFont(source);
        }

        @Override
        public ChannelSubscribeFont[] newArray(int size) {
            return new ChannelSubscribeFont[size];
        }
    };
}

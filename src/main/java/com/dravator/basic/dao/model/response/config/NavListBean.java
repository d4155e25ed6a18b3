/*
 * Describes one navigation entry as fourteen plain fields, twelve strings and two ints, and
 * carries it through an Android Parcel. writeToParcel writes the fields in a fixed order, and the
 * Parcel constructor, used by CREATOR, reads them back in the same order. The class checks no
 * values, so codes such as toolType, channelType and isClick are stored exactly as the caller or
 * data source supplies them.
 */
package com.dravator.basic.dao.model.response.config;

import android.os.Parcel;
import android.os.Parcelable;

public class NavListBean implements Parcelable {

    /**
     * The constant names match the three channelType values listed on that field, but channelType
     * itself is a String. ChannelType.valueOf maps it only on an exact lowercase match, throws
     * IllegalArgumentException for any other text and throws NullPointerException for null.
     */
    public enum ChannelType {
        title, level, pull
    }
    private String           toolType;              //文字或图标(1为使用文字，2为使用图标)
    private String           toolName;              //顶部导航图标名称，图标包含底色
    private String           name;                  //名字
    private String           icon;                  //默认icon
    private String           activeIcon;            //选中icon
    private int              isClick;               //是否可点击，仅左右两边使用, 0为 不可点击
    private String           channelId;             //频道Id
    /**
     * An opaque string carried with the entry; nothing in this class parses it.
     */
    private String           channelData;
    private String           channelType;           //频道type  CHANNEL title：标题    level: 平铺    pull：下拉列表
    private int              layout;                // 频道样式，1为常规频道样式
    private String           defaultColor;          //底部标签未选中及文字
    private String           activeColor;           //底部标签选中及文字
    private String           underLineColor;        //底部指示器颜色
    /**
     * outLinkCode is the last field both written and read, after underLineColor.
     */
    private String           outLinkCode;

    public NavListBean() {
    }

    /**
     * Returns 0 because the flattened form holds no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    public String getActiveColor() {
        return activeColor;
    }

    public String getActiveIcon() {
        return activeIcon;
    }

    public String getChannelData() {
        return channelData;
    }

    public String getChannelId() {
        return channelId;
    }

    public String getChannelType() {
        return channelType;
    }

    public String getDefaultColor() {
        return defaultColor;
    }

    public String getIcon() {
        return icon;
    }

    public int getIsClick() {
        return isClick;
    }

    public int getLayout() {
        return layout;
    }

    public String getName() {
        return name;
    }

    public String getOutLinkCode() {
        return outLinkCode;
    }

    public String getToolName() {
        return toolName;
    }

    public String getToolType() {
        return toolType;
    }

    public String getUnderLineColor() {
        return underLineColor;
    }

    public void setActiveColor(String activeColor) {
        this.activeColor = activeColor;
    }

    public void setActiveIcon(String activeIcon) {
        this.activeIcon = activeIcon;
    }

    public void setChannelData(String channelData) {
        this.channelData = channelData;
    }

    public void setChannelId(String channelId) {
        this.channelId = channelId;
    }

    public void setChannelType(String channelType) {
        this.channelType = channelType;
    }

    public void setDefaultColor(String defaultColor) {
        this.defaultColor = defaultColor;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public void setIsClick(int isClick) {
        this.isClick = isClick;
    }

    public void setLayout(int layout) {
        this.layout = layout;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setOutLinkCode(String outLinkCode) {
        this.outLinkCode = outLinkCode;
    }

    public void setToolName(String toolName) {
        this.toolName = toolName;
    }

    public void setToolType(String toolType) {
        this.toolType = toolType;
    }

    public void setUnderLineColor(String underLineColor) {
        this.underLineColor = underLineColor;
    }


    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The two ints sit among the strings at positions six (isClick) and ten (layout). Moving a
        // writeInt here without making the same move in the reader would misalign every later
        // field.
        dest.writeString(this.toolType);
        dest.writeString(this.toolName);
        dest.writeString(this.name);
        dest.writeString(this.icon);
        dest.writeString(this.activeIcon);
        dest.writeInt(this.isClick);
        dest.writeString(this.channelId);
        dest.writeString(this.channelData);
        dest.writeString(this.channelType);
        dest.writeInt(this.layout);
        dest.writeString(this.defaultColor);
        dest.writeString(this.activeColor);
        dest.writeString(this.underLineColor);
        dest.writeString(this.outLinkCode);
    }

    /**
     * Sets only toolType. Every other String stays null, and isClick and layout stay 0.
     */
    public NavListBean(String toolType) {
        this.toolType = toolType;
    }

    /**
     * Must read in exactly the order writeToParcel writes. Each readString returns null where null
     * was written.
     */
    public NavListBean(Parcel in) {
        this.toolType = in.readString();
        this.toolName = in.readString();
        this.name = in.readString();
        this.icon = in.readString();
        this.activeIcon = in.readString();
        this.isClick = in.readInt();
        this.channelId = in.readString();
        this.channelData = in.readString();
        this.channelType = in.readString();
        this.layout = in.readInt();
        this.defaultColor = in.readString();
        this.activeColor = in.readString();
        this.underLineColor = in.readString();
        this.outLinkCode = in.readString();
    }

    /**
     * The Parcel framework looks this up under this exact public static final name. TopNavBean
     * also passes it to createTypedArrayList to rebuild its navList.
     */
    public static final Creator<NavListBean> CREATOR = new Creator<NavListBean>() {
        @Override
        public NavListBean createFromParcel(Parcel source) {
            return new NavListBean(source);
        }

        @Override
        public NavListBean[] newArray(int size) {
            return new NavListBean[size];
        }
    };
}

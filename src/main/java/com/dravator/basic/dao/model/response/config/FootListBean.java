/*
 * Describes one footer-list entry as plain fields plus a nested TopNavBean and a list of
 * ChannelBean, and carries it through an Android Parcel. writeToParcel flattens the thirteen
 * fields in a fixed order, and both the Parcel constructor (used by CREATOR) and readFromParcel
 * consume that same order, so all three must stay in step. Setters store, and getters return, the
 * very list and object references they are given, so callers share that state with the bean.
 */
package com.dravator.basic.dao.model.response.config;

import android.os.Parcel;
import android.os.Parcelable;

import com.dravator.basic.dao.model.response.ChannelBean;

import java.util.List;

public class FootListBean implements Parcelable {

    /**
     * These int constants have the same type as footType, but nothing in this class checks
     * footType against them, so any int is stored as given.
     */
    public static final int FOOT_TYPE_PIC      = 1;
    public static final int FOOT_TYPE_PIC_TEXT = 2;
    public static final int FOOT_TYPE_TEXT     = 3;//文字

    /**
     * FOOT_TYPE_PERSONAL_COVER__1 differs from FOOT_TYPE_PERSONAL_COVER_1 only by the hyphen
     * before the 1, so string comparisons must use the exact constant.
     */
    public static final String FOOT_TYPE_PERSONAL_COVER_1  = "personalCover1";
    public static final String FOOT_TYPE_PERSONAL_COVER__1 = "personalCover-1";
    public static final String FOOT_TYPE_PERSONAL_COVER_2  = "personalCover2";

    private int              footType;//底部类型
    private String           toolName;
    private String           name;//名称
    private String           toolType;//底部类型
    private String           channelId;//频道id
    private int              channelShow;//频道显示
    private int              wemediaType;//是否是wemedia频道
    /**
     * outLinkCode is declared before icon but parcelled after iconActive. Declaration order has no
     * effect on the wire format.
     */
    private String           outLinkCode;
    private             String         icon;                                    //底栏默认icon
    private             String         iconActive;                              //选中icon
    private             List<String>   tplAndTop;                               //模板和topNav参数说明
    private             TopNavBean     topNav;
    private             List<ChannelBean> channelList;                              //频道列表


    public FootListBean() {
    }

    @Override
    public int describeContents() {
        return 0;
    }


    public String getChannelId() {
        return channelId;
    }

    public List<ChannelBean> getChannelList() {
        return channelList;
    }

    public int getChannelShow() {
        return channelShow;
    }

    public int getFootType() {
        return footType;
    }

    public String getIcon() {
        return icon;
    }

    public String getIconActive() {
        return iconActive;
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

    public TopNavBean getTopNav() {
        return topNav;
    }

    public List<String> getTplAndTop() {
        return tplAndTop;
    }

    public int getWemediaType() {
        return wemediaType;
    }

    /**
     * Refills an existing instance from a Parcel in the same order as the Parcel constructor.
     * Every field is overwritten, and tplAndTop, topNav and channelList become null where null was
     * written for them.
     */
    public void readFromParcel(Parcel source) {
        this.footType = source.readInt();
        this.toolName = source.readString();
        this.name = source.readString();
        this.toolType = source.readString();
        this.channelId = source.readString();
        this.channelShow = source.readInt();
        this.wemediaType = source.readInt();
        this.icon = source.readString();
        this.iconActive = source.readString();
        this.outLinkCode = source.readString();
        this.tplAndTop = source.createStringArrayList();
        // Passing TopNavBean's class loader lets readParcelable resolve the class name that
        // writeParcelable stored.
        this.topNav = source.readParcelable(TopNavBean.class.getClassLoader());
        // Each element is rebuilt by ChannelBean.CREATOR, matching writeTypedList in
        // writeToParcel.
        this.channelList = source.createTypedArrayList(ChannelBean.CREATOR);
    }

    public void setChannelId(String channelId) {
        this.channelId = channelId;
    }

    public void setChannelList(List<ChannelBean> channelList) {
        this.channelList = channelList;
    }

    public void setChannelShow(int channelShow) {
        this.channelShow = channelShow;
    }

    public void setFootType(int footType) {
        this.footType = footType;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public void setIconActive(String iconActive) {
        this.iconActive = iconActive;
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

    public void setTopNav(TopNavBean topNav) {
        this.topNav = topNav;
    }

    public void setTplAndTop(List<String> tplAndTop) {
        this.tplAndTop = tplAndTop;
    }

    public void setWemediaType(int wemediaType) {
        this.wemediaType = wemediaType;
    }


    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Reads match writes by position, not by name. If toolName and name were swapped here
        // alone, a round trip would give each one the other's value.
        dest.writeInt(this.footType);
        dest.writeString(this.toolName);
        dest.writeString(this.name);
        dest.writeString(this.toolType);
        dest.writeString(this.channelId);
        dest.writeInt(this.channelShow);
        dest.writeInt(this.wemediaType);
        dest.writeString(this.icon);
        dest.writeString(this.iconActive);
        dest.writeString(this.outLinkCode);
        // writeStringList and writeTypedList record a length or a null marker first, so an empty
        // list comes back empty and a null list comes back null.
        dest.writeStringList(this.tplAndTop);
        // flags are forwarded so the nested TopNavBean is written in the same write context.
        dest.writeParcelable(this.topNav, flags);
        dest.writeTypedList(this.channelList);
    }

    public FootListBean(Parcel in) {
        this.footType = in.readInt();
        this.toolName = in.readString();
        this.name = in.readString();
        this.toolType = in.readString();
        this.channelId = in.readString();
        this.channelShow = in.readInt();
        this.wemediaType = in.readInt();
        this.icon = in.readString();
        this.iconActive = in.readString();
        this.outLinkCode = in.readString();
        this.tplAndTop = in.createStringArrayList();
        this.topNav = in.readParcelable(TopNavBean.class.getClassLoader());
        this.channelList = in.createTypedArrayList(ChannelBean.CREATOR);
    }

    /**
     * Parcelable requires this exact public static final name. newArray returns an array of nulls
     * of the requested size.
     */
    public static final Creator<FootListBean> CREATOR = new Creator<FootListBean>() {
        @Override
        public FootListBean createFromParcel(Parcel source) {
            return new FootListBean(source);
        }

        @Override
        public FootListBean[] newArray(int size) {
            return new FootListBean[size];
        }
    };
}

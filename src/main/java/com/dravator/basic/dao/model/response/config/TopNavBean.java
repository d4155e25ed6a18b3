/*
 * Groups a navBgColor string with two lists, navList of NavListBean and channelNavList of
 * ChannelNavListBean, and carries them through an Android Parcel. The two lists are flattened in
 * different ways, so each read in the Parcel constructor must use the method that matches its
 * write.
 */
package com.dravator.basic.dao.model.response.config;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

public class TopNavBean implements Parcelable {

    private String                    navBgColor;
    private List<NavListBean>         navList;
    private List<ChannelNavListBean>  channelNavList;

    public TopNavBean() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public List<ChannelNavListBean> getChannelNavList() {
        return channelNavList;
    }

    public String getNavBgColor() {
        return navBgColor;
    }

    public List<NavListBean> getNavList() {
        return navList;
    }

    public void setChannelNavList(List<ChannelNavListBean> channelNavList) {
        this.channelNavList = channelNavList;
    }

    public void setNavBgColor(String navBgColor) {
        this.navBgColor = navBgColor;
    }

    public void setNavList(List<NavListBean> navList) {
        this.navList = navList;
    }


    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.navBgColor);
        // writeTypedList stores each NavListBean through its own writeToParcel without a class
        // name, so the reader must supply NavListBean.CREATOR.
        dest.writeTypedList(this.navList);
        // writeList stores each element with a type tag via writeValue, so the reader needs a
        // class loader to rebuild the elements.
        dest.writeList(this.channelNavList);
    }

    public TopNavBean(Parcel in) {
        this.navBgColor = in.readString();
        this.navList = in.createTypedArrayList(NavListBean.CREATOR);
        // readList appends into an existing list, so a new ArrayList is created first. As a
        // result, channelNavList comes back as an empty list, not null, even when null was
        // written.
        this.channelNavList = new ArrayList<ChannelNavListBean>();
        in.readList(this.channelNavList, ChannelNavListBean.class.getClassLoader());
    }

    public static final Creator<TopNavBean> CREATOR = new Creator<TopNavBean>() {
        @Override
        public TopNavBean createFromParcel(Parcel source) {
            return new TopNavBean(source);
        }

        @Override
        public TopNavBean[] newArray(int size) {
            return new TopNavBean[size];
        }
    };
}

package com.dravator.basic.dao.model.others;

import android.os.Parcel;

import net.dravator.miniprogram.beans.MPWebBean;

/**
 * What a web page screen ("/main/url") is opened with: the page type (MPWebBean's TYPE_...
 * constants), its title and address, and the address it came from. The app's name for the web
 * bean that the mini program module keeps as MPWebBean.
 */
public class WebBean extends MPWebBean {

    public WebBean(int type, String title, String url) {
        super(type, title, url);
    }

    public WebBean(int type, String title, String url, String originalUrl) {
        super(type, title, url, originalUrl);
    }

    public WebBean(Parcel in) {
        super(in);
    }

    public WebBean() {
    }

    public static final Creator<WebBean> CREATOR = new Creator<WebBean>() {
        @Override
        public WebBean createFromParcel(Parcel in) {
            return new WebBean(in);
        }

        @Override
        public WebBean[] newArray(int size) {
            return new WebBean[size];
        }
    };
}

/*
 * Carries a web page request made of a numeric type, a title, a URL and an optional original URL,
 * and passes it between Android components as a Parcelable. The TYPE_ constants are distinct
 * integer codes for the type field, and this class never branches on them. Fields are written to
 * the parcel and read back in the fixed order type, title, url, originalUrl.
 */
package net.dravator.miniprogram.beans;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * webview相关数据类
 */
public class MPWebBean implements Parcelable {

    public static final int TYPE_DEPT = 16;
    public static final int TYPE_ENTRY = 11;
    public static final int TYPE_ENTRY_DETAIL = 15;
    public static final int TYPE_EXAM = 8;
    public static final int TYPE_LINK = 4;
    public static final int TYPE_LOTTERY = 10;
    public static final int TYPE_MALL = 6;
    public static final int TYPE_NEWS_LINK = 5;
    public static final int TYPE_NO_TITLE = 3;
    public static final int TYPE_ONLY_TITLE = 14;
    public static final int TYPE_POLITIC = 1;
    public static final int TYPE_PRIVACY=13;
    public static final int TYPE_SHOP = 9;
    public static final int TYPE_SPLASH = 2;
    public static final int TYPE_VOTE = 12;
    /**
     * Meant to hold one of the TYPE_ codes, but nothing here checks the value.
     */
    private int type;
    private String title;
    private String url;
    private String originalUrl;

    /**
     * originalUrl stays null with this constructor and is still written to the parcel as a null
     * string.
     */
    public MPWebBean(int type, String title, String url) {
        this.type = type;
        this.title = title;
        this.url = url;
    }

    public MPWebBean(int type, String title,String url, String originalUrl) {
        this.type = type;
        this.title = title;
        this.url = url;
        this.originalUrl = originalUrl;
    }

    /**
     * Reads fields in the order writeToParcel writes them. Changing one order without the other
     * would put values into the wrong fields.
     */
    public MPWebBean(Parcel in) {
        type = in.readInt();
        title = in.readString();
        url = in.readString();
        originalUrl=in.readString();
    }

    public static final Creator<MPWebBean> CREATOR = new Creator<MPWebBean>() {
        @Override
        public MPWebBean createFromParcel(Parcel in) {
            return new MPWebBean(in);
        }

        @Override
        public MPWebBean[] newArray(int size) {
            return new MPWebBean[size];
        }
    };

    /**
     * Leaves type at 0, which matches none of the TYPE_ constants, and all strings null.
     */
    public MPWebBean() {
    }

    public String getOriginalUrl() {
        return originalUrl;
    }

    public int getType() {
        return type;
    }

    public String getTitle() {
        return title;
    }

    public String getUrl() {
        return url;
    }

    public void setOriginalUrl(String originalUrl) {
        this.originalUrl = originalUrl;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    @Override
    public int describeContents() {
        // The parcel carries no file descriptors, so no content flags are reported.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(type);
        dest.writeString(title);
        dest.writeString(url);
        dest.writeString(originalUrl);
    }

    public static final int TYPE_MINI_PROGRAM=19;
    public static final int TYPE_NO_SHARE=18;
    public static final int TYPE_ALL_ENTRY=17;
    public static final int TYPE_SMRZ=20;

    public static final int TYPE_NO_LOADING=21;
}

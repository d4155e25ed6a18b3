/*
 * Holds the fields of a push-news event and carries them across Android Parcel boundaries on top
 * of the shared header in UarBaseParams. Callers fill it through setters. writeToParcel and the
 * Parcel constructor must stay mirrored: each handles the base fields first through super, then
 * six strings, an int and a long in one fixed order.
 */
package com.dravator.module_uar.bean.param;

import android.os.Parcel;

public class PushNewsParams extends UarBaseParams {
    public static final int LAUNCHING = 1;//应用启动时触发
    public static final int LAUNCHED = 2;//应用启动后点击推送消息时触发

    private String platformId;
    private String appId;
    private String userId;//当前登录用户id,未登录则为空
    private String devId;
    private String contentId;//推送新闻id
    private String title;

    /**
     * These primitive fields are 0 until set, and a 0 survives the parcel round trip like any
     * other value.
     */
    private int loginType;
    private long time;

    public void setLoginType(int loginType) {
        this.loginType = loginType;
    }

    public void setPlatformId(String platformId) {
        this.platformId = platformId;
    }

    public void setTime(long time) {
        this.time = time;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }


    public PushNewsParams() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public String getAppId() {
        return appId;
    }

    public String getContentId() {
        return contentId;
    }

    public String getDevId() {
        return devId;
    }

    public int getLoginType() {
        return loginType;
    }

    public String getPlatformId() {
        return platformId;
    }

    public long getTime() {
        return time;
    }

    public String getTitle() {
        return title;
    }

    public String getUserId() {
        return userId;
    }

    public void setAppId(String appId) {
        this.appId = appId;
    }

    public void setContentId(String contentId) {
        this.contentId = contentId;
    }

    public void setDevId(String devId) {
        this.devId = devId;
    }

    /**
     * Super's fields are written first, so the stream starts with the header that
     * UarBaseParams(Parcel) expects. A new field needs its write appended here and its read added
     * at the same position in the constructor.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(this.platformId);
        dest.writeString(this.appId);
        dest.writeString(this.userId);
        dest.writeString(this.devId);
        dest.writeString(this.contentId);
        dest.writeString(this.title);
        dest.writeInt(this.loginType);
        dest.writeLong(this.time);
    }

    /**
     * Reads must follow the write order exactly. Strings carry no field names, so swapping two
     * readString calls would silently put, for example, the appId value into platformId.
     */
    public PushNewsParams(Parcel in) {
        super(in);
        this.platformId = in.readString();
        this.appId = in.readString();
        this.userId = in.readString();
        this.devId = in.readString();
        this.contentId = in.readString();
        this.title = in.readString();
        this.loginType = in.readInt();
        this.time = in.readLong();
    }

    /**
     * Declared on this class so that unparcelling yields a PushNewsParams rather than going
     * through the inherited base CREATOR.
     */
    public static final Creator<PushNewsParams> CREATOR = new Creator<PushNewsParams>() {
        @Override
        public PushNewsParams createFromParcel(Parcel source) {
            return new PushNewsParams(source);
        }

        @Override
        public PushNewsParams[] newArray(int size) {
            return new PushNewsParams[size];
        }
    };
}

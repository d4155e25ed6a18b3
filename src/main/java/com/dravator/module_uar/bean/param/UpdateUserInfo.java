/*
 * Bundles a user-profile update (act type, ids, a DetailBean and three third-party authorization
 * strings) for Parcel transfer on top of the UarBaseParams header. The base header is written and
 * read first through super. The subclass fields follow in one fixed order that writeToParcel and
 * the Parcel constructor share.
 */
package com.dravator.module_uar.bean.param;

import android.os.Parcel;

public class UpdateUserInfo extends UarBaseParams {
    private String actType;//行为类型
    private String platformId;
    private String appId;
    private String userId;//用户id
    private String devId;//设备码
    /**
     * Nested Parcelable, passed through writeParcelable, so it may be null and then comes back
     * null.
     */
    private DetailBean detail;
    private String wechatMeta;//微信授权JSON字符串
    private String nqqMeta;//QQ授权JSON字符串
    private String weiboMeta;//微博授权JSON字符串

    public void setDetail(DetailBean detail) {
        this.detail = detail;
    }

    public void setDevId(String devId) {
        this.devId = devId;
    }

    public void setNqqMeta(String nqqMeta) {
        this.nqqMeta = nqqMeta;
    }

    public void setPlatformId(String platformId) {
        this.platformId = platformId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setWechatMeta(String wechatMeta) {
        this.wechatMeta = wechatMeta;
    }

    public void setWeiboMeta(String weiboMeta) {
        this.weiboMeta = weiboMeta;
    }


    /**
     * Implicitly chains to the base constructor, so sdkVersion and appVersion are filled while all
     * subclass fields start null.
     */
    public UpdateUserInfo() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public String getActType() {
        return actType;
    }

    public String getAppId() {
        return appId;
    }

    /**
     * 用户资料
     */
    public DetailBean getDetail() {
        return detail;
    }

    public String getDevId() {
        return devId;
    }

    public String getNqqMeta() {
        return nqqMeta;
    }

    public String getPlatformId() {
        return platformId;
    }

    public String getUserId() {
        return userId;
    }

    public String getWechatMeta() {
        return wechatMeta;
    }

    public String getWeiboMeta() {
        return weiboMeta;
    }

    public void setActType(String actType) {
        this.actType = actType;
    }

    public void setAppId(String appId) {
        this.appId = appId;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(this.actType);
        dest.writeString(this.platformId);
        dest.writeString(this.appId);
        dest.writeString(this.userId);
        dest.writeString(this.devId);
        // The DetailBean is written as its class name followed by its own writeToParcel output, so
        // its fields sit between devId and wechatMeta in the stream.
        dest.writeParcelable(this.detail, flags);
        dest.writeString(this.wechatMeta);
        dest.writeString(this.nqqMeta);
        dest.writeString(this.weiboMeta);
    }

    /**
     * Reads in the write order. detail is rebuilt with DetailBean's class loader so readParcelable
     * can resolve the class name that writeParcelable stored.
     */
    public UpdateUserInfo(Parcel in) {
        super(in);
        this.actType = in.readString();
        this.platformId = in.readString();
        this.appId = in.readString();
        this.userId = in.readString();
        this.devId = in.readString();
        this.detail = in.readParcelable(DetailBean.class.getClassLoader());
        this.wechatMeta = in.readString();
        this.nqqMeta = in.readString();
        this.weiboMeta = in.readString();
    }

    /**
     * This class has its own CREATOR so that unparcelling builds an UpdateUserInfo instead of a
     * plain UarBaseParams.
     */
    public static final Creator<UpdateUserInfo> CREATOR = new Creator<UpdateUserInfo>() {
        @Override
        public UpdateUserInfo createFromParcel(Parcel source) {
            return new UpdateUserInfo(source);
        }

        @Override
        public UpdateUserInfo[] newArray(int size) {
            return new UpdateUserInfo[size];
        }
    };
}

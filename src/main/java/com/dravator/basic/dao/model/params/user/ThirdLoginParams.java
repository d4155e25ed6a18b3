/*
 * Collects the data from a third-party login (openid, profile details, phone, push token and OAuth
 * tokens) and turns it into request entries or Parcel data. getMap adds eleven field values plus a
 * fixed "platform" entry to the inherited map. writeToParcel and the Parcel constructor move the
 * eleven fields in one shared order after the base class's data. No field is checked, so any unset
 * one reaches the map as a null value.
 */
package com.dravator.basic.dao.model.params.user;

import android.os.Parcel;

import com.dravator.basic.dao.model.params.BaseParam;

import java.util.HashMap;

/**
 * 描述: 第三方登陆请求参数
 */
public class ThirdLoginParams extends BaseParam {
    private String openid;//openId
    private String type;//登录类型
    private String username;//用户名
    private String sex;//性别
    private String headimg;//头像
    private String comment;
    private String phone;//手机号
    private String deviceToken;//推送deviceToken
    private String refreshToken;//refresh_token
    private String accessToken;//access_token
    /**
     * Has no inline note; it is sent under "oauthConsumerKey" and parcelled last.
     */
    private String oauthConsumerKey;

    /**
     * createFromParcel delegates to the Parcel constructor, and newArray returns an array of nulls
     * for Android to fill.
     */
    public static final Creator<ThirdLoginParams> CREATOR = new Creator<ThirdLoginParams>() {
        @Override
        public ThirdLoginParams createFromParcel(Parcel source) {
            return new ThirdLoginParams(source);
        }

        @Override
        public ThirdLoginParams[] newArray(int size) {
            return new ThirdLoginParams[size];
        }
    };

    public ThirdLoginParams() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public String getAccessToken() {
        return accessToken;
    }

    public String getComment() {
        return comment;
    }

    public String getDeviceToken() {
        return deviceToken;
    }

    public String getHeadimg() {
        return headimg;
    }

    @Override
    public HashMap<String, String> getMap() {
        // The base result is dropped; the entries below are written into the inherited map field,
        // which this method returns.
        super.getMap();
        map.put("openid", openid);
        map.put("type", type);
        map.put("username", username);
        map.put("sex", sex);
        map.put("headimg", headimg);
        map.put("comment", comment);
        map.put("phone", phone);
        map.put("deviceToken", deviceToken);
        // A fixed value, not a field: it can't be set and is not parcelled, so every map says
        // "Android" whatever else is set.
        map.put("platform", "Android");
        map.put("refreshToken", refreshToken);
        map.put("accessToken", accessToken);
        map.put("oauthConsumerKey", oauthConsumerKey);
        return map;
    }

    public String getOauthConsumerKey() {
        return oauthConsumerKey;
    }

    public String getOpenid() {
        return openid;
    }

    public String getPhone() {
        return phone;
    }

    public String getRefreshToken() {
        return refreshToken;
    }

    public String getSex() {
        return sex;
    }

    public String getType() {
        return type;
    }

    public String getUsername() {
        return username;
    }

    public void setAccessToken(String accessToken) {
        this.accessToken = accessToken;
    }

    public void setComment(String comment) {
        this.comment = comment;
    }

    public void setDeviceToken(String deviceToken) {
        this.deviceToken = deviceToken;
    }

    public void setHeadimg(String headimg) {
        this.headimg = headimg;
    }

    public void setOauthConsumerKey(String oauthConsumerKey) {
        this.oauthConsumerKey = oauthConsumerKey;
    }

    public void setOpenid(String openid) {
        this.openid = openid;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setRefreshToken(String refreshToken) {
        this.refreshToken = refreshToken;
    }

    public void setSex(String sex) {
        this.sex = sex;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        // The order is openid, type, username, sex, headimg, comment, phone, deviceToken,
        // refreshToken, accessToken, oauthConsumerKey. The Parcel constructor reads the same
        // sequence, so a field added here must be added at the same position there.
        dest.writeString(this.openid);
        dest.writeString(this.type);
        dest.writeString(this.username);
        dest.writeString(this.sex);
        dest.writeString(this.headimg);
        dest.writeString(this.comment);
        dest.writeString(this.phone);
        dest.writeString(this.deviceToken);
        dest.writeString(this.refreshToken);
        dest.writeString(this.accessToken);
        dest.writeString(this.oauthConsumerKey);
    }

    public ThirdLoginParams(Parcel in) {
        // super(in) must run first because the base class's data sits ahead of this class's fields
        // in the Parcel.
        super(in);
        this.openid = in.readString();
        this.type = in.readString();
        this.username = in.readString();
        this.sex = in.readString();
        this.headimg = in.readString();
        this.comment = in.readString();
        this.phone = in.readString();
        this.deviceToken = in.readString();
        this.refreshToken = in.readString();
        this.accessToken = in.readString();
        this.oauthConsumerKey = in.readString();
    }
}

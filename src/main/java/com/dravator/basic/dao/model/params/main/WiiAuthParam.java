/*
 * Gathers the inputs of an identity-authentication call: user name, ID number, authentication type
 * and mode, and a business code. getMap turns all five into string entries on top of the base map.
 * Parcelling writes them after the base fields in a fixed order, and the Parcel constructor
 * repeats that order.
 */
package com.dravator.basic.dao.model.params.main;

import android.os.Parcel;
import android.os.Parcelable;

import com.dravator.basic.dao.model.params.BaseParam;

import java.util.HashMap;

/**
 * WII系统客户端请求参数
 */
public class WiiAuthParam extends BaseParam {
    private String userName;//wii用户名 用户名无则必传
    private String userIdNo;//wii用户身份证号 必传
    private String authType;//认证类型 从获取认证类型接口返回报文中获取 必传
    private int authMode;//认证方式 从获取认证类型接口返回报文中获取 必传
    private int bizCode;//业务编码 0:用户登录 1:用户注册 2:忘记密码 3:修改密码 4:用户签约 5:流程转办 6:意见审批 7:数据对接接口 8:数据获取接口 9:文件获取接口 10:获取动态验证码 20:变更密码 22:获取预处理图片 29:获取签名二维码


    public int getAuthMode() {
        return authMode;
    }

    public String getAuthType() {
        return authType;
    }

    public int getBizCode() {
        return bizCode;
    }

    @Override
    public HashMap<String, String> getMap() {
        super.getMap();
        map.put("authType", authType);
        // The two int fields are sent as decimal text, so authMode 2 becomes "2" and bizCode 0
        // becomes "0"; an unset int is therefore sent as 0 rather than left out.
        map.put("authMode", String.valueOf(authMode));
        map.put("bizCode", String.valueOf(bizCode));
        // String fields are put even when null, leaving a key with a null value.
        map.put("userName", userName);
        map.put("userIdNo", userIdNo);
        return map;
    }

    public String getUserIdNo() {
        return userIdNo;
    }

    public String getUserName() {
        return userName;
    }

    public void setAuthMode(int authMode) {
        this.authMode = authMode;
    }

    public void setAuthType(String authType) {
        this.authType = authType;
    }

    public void setBizCode(int bizCode) {
        this.bizCode = bizCode;
    }

    public void setUserIdNo(String userIdNo) {
        this.userIdNo = userIdNo;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        // Written in the order authType, authMode, bizCode, userName, userIdNo, which is not the
        // field declaration order; the Parcel constructor reads the same sequence.
        super.writeToParcel(parcel, i);
        parcel.writeString(this.authType);
        parcel.writeInt(this.authMode);
        parcel.writeInt(this.bizCode);
        parcel.writeString(this.userName);
        parcel.writeString(this.userIdNo);
    }

    public WiiAuthParam() {
    }

    public WiiAuthParam(Parcel in) {
        super(in);
        this.authType = in.readString();
        this.authMode = in.readInt();
        this.bizCode = in.readInt();
        this.userName = in.readString();
        this.userIdNo = in.readString();
    }

    public static final Parcelable.Creator<WiiAuthParam> CREATOR = new Parcelable.Creator<WiiAuthParam>() {
        @Override
        public WiiAuthParam createFromParcel(Parcel in) {
            return new WiiAuthParam(in);
        }

        @Override
        public WiiAuthParam[] newArray(int size) {
            return new WiiAuthParam[size];
        }
    };
}

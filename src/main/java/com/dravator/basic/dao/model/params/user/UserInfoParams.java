/*
 * Carries the user id for a request that fetches a user's home page data. The no-argument
 * constructor reads userId from UserInfoManager once, at construction, so later changes there are
 * not seen; the public field can be overwritten before getMap.
 */
package com.dravator.basic.dao.model.params.user;

import android.os.Parcel;

import cn.eltetor.UserInfoManager;

import com.dravator.basic.dao.model.params.BaseParam;

import java.util.HashMap;

/**
 * 描述: 获取用户主页信息 请求参数
 */
public class UserInfoParams extends BaseParam{
    public String userId;//	用户ID
    public String us;

    public static final Creator<UserInfoParams> CREATOR = new Creator<UserInfoParams>() {
        @Override
        public UserInfoParams createFromParcel(Parcel source) {
            return new UserInfoParams(source);
        }

        @Override
        public UserInfoParams[] newArray(int size) {
            return new UserInfoParams[size];
        }
    };

    public UserInfoParams() {
        this.userId = UserInfoManager.getInstance().getUserId();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public HashMap<String, String> getMap() {
        super.getMap();
        // Only userId is added; us is parcelled but not put in the map.
        map.put("userId", userId);
        return map;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        // userId is written first, then us, matching the reads in the Parcel constructor.
        dest.writeString(this.userId);
        dest.writeString(this.us);
    }

    public UserInfoParams(Parcel in) {
        super(in);
        this.userId = in.readString();
        this.us = in.readString();
    }

}

/*
 * Carries no fields of its own. Its map is the base entries plus, when available, the user's phone
 * read from locally stored user info, and its Parcel methods pass only the base data.
 */
package com.dravator.basic.dao.model.params.practice;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import cn.eltetor.ActivityUtils;

import com.dravator.basic.dao.manager.LocalDataManager;
import com.dravator.basic.dao.model.params.BaseParam;
import com.dravator.basic.dao.model.response.user.UserInfoBean;

import java.util.HashMap;

public class MyPermissionParams extends BaseParam {

    @Override
    public HashMap<String, String> getMap() {
        super.getMap();
        // A new LocalDataManager is made on each call from the context that ActivityUtils returns.
        // The phone therefore reflects what is stored at the moment getMap runs.
        LocalDataManager localDataManager = new LocalDataManager(ActivityUtils.getContext());
        UserInfoBean userInfoBean = localDataManager.getUserInfo();
        // If no user info is stored, or its phone is null or empty, the phone key is simply left
        // out instead of failing.
        if (userInfoBean != null && !TextUtils.isEmpty(userInfoBean.getPhone())) {
            map.put("phone", userInfoBean.getPhone());
        }
        return map;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
    }

    public MyPermissionParams() {
    }

    public MyPermissionParams(Parcel in) {
        super(in);
    }

    public static final Parcelable.Creator<MyPermissionParams> CREATOR = new Parcelable.Creator<MyPermissionParams>() {
        @Override
        public MyPermissionParams createFromParcel(Parcel source) {
            return new MyPermissionParams(source);
        }

        @Override
        public MyPermissionParams[] newArray(int size) {
            return new MyPermissionParams[size];
        }
    };
}

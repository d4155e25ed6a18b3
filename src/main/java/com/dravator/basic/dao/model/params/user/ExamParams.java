/*
 * Adds the stored user's id to the parent's request map and parcels nothing of its own beyond the
 * parent's data.
 */
package com.dravator.basic.dao.model.params.user;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import cn.eltetor.ActivityUtils;

import com.dravator.basic.dao.manager.LocalDataManager;
import com.dravator.basic.dao.model.params.PublicCloudBaseParam;
import com.dravator.basic.dao.model.response.user.UserInfoBean;

import java.util.HashMap;

public class ExamParams extends PublicCloudBaseParam {


    @Override
    public HashMap<String, String> getMap() {
        // User info is read fresh from LocalDataManager on every call, so the id reflects whoever
        // is stored at that moment.
        UserInfoBean userInfo = new LocalDataManager(ActivityUtils.getContext()).getUserInfo();
        // With no stored user, or an empty id, no userId key is added and the map holds only what
        // the parent puts.
        if (userInfo!=null&&!TextUtils.isEmpty(userInfo.getId())){
            map.put("userId", userInfo.getId());
        }
        // Runs after the userId put, so a parent entry under the same key would take its place.
        super.getMap();
        return map;
    }

    public ExamParams() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
    }

    public ExamParams(Parcel in) {
        super(in);
    }

    public static final Parcelable.Creator<ExamParams> CREATOR = new Parcelable.Creator<ExamParams>() {
        @Override
        public ExamParams createFromParcel(Parcel source) {
            return new ExamParams(source);
        }

        @Override
        public ExamParams[] newArray(int size) {
            return new ExamParams[size];
        }
    };
}

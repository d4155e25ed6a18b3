/*
 * Builds the prize-list request on top of PublicCloudListCommonParams. getMap fills thirdId and
 * phone from the locally stored user, not from this object's own fields. Those two fields only
 * travel through the Parcel, after the parent's fields.
 */
package com.dravator.basic.dao.model.params.user;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import cn.eltetor.ActivityUtils;

import com.dravator.basic.dao.manager.LocalDataManager;
import com.dravator.basic.dao.model.params.PublicCloudListCommonParams;
import com.dravator.basic.dao.model.response.user.UserInfoBean;

import java.util.HashMap;

public class PrizeListParam extends PublicCloudListCommonParams{
    private String thirdId;
    private String phone;

    public PrizeListParam() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public HashMap<String, String> getMap() {
        super.getMap();
        // A new LocalDataManager is created on each call with the context from ActivityUtils, so
        // the map reflects whichever user is stored at the moment getMap runs.
        UserInfoBean userInfo = new LocalDataManager(ActivityUtils.getContext()).getUserInfo();
        // Both keys are left out when no user is stored or the user's id is null or empty. When
        // the id is present, the phone is taken from the same user even if it is empty.
        if(userInfo!=null&&!TextUtils.isEmpty(userInfo.getId())){
            map.put("thirdId", userInfo.getId());
            map.put("phone", userInfo.getPhone());
        }
        return map;
    }

    public String getPhone() {
        return phone;
    }

    public String getThirdId() {
        return thirdId;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setThirdId(String thirdId) {
        this.thirdId = thirdId;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(this.thirdId);
        dest.writeString(this.phone);
    }

    /**
     * Reads thirdId, then phone, after the parent's fields, matching writeToParcel.
     */
    public PrizeListParam(Parcel in) {
        super(in);
        this.thirdId = in.readString();
        this.phone = in.readString();
    }

    public static final Parcelable.Creator<PrizeListParam> CREATOR = new Parcelable.Creator<PrizeListParam>() {
        @Override
        public PrizeListParam createFromParcel(Parcel in) {
            return new PrizeListParam(in);
        }

        @Override
        public PrizeListParam[] newArray(int size) {
            return new PrizeListParam[size];
        }
    };
}

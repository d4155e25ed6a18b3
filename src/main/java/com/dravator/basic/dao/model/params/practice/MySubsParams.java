/*
 * Builds the map for a date-range query. It adds the current user's phone from UserInfoManager,
 * the institute ids, a start day, an end day and a base id. The four caller-set strings are
 * carried through a Parcel after the base data, and the phone is read again on each getMap call.
 */
package com.dravator.basic.dao.model.params.practice;

import android.os.Parcel;
import android.os.Parcelable;

import cn.eltetor.UserInfoManager;

import com.dravator.basic.dao.model.params.BaseParam;

import java.util.HashMap;

public class MySubsParams extends BaseParam {

    private String instituteIds;
    private String starDay;
    private String endDay;
    private String baseId;

    public String getInstituteIds() {
        return instituteIds;
    }

    public void setInstituteIds(String instituteIds) {
        this.instituteIds = instituteIds;
    }

    public String getStarDay() {
        return starDay;
    }

    public void setStarDay(String starDay) {
        this.starDay = starDay;
    }

    public String getEndDay() {
        return endDay;
    }

    public void setEndDay(String endDay) {
        this.endDay = endDay;
    }

    public String getBaseId() {
        return baseId;
    }

    public void setBaseId(String baseId) {
        this.baseId = baseId;
    }

    @Override
    public HashMap<String, String> getMap() {
        super.getMap();
        // Needs user info to be loaded, because getUserInfo() is dereferenced without a null
        // check.
        map.put("phone", UserInfoManager.getInstance().getUserInfo().getPhone());
        map.put("instituteIds", instituteIds);
        // starDay is sent under the key "starDay", and null values are put as they are.
        map.put("starDay", starDay);
        map.put("endDay", endDay);
        // The single baseId field is sent under the plural key "baseIds", so renaming this key
        // changes what the request carries.
        map.put("baseIds", baseId);
        return map;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        // The Parcel constructor reads these back in the same order: instituteIds, starDay,
        // endDay, baseId.
        dest.writeString(this.instituteIds);
        dest.writeString(this.starDay);
        dest.writeString(this.endDay);
        dest.writeString(this.baseId);
    }

    public MySubsParams() {
    }

    public MySubsParams(Parcel in) {
        super(in);
        this.instituteIds = in.readString();
        this.starDay = in.readString();
        this.endDay = in.readString();
        this.baseId = in.readString();
    }

    public static final Parcelable.Creator<MySubsParams> CREATOR = new Parcelable.Creator<MySubsParams>() {
        @Override
        public MySubsParams createFromParcel(Parcel source) {
            return new MySubsParams(source);
        }

        @Override
        public MySubsParams[] newArray(int size) {
            return new MySubsParams[size];
        }
    };
}

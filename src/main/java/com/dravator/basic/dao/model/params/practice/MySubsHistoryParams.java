/*
 * Builds the map for a history query. It adds the current user's phone from UserInfoManager plus
 * three caller-set strings: a base id, an institute id list and a selected date. Those three
 * strings are what the Parcel carries after the base data, and the phone is read fresh each time
 * getMap runs.
 */
package com.dravator.basic.dao.model.params.practice;

import android.os.Parcel;
import android.os.Parcelable;

import cn.eltetor.UserInfoManager;

import com.dravator.basic.dao.model.params.BaseParam;

import java.util.HashMap;

public class MySubsHistoryParams extends BaseParam {
    private String baseId;
    private String instituteIds;
    private String selectDate;

    public String getBaseId() {
        return baseId;
    }

    public void setBaseId(String baseId) {
        this.baseId = baseId;
    }

    public String getInstituteIds() {
        return instituteIds;
    }

    public void setInstituteIds(String instituteIds) {
        this.instituteIds = instituteIds;
    }

    public String getSelectDate() {
        return selectDate;
    }

    public void setSelectDate(String selectDate) {
        this.selectDate = selectDate;
    }

    @Override
    public HashMap<String, String> getMap() {
        super.getMap();
        // getUserInfo() is dereferenced with no check, so user info must be loaded first or this
        // line throws NullPointerException.
        map.put("phone", UserInfoManager.getInstance().getUserInfo().getPhone());
        // These three keys are put even when their values are null or empty, because no filtering
        // is done here.
        map.put("baseId", baseId);
        map.put("instituteIds", instituteIds);
        map.put("selectDate", selectDate);
        return map;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        // The order baseId, instituteIds, selectDate must match the Parcel constructor.
        dest.writeString(this.baseId);
        dest.writeString(this.instituteIds);
        dest.writeString(this.selectDate);
    }

    public MySubsHistoryParams() {
    }

    public MySubsHistoryParams(Parcel in) {
        super(in);
        this.baseId = in.readString();
        this.instituteIds = in.readString();
        this.selectDate = in.readString();
    }

    public static final Parcelable.Creator<MySubsHistoryParams> CREATOR = new Parcelable.Creator<MySubsHistoryParams>() {
        @Override
        public MySubsHistoryParams createFromParcel(Parcel source) {
            return new MySubsHistoryParams(source);
        }

        @Override
        public MySubsHistoryParams[] newArray(int size) {
            return new MySubsHistoryParams[size];
        }
    };
}

/*
 * Carries a live code and a live id for checking the code. getMap exposes them as the liveId and
 * liveCode request parameters, and the Parcelable methods carry them across a Parcel. Its only
 * constructors are the two-argument one and the Parcel one, so no instance exists without an
 * explicit choice of both values, even if that choice is null.
 */
package com.dravator.basic.dao.model.params.train;

import android.os.Parcel;
import android.os.Parcelable;

import com.dravator.basic.dao.model.params.BaseParam;

import java.util.HashMap;

/**
 * 校验直播验证码
 */
public class CheckLiveCodeParam extends BaseParam {

    /**
     * Arguments come code first, then id; swapping them still compiles silently because both are
     * String.
     */
    public CheckLiveCodeParam(String liveCode, String liveId) {
        this.liveCode = liveCode;
        this.liveId = liveId;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    private String liveCode;

    /**
     * 直播id
     */
    private String liveId;

    public String getLiveCode() {
        return liveCode;
    }

    public String getLiveId() {
        return liveId;
    }

    @Override
    public HashMap<String, String> getMap() {
        super.getMap();
        map.put("liveId", liveId);
        map.put("liveCode", liveCode);
        return map;
    }

    public void setLiveCode(String liveCode) {
        this.liveCode = liveCode;
    }

    public void setLiveId(String liveId) {
        this.liveId = liveId;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Writes liveCode before liveId, and the Parcel constructor reads them in the same
        // sequence.
        super.writeToParcel(dest, flags);
        dest.writeString(this.liveCode);
        dest.writeString(this.liveId);
    }

    public CheckLiveCodeParam(Parcel in) {
        super(in);
        this.liveCode = in.readString();
        this.liveId = in.readString();
    }

    public static final Parcelable.Creator<CheckLiveCodeParam> CREATOR = new Parcelable.Creator<CheckLiveCodeParam>() {
        @Override
        public CheckLiveCodeParam createFromParcel(Parcel in) {
            return new CheckLiveCodeParam(in);
        }

        @Override
        public CheckLiveCodeParam[] newArray(int size) {
            return new CheckLiveCodeParam[size];
        }
    };
}

/*
 * Carries the live id for a sign-in request. getMap puts it under "liveId" in the base request
 * map. writeToParcel writes it to a Parcel after whatever the base class writes, and the Parcel
 * constructor reads it back from the same place.
 */
package com.dravator.basic.dao.model.params.train;

import android.os.Parcel;
import android.os.Parcelable;

import com.dravator.basic.dao.model.params.BaseParam;

import java.util.HashMap;

/**
 * 直播签到
 */
public class SignInParam extends BaseParam {

    /**
     * Together with the Parcel constructor this is the only way to create one, so the id is chosen
     * at construction and can be changed later through setLiveId.
     */
    public SignInParam(String liveId) {
        this.liveId = liveId;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * 直播id
     */
    private String liveId;

    public String getLiveId() {
        return liveId;
    }

    @Override
    public HashMap<String, String> getMap() {
        map = super.getMap();
        map.put("liveId", liveId);
        return map;
    }

    public void setLiveId(String liveId) {
        this.liveId = liveId;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(this.liveId);
    }

    public SignInParam(Parcel in) {
        super(in);
        this.liveId = in.readString();
    }

    public static final Parcelable.Creator<SignInParam> CREATOR = new Parcelable.Creator<SignInParam>() {
        @Override
        public SignInParam createFromParcel(Parcel in) {
            return new SignInParam(in);
        }

        @Override
        public SignInParam[] newArray(int size) {
            return new SignInParam[size];
        }
    };
}

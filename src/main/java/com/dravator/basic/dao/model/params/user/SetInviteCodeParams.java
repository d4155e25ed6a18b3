/*
 * Carries one invite code for a request that sets it. getMap adds it under "inviteCode" to the
 * inherited map, and Parcels carry it after the base data.
 */
package com.dravator.basic.dao.model.params.user;

import android.os.Parcel;

import com.dravator.basic.dao.model.params.BaseParam;

import java.util.HashMap;

/**
 * 描述:  设置邀请码
 */
public class SetInviteCodeParams extends BaseParam {
    private String inviteCode;

    /**
     * createFromParcel goes through the Parcel constructor, which must read the base data before
     * inviteCode, as writeToParcel writes them.
     */
    public static final Creator<SetInviteCodeParams> CREATOR = new Creator<SetInviteCodeParams>() {
        @Override
        public SetInviteCodeParams createFromParcel(Parcel source) {
            return new SetInviteCodeParams(source);
        }

        @Override
        public SetInviteCodeParams[] newArray(int size) {
            return new SetInviteCodeParams[size];
        }
    };

    public SetInviteCodeParams() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public String getInviteCode() {
        return inviteCode;
    }

    @Override
    public HashMap<String, String> getMap() {
        // Called only for its effect; the result is dropped, and the key below is put into the
        // inherited map field.
        super.getMap();
        map.put("inviteCode", inviteCode);
        return map;
    }

    public void setInviteCode(String inviteCode) {
        this.inviteCode = inviteCode;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(this.inviteCode);
    }

    public SetInviteCodeParams(Parcel in) {
        super(in);
        this.inviteCode = in.readString();
    }
}

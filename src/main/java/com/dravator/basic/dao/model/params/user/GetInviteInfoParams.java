/*
 * Carries an invite code and a user id, parcelled after the parent's data in that order and added
 * to the request map after the parent's entries. Both values are put as they stand, null included;
 * no stored user id is substituted here.
 */
package com.dravator.basic.dao.model.params.user;

import android.os.Parcel;

import com.dravator.basic.dao.model.params.BaseParam;

import java.util.HashMap;

public class GetInviteInfoParams extends BaseParam {

    private String inviteCode;
    private String userId;

    public String getInviteCode() {
        return inviteCode;
    }

    public void setInviteCode(String inviteCode) {
        this.inviteCode = inviteCode;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(this.inviteCode);
        dest.writeString(this.userId);
    }

    public GetInviteInfoParams() {
    }

    public GetInviteInfoParams(Parcel in) {
        super(in);
        // Reads inviteCode before userId, the same order writeToParcel uses; swapping either side
        // alone would swap the two values.
        this.inviteCode = in.readString();
        this.userId = in.readString();
    }

    @Override
    public HashMap<String, String> getMap() {
        // Return value ignored; the entries go into the inherited map field.
        super.getMap();
        map.put("inviteCode", inviteCode);
        map.put("userId", userId);
        return map;
    }

    public static final Creator<GetInviteInfoParams> CREATOR = new Creator<GetInviteInfoParams>() {
        @Override
        public GetInviteInfoParams createFromParcel(Parcel in) {
            return new GetInviteInfoParams(in);
        }

        @Override
        public GetInviteInfoParams[] newArray(int size) {
            return new GetInviteInfoParams[size];
        }
    };
}

/*
 * Carries idLastFour and a user id, as a Parcel and as a request map. Parcel order is parent data,
 * then idLastFour, then userId, and the Parcel constructor mirrors it.
 */
package com.dravator.basic.dao.model.params.user;

import android.os.Parcel;
import android.os.Parcelable;

import com.dravator.basic.dao.model.params.BaseParam;

import java.util.HashMap;

public class IdentityAuthParams extends BaseParam {

    private String idLastFour;
    private String userId;

    public String getIdLastFour() {
        return idLastFour;
    }

    public void setIdLastFour(String idLastFour) {
        this.idLastFour = idLastFour;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    @Override
    public HashMap<String, String> getMap() {
        // The parent's result is assigned back to the inherited map field, so the two puts land in
        // whatever map the parent returned, even if that is a new object.
        map = super.getMap();
        map.put("idLastFour", idLastFour);
        map.put("userId", userId);
        return map;
    }

    public IdentityAuthParams() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(this.idLastFour);
        dest.writeString(this.userId);
    }

    public IdentityAuthParams(Parcel in) {
        super(in);
        this.idLastFour = in.readString();
        this.userId = in.readString();
    }

    public static final Parcelable.Creator<IdentityAuthParams> CREATOR = new Parcelable.Creator<IdentityAuthParams>() {
        @Override
        public IdentityAuthParams createFromParcel(Parcel source) {
            return new IdentityAuthParams(source);
        }

        @Override
        public IdentityAuthParams[] newArray(int size) {
            return new IdentityAuthParams[size];
        }
    };
}

/*
 * Wraps a plate id and an optional pCode for a channel query, and produces the request map and
 * Parcel form of these values.
 */
package com.dravator.basic.dao.model.params.community;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.dravator.basic.dao.model.params.BaseParam;

import java.util.HashMap;

public class CommunityChannelParams extends BaseParam {

    private String plateId;
    private String pCode;

    public CommunityChannelParams() {
    }

    @Override
    public HashMap<String, String> getMap() {
        // plateId is always put, null included, while pCode is skipped when it is null or empty.
        // For example, plateId "7" with pCode "" adds only plateId on top of the base entries.
        super.getMap();
        map.put("plateId",plateId);
        if(!TextUtils.isEmpty(pCode)){
            map.put("pCode",pCode);
        }
        return map;
    }

    public String getPlateId() {
        return plateId;
    }

    public String getpCode() {
        return pCode;
    }

    public void setPlateId(String plateId) {
        this.plateId = plateId;
    }

    public void setpCode(String pCode) {
        this.pCode = pCode;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Both strings are written after the base data, plateId before pCode, matching the read
        // order in the Parcel constructor.
        super.writeToParcel(dest, flags);
        dest.writeString(this.plateId);
        dest.writeString(this.pCode);
    }

    public CommunityChannelParams(Parcel in) {
        super(in);
        this.plateId = in.readString();
        this.pCode = in.readString();
    }

    public static final Parcelable.Creator<CommunityChannelParams> CREATOR = new Parcelable.Creator<CommunityChannelParams>() {
        @Override
        public CommunityChannelParams createFromParcel(Parcel source) {
            return new CommunityChannelParams(source);
        }

        @Override
        public CommunityChannelParams[] newArray(int size) {
            return new CommunityChannelParams[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }
}

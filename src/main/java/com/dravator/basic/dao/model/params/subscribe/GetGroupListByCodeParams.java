/*
 * Adds a single code to the request parameters and carries it through a Parcel after the base
 * class state.
 */
package com.dravator.basic.dao.model.params.subscribe;

import android.os.Parcel;
import android.os.Parcelable;

import com.dravator.basic.dao.model.params.BaseParam;

import java.util.HashMap;

public class GetGroupListByCodeParams extends BaseParam {
    private String code;

    public GetGroupListByCodeParams() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    @Override
    public HashMap<String, String> getMap() {
        // The code entry goes into the inherited map before super.getMap() runs, and the method
        // returns whatever super.getMap() returns rather than returning map itself.
        map.put("code", code);
        return super.getMap();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(this.code);
    }

    public GetGroupListByCodeParams(Parcel in) {
        super(in);
        // Reads the one string that writeToParcel appended after the base fields.
        this.code = in.readString();
    }

    public static final Parcelable.Creator<GetGroupListByCodeParams> CREATOR = new Parcelable.Creator<GetGroupListByCodeParams>
            () {
        @Override
        public GetGroupListByCodeParams createFromParcel(Parcel source) {
            return new GetGroupListByCodeParams(source);
        }

        @Override
        public GetGroupListByCodeParams[] newArray(int size) {
            return new GetGroupListByCodeParams[size];
        }
    };
}

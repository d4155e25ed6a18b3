/*
 * Request parameters that send clientType "2" next to the base entries. The clientType field only
 * travels through the Parcel; getMap sends the constant instead of reading the field.
 */
package com.dravator.basic.dao.model.params.user;

import android.os.Parcel;
import android.os.Parcelable;

import com.dravator.basic.dao.model.params.BaseParam;

import java.util.HashMap;

/**
 * 请求参数
 */

public class PayRewardParams extends BaseParam {

    private String clientType;

    public PayRewardParams() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public HashMap<String, String> getMap() {
        super.getMap();
        // The value sent is the literal "2" whatever the clientType field holds.
        map.put("clientType", "2");
        return map;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(this.clientType);
    }

    /**
     * Restores clientType after the base fields, matching the order in writeToParcel.
     */
    public PayRewardParams(Parcel in) {
        super(in);
        this.clientType = in.readString();
    }

    public static final Parcelable.Creator<PayRewardParams> CREATOR = new Parcelable.Creator<PayRewardParams>() {
        @Override
        public PayRewardParams createFromParcel(Parcel source) {
            return new PayRewardParams(source);
        }

        @Override
        public PayRewardParams[] newArray(int size) {
            return new PayRewardParams[size];
        }
    };
}

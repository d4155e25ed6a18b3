/*
 * Builds the request for the list of preset recharge amounts on top of the list-paging parent. Its
 * one field, clientType, is parcelled with the rest of the object. getMap does not read the field
 * and always sends "2".
 */
package com.dravator.basic.dao.model.params.allive;

import android.os.Parcel;
import android.os.Parcelable;

import com.dravator.basic.dao.model.params.BaseListParam;

import java.util.HashMap;

//获取预设金额列表
public class RechargePresetParams extends BaseListParam {
    private int clientType;

    public RechargePresetParams() {
    }

    public int getClientType() {
        return clientType;
    }

    @Override
    public HashMap<String, String> getMap() {
        // The parent list parameters are filled in first; this class then adds one key.
        super.getMap();
        // String.valueOf(2) is the literal "2"; the value given to setClientType has no effect on
        // this map.
        this.map.put("clientType", String.valueOf(2));
        return this.map;
    }

    public void setClientType(int clientType) {
        this.clientType = clientType;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The parent's data goes first and clientType follows; the Parcel constructor reads them
        // in that order.
        super.writeToParcel(dest, flags);
        dest.writeInt(this.clientType);
    }

    public RechargePresetParams(Parcel in) {
        super(in);
        this.clientType = in.readInt();
    }

    public static final Parcelable.Creator<RechargePresetParams> CREATOR = new Parcelable.Creator<RechargePresetParams>() {
        @Override
        public RechargePresetParams createFromParcel(Parcel source) {
            return new RechargePresetParams(source);
        }

        @Override
        public RechargePresetParams[] newArray(int size) {
            return new RechargePresetParams[size];
        }
    };
}

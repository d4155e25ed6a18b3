/*
 * Wraps one string id for a request. getMap adds it under "qaId" to the base entries, and the
 * Parcel methods carry it after the base fields.
 */
package com.dravator.basic.dao.model.params.politics;

import android.os.Parcel;
import android.os.Parcelable;

import com.dravator.basic.dao.model.params.BaseParam;

import java.util.HashMap;

public class SetSatisfyParams extends BaseParam implements Parcelable {
    private String qaId;

    public String getQaId() {
        return qaId;
    }

    public void setQaId(String qaId) {
        this.qaId = qaId;
    }

    @Override
    public HashMap<String, String> getMap() {
        super.getMap();
        // A null qaId is still put, which gives the key a null value.
        map.put("qaId", qaId);
        return map;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        // Written after the base fields, so the Parcel constructor must read it after super(in).
        dest.writeString(this.qaId);
    }

    public SetSatisfyParams() {
    }

    public SetSatisfyParams(Parcel in) {
        super(in);
        this.qaId = in.readString();
    }

    public static final Parcelable.Creator<SetSatisfyParams> CREATOR = new Parcelable.Creator<SetSatisfyParams>() {
        @Override
        public SetSatisfyParams createFromParcel(Parcel source) {
            return new SetSatisfyParams(source);
        }

        @Override
        public SetSatisfyParams[] newArray(int size) {
            return new SetSatisfyParams[size];
        }
    };
}

/*
 * Holds a phone number for a request, which getMap adds as "phone" to the inherited map. The
 * object can be rebuilt from a Parcel in two ways: through the constructor that CREATOR uses, or
 * by calling readFromParcel on an existing instance. Both read the base fields and then the phone,
 * matching writeToParcel.
 */
package com.dravator.basic.dao.model.params.user;

import android.os.Parcel;
import android.os.Parcelable;

import com.dravator.basic.dao.model.params.BaseParam;

import java.util.HashMap;

/**
 * package: com.dravator.basic.dao.model.params.user
 * Type: JudgeMobileParams
 */

public class JudgeMobileParams extends BaseParam {

    private String phone;

    public JudgeMobileParams() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public HashMap<String, String> getMap() {
        super.getMap();
        map.put("phone", phone);
        return map;
    }

    public String getPhone() {
        return phone;
    }

    @Override
    public void readFromParcel(Parcel source) {
        super.readFromParcel(source);
        phone = source.readString();
    }

    public void setPhone(String mPhone) {
        phone = mPhone;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(this.phone);
    }

    /**
     * Uses the same sequence as readFromParcel, for when the CREATOR builds a fresh instance.
     */
    public JudgeMobileParams(Parcel in) {
        super(in);
        this.phone = in.readString();
    }

    public static final Parcelable.Creator<JudgeMobileParams> CREATOR = new Parcelable.Creator<JudgeMobileParams>() {
        @Override
        public JudgeMobileParams createFromParcel(Parcel source) {
            return new JudgeMobileParams(source);
        }

        @Override
        public JudgeMobileParams[] newArray(int size) {
            return new JudgeMobileParams[size];
        }
    };
}

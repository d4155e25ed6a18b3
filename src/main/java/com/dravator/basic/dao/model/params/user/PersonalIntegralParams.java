/*
 * Request parameters that add nothing to the base. getMap returns the inherited map after the base
 * call, and the Parcel constructor restores only the base fields; CREATOR rebuilds instances
 * through that constructor.
 */
package com.dravator.basic.dao.model.params.user;

import android.os.Parcel;
import android.os.Parcelable;

import com.dravator.basic.dao.model.params.BaseParam;

import java.util.HashMap;

/**
 * desc   : 个人积分信息参数类
 */

public class PersonalIntegralParams extends BaseParam {

    public PersonalIntegralParams() {
    }

    @Override
    public HashMap<String, String> getMap() {
        // The return value of super.getMap() is ignored; the inherited map field is what the
        // caller gets.
        super.getMap();
        return map;
    }

    public PersonalIntegralParams(Parcel in) {
        super(in);
    }

    public static final Parcelable.Creator<PersonalIntegralParams> CREATOR = new Parcelable.Creator<PersonalIntegralParams>() {
        @Override
        public PersonalIntegralParams createFromParcel(Parcel source) {
            return new PersonalIntegralParams(source);
        }

        @Override
        public PersonalIntegralParams[] newArray(int size) {
            return new PersonalIntegralParams[size];
        }
    };
}

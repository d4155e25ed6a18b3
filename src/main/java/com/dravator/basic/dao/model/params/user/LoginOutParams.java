/*
 * Adds a signature to the base parameters for a logout request. getMap copies the base map, signs
 * a second copy with SignUtils and stores the result under "un". There are no fields, so parceling
 * only passes through to BaseParam.
 */
package com.dravator.basic.dao.model.params.user;

import android.os.Parcel;
import android.os.Parcelable;

import cn.eltetor.SignUtils;

import com.dravator.basic.dao.model.params.BaseParam;

import java.util.HashMap;

/**
 * package: com.dravator.basic.dao.model.params.user
 */

public class LoginOutParams extends BaseParam {


    public LoginOutParams() {
    }

    @Override
    public int describeContents() {
        return 0;
    }


    @Override
    public HashMap<String, String> getMap() {
        HashMap<String,String> map= new HashMap<>(super.getMap());

        // The signed input comes from a separate super.getMap() call and is signed before "un" is
        // put, so it covers the base entries without "un".
        String un = SignUtils.getSign(new HashMap<>(super.getMap()));
        map.put("un", un);
        return map;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
    }

    public LoginOutParams(Parcel in) {
        super(in);
    }

    public static final Parcelable.Creator<LoginOutParams> CREATOR = new Parcelable.Creator<LoginOutParams>() {
        @Override
        public LoginOutParams createFromParcel(Parcel source) {
            return new LoginOutParams(source);
        }

        @Override
        public LoginOutParams[] newArray(int size) {
            return new LoginOutParams[size];
        }
    };
}

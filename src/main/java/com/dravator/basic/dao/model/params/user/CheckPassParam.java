/*
 * Wraps a single password for a password check, sending it as a Parcel or adding it to the
 * inherited request map. Parcel order is parent data first, then the password, in writeToParcel
 * and in both read paths.
 */
package com.dravator.basic.dao.model.params.user;

import android.os.Parcel;
import android.os.Parcelable;

import com.dravator.basic.dao.model.params.BaseParam;

import java.util.HashMap;

public class CheckPassParam extends BaseParam {
    private String password;

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void readFromParcel(Parcel source) {
        super.readFromParcel(source);
        this.password = source.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(this.password);
    }

    public CheckPassParam() {
    }

    public CheckPassParam(Parcel in) {
        super(in);
        this.password = in.readString();
    }

    public static final Parcelable.Creator<CheckPassParam> CREATOR = new Parcelable.Creator<CheckPassParam>() {
        @Override
        public CheckPassParam createFromParcel(Parcel source) {
            return new CheckPassParam(source);
        }

        @Override
        public CheckPassParam[] newArray(int size) {
            return new CheckPassParam[size];
        }
    };

    @Override
    public HashMap<String, String> getMap() {
        // The parent fills the shared map first, so a parent entry named password would be
        // replaced here.
        super.getMap();
        map.put("password", password);
        return map;
    }
}

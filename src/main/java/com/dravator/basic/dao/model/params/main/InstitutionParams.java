/*
 * List parameters for querying related institutions by name and type. getMap adds the type on
 * every call and adds the name only when NumberFormatUtils.isEmpty does not report it as empty.
 * Both values are also kept by the parcel methods after the base list data.
 */
package com.dravator.basic.dao.model.params.main;

import android.os.Parcel;
import android.os.Parcelable;

import cn.eltetor.NumberFormatUtils;

import com.dravator.basic.dao.model.params.BaseListParam;

import java.util.HashMap;

/**
 * 相关机构
 */

public class InstitutionParams extends BaseListParam {
    private String name;
    private int type;

    @Override
    public HashMap<String, String> getMap() {
        super.getMap();
        // The emptiness check uses NumberFormatUtils rather than the TextUtils used in sibling
        // classes, so that helper alone decides whether a name is left out.
        if (!NumberFormatUtils.isEmpty(name))
            map.put("name", name);
        // type has no unset state, so its default of 0 is sent as "0".
        map.put("type", String.valueOf(type));
        return map;
    }

    public String getName() {
        return name;
    }

    public int getType() {
        return type;
    }

    @Override
    public void readFromParcel(Parcel source) {
        // Reads name and then type, the same order writeToParcel and the parcel constructor use.
        super.readFromParcel(source);
        name = source.readString();
        type = source.readInt();
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setType(int type) {
        this.type = type;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(this.name);
        dest.writeInt(this.type);
    }

    public InstitutionParams() {
    }

    public InstitutionParams(Parcel in) {
        // The base list part is read first so that name and type line up with what writeToParcel
        // appended.
        super(in);
        this.name = in.readString();
        this.type = in.readInt();
    }

    public static final Parcelable.Creator<InstitutionParams> CREATOR = new Parcelable.Creator<InstitutionParams>() {
        @Override
        public InstitutionParams createFromParcel(Parcel source) {
            return new InstitutionParams(source);
        }

        @Override
        public InstitutionParams[] newArray(int size) {
            return new InstitutionParams[size];
        }
    };
}

/*
 * Carries a single id for a request. getMap adds it under "id" to the parent's entries, and the
 * parcel methods write and read it after the parent's data.
 */
package com.dravator.basic.dao.model.params.subscribe;

import android.os.Parcel;

import com.dravator.basic.dao.model.params.BaseParam;

import java.util.HashMap;

public class ReadAuditParams extends BaseParam {
    @Override
    public int describeContents() {
        return 0;
    }

    private String id;


    public String getId() {
        return id;
    }

    @Override
    public HashMap<String, String> getMap() {
        super.getMap();
        // The id is added even when null, since no emptiness check is made here, unlike the
        // optional keys in sibling parameter classes.
        map.put("id", id);
        return map;
    }

    public void setId(String id) {
        this.id = id;
    }

    public ReadAuditParams() {
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(this.id);
    }

    public ReadAuditParams(Parcel in) {
        super(in);
        this.id = in.readString();
    }

    public static final Creator<ReadAuditParams> CREATOR = new Creator<ReadAuditParams>() {
        @Override
        public ReadAuditParams createFromParcel(Parcel source) {
            return new ReadAuditParams(source);
        }

        @Override
        public ReadAuditParams[] newArray(int size) {
            return new ReadAuditParams[size];
        }
    };
}

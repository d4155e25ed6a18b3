/*
 * Carries a single id, parcelled after the parent's data and added to the request map under the
 * key "id".
 */
package com.dravator.basic.dao.model.params.user;

import android.os.Parcel;

import com.dravator.basic.dao.model.params.BaseParam;

import java.util.HashMap;

public class FinishCastParams  extends BaseParam {

    /**
     * 直播id
     */
    private String id;

    public FinishCastParams() {

    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(this.id);
    }

    public FinishCastParams(Parcel in) {
        super(in);
        // Reads the id last, after the parent, matching writeToParcel.
        this.id = in.readString();
    }

    public static final Creator<FinishCastParams> CREATOR = new Creator<FinishCastParams>() {
        @Override
        public FinishCastParams createFromParcel(Parcel source) {
            return new FinishCastParams(source);
        }

        @Override
        public FinishCastParams[] newArray(int size) {
            return new FinishCastParams[size];
        }
    };

    @Override
    public HashMap<String, String> getMap() {
        // The parent fills the shared map first; the id is then put even when null, since a
        // HashMap accepts null values.
        super.getMap();
        map.put("id", id);

        return map;
    }
}

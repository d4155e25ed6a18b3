/*
 * Wraps a single id. getMap adds it to the base class's map under "id" even when it is null, and
 * the parcel holds the base data followed by that one string.
 */
package com.dravator.basic.dao.model.params.subscribe;

import android.os.Parcel;

import com.dravator.basic.dao.model.params.BaseParam;

import java.util.HashMap;

public class DeletePaiPaiParams extends BaseParam {
    private String id;

    public DeletePaiPaiParams() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public String getId() {
        return id;
    }

    /**
     * Returns the inherited map after the base getMap has run and the id has been added.
     */
    @Override
    public HashMap<String, String> getMap() {
        super.getMap();
        map.put("id", id);
        return map;
    }

    public void setId(String id) {
        this.id = id;
    }

    /**
     * Reads the base data first, then the id, matching writeToParcel.
     */
    public DeletePaiPaiParams(Parcel in) {
        super(in);
        id = in.readString();
    }

    public static final Creator<DeletePaiPaiParams> CREATOR = new Creator<DeletePaiPaiParams>() {
        @Override
        public DeletePaiPaiParams createFromParcel(Parcel source) {
            return new DeletePaiPaiParams(source);
        }

        @Override
        public DeletePaiPaiParams[] newArray(int size) {
            return new DeletePaiPaiParams[size];
        }
    };

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(id);
    }
}

/*
 * Carries the id of an item to publish. getMap adds the id to the base class's inherited map. The
 * Parcel form writes the base fields, then id, and the Parcel constructor reads them back in that
 * order.
 */
package com.dravator.basic.dao.model.params.alrecord;

import android.os.Parcel;

import com.dravator.basic.dao.model.params.BaseParam;

import java.util.HashMap;

/**
 * @description：发布拍拍
 */
public class PublishPaipaiParams extends BaseParam {
    private String id;

    public PublishPaipaiParams() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public String getId() {
        return id;
    }

    @Override
    public HashMap<String, String> getMap() {
        // Base entries come first. The id is put even when null, giving an "id" key with a null
        // value.
        super.getMap();
        map.put("id", id);
        return map;
    }

    public void setId(String id) {
        this.id = id;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(this.id);
    }

    /**
     * Base fields are read by super(in) before id, matching the write order.
     */
    public PublishPaipaiParams(Parcel in) {
        super(in);
        this.id = in.readString();
    }

    /**
     * Static creator the framework finds by name when unparcelling.
     */
    public static final Creator<PublishPaipaiParams> CREATOR = new Creator<PublishPaipaiParams>() {
        @Override
        public PublishPaipaiParams createFromParcel(Parcel source) {
            return new PublishPaipaiParams(source);
        }

        @Override
        public PublishPaipaiParams[] newArray(int size) {
            return new PublishPaipaiParams[size];
        }
    };
}

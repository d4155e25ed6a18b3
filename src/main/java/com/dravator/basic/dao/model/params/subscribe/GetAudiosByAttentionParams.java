/*
 * Adds a single id to the base request parameters and moves it through a Parcel after the base
 * state.
 */
package com.dravator.basic.dao.model.params.subscribe;

import android.os.Parcel;
import android.os.Parcelable;

import com.dravator.basic.dao.model.params.BaseParam;

import java.util.HashMap;

public class GetAudiosByAttentionParams extends BaseParam {

    private String id;

    public GetAudiosByAttentionParams() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    @Override
    public HashMap<String, String> getMap() {
        super.getMap();
        // The key is the bare "id". A null id is still put and appears as a null value.
        map.put("id", id);
        return map;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(this.id);
    }

    public GetAudiosByAttentionParams(Parcel in) {
        // Reads back the one string that writeToParcel appended after the base fields.
        super(in);
        this.id = in.readString();
    }

    public static final Parcelable.Creator<GetAudiosByAttentionParams> CREATOR = new Parcelable.Creator<GetAudiosByAttentionParams>() {
        @Override
        public GetAudiosByAttentionParams createFromParcel(Parcel source) {
            return new GetAudiosByAttentionParams(source);
        }

        @Override
        public GetAudiosByAttentionParams[] newArray(int size) {
            return new GetAudiosByAttentionParams[size];
        }
    };
}

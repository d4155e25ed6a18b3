/*
 * Carries a channel id and a demo-mode flag for a request. getMap turns them into string
 * parameters on top of the base ones, and the parcel methods let the object pass between Android
 * components. The parcel constructor reads the fields in exactly the order writeToParcel writes
 * them, after the base class has read its own part.
 */
package com.dravator.basic.dao.model.params.main;

import android.os.Parcel;
import android.os.Parcelable;

import com.dravator.basic.dao.model.params.BaseParam;

import java.util.HashMap;

public class ChannelInfoParams extends BaseParam {
    private int demoMode;
    private String id;


    public int getDemoMode() {
        return demoMode;
    }

    public String getId() {
        return id;
    }

    @Override
    public HashMap<String, String> getMap() {
        // The base call runs first and its return value is ignored, so the keys below go into the
        // inherited map field.
        super.getMap();
        // id is put even when it is null, and a demoMode of 0 is sent as "0", so both keys are
        // present after every call.
        map.put("id", id);
        map.put("demoMode", String.valueOf(demoMode));
        return map;
    }

    public void setDemoMode(int demoMode) {
        this.demoMode = demoMode;
    }

    public void setId(String id) {
        this.id = id;
    }


    @Override
    public int describeContents() {
        // 0 means the parcel holds no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(id);
        dest.writeInt(demoMode);
    }

    public ChannelInfoParams() {
    }

    public ChannelInfoParams(Parcel in) {
        super(in);
        id = in.readString();
        demoMode = in.readInt();
    }

    public static final Parcelable.Creator<ChannelInfoParams> CREATOR = new Parcelable.Creator<ChannelInfoParams>() {
        @Override
        public ChannelInfoParams createFromParcel(Parcel in) {
            return new ChannelInfoParams(in);
        }

        @Override
        public ChannelInfoParams[] newArray(int size) {
            return new ChannelInfoParams[size];
        }
    };
}

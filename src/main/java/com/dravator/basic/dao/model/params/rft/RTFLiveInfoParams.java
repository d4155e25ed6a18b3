/*
 * Carries one channel id for a live-info request. getMap exposes it as a map entry, and
 * writeToParcel and the Parcel constructor pass it through an Android Parcel after the base
 * class's data.
 */
package com.dravator.basic.dao.model.params.rft;

import android.os.Parcel;
import android.os.Parcelable;

import com.dravator.basic.dao.model.params.BaseParam;

import java.util.HashMap;

public class RTFLiveInfoParams extends BaseParam {

    private String channelId;// 栏目ID

    public RTFLiveInfoParams() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public String getChannelId() {
        return channelId;
    }

    @Override
    public HashMap<String, String> getMap() {
        super.getMap();
        // Adds "channelId" on top of whatever the base getMap placed in the shared map. An unset
        // id is stored as a null value.
        map.put("channelId", channelId);

        return map;
    }

    public void setChannelId(String channelId) {
        this.channelId = channelId;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(this.channelId);
    }

    public RTFLiveInfoParams(Parcel in) {
        // The base class reads its part first, matching the super.writeToParcel call that comes
        // before the channel id on the writing side.
        super(in);
        this.channelId = in.readString();
    }

    public static final Parcelable.Creator<RTFLiveInfoParams> CREATOR = new Parcelable.Creator<RTFLiveInfoParams>() {
        @Override
        public RTFLiveInfoParams createFromParcel(Parcel source) {
            return new RTFLiveInfoParams(source);
        }

        @Override
        public RTFLiveInfoParams[] newArray(int size) {
            return new RTFLiveInfoParams[size];
        }
    };
}

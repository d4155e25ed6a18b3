/*
 * Carries a media id and an int client type for an account request. getMap adds both to the
 * inherited map after the base parameters. They are parceled after the base fields as a string,
 * then an int.
 */
package com.dravator.basic.dao.model.params.user;

import android.os.Parcel;
import android.os.Parcelable;

import com.dravator.basic.dao.model.params.BaseParam;

import java.util.HashMap;

/**
 * package: com.dravator.basic.dao.model.params.user
 */

public class MyAccountParams extends BaseParam {

    private String mediaId;
    private int clientType;

    public MyAccountParams() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public int getClientType() {
        return clientType;
    }

    @Override
    public HashMap<String, String> getMap() {
        super.getMap();
        map.put("mediaId", mediaId);
        // The value is always converted, so an unset clientType is sent as "0"; there is no
        // zero-to-null mapping here.
        map.put("clientType", String.valueOf(clientType));
        return map;
    }

    public String getMediaId() {
        return mediaId;
    }

    public void setClientType(int mClientType) {
        clientType = mClientType;
    }

    public void setMediaId(String mMediaId) {
        mediaId = mMediaId;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(this.mediaId);
        dest.writeInt(this.clientType);
    }

    /**
     * Reads mediaId as a string and then clientType as an int, in writeToParcel's order; reading
     * the int first would misread the parcel data.
     */
    public MyAccountParams(Parcel in) {
        super(in);
        this.mediaId = in.readString();
        this.clientType = in.readInt();
    }

    public static final Parcelable.Creator<MyAccountParams> CREATOR = new Parcelable.Creator<MyAccountParams>() {
        @Override
        public MyAccountParams createFromParcel(Parcel source) {
            return new MyAccountParams(source);
        }

        @Override
        public MyAccountParams[] newArray(int size) {
            return new MyAccountParams[size];
        }
    };
}

/*
 * Sends a mediaId and an invitationId on top of the base parameters. getMap stores them under
 * their own names. The parcel methods write and read them, mediaId first, after the superclass
 * data.
 */
package com.dravator.basic.dao.model.params.allive;

import android.os.Parcel;
import android.os.Parcelable;

import com.dravator.basic.dao.model.params.BaseParam;

import java.util.HashMap;

public class PKIntoParams extends BaseParam {

    /**
     * 主题媒体id
     */
    private String mediaId;

    /**
     * Passed through unchanged as "invitationId"; null if no setter call was made.
     */
    private String invitationId;

    @Override
    public int describeContents() {
        return 0;
    }

    public String getInvitationId() {
        return invitationId;
    }

    /**
     * Writes both ids into the inherited map field once the superclass call has run, then returns
     * that field; missing ids are kept as null values.
     */
    @Override
    public HashMap<String, String> getMap() {
        super.getMap();
        map.put("mediaId", mediaId);
        map.put("invitationId", invitationId);
        return map;
    }

    public String getMediaId() {
        return mediaId;
    }

    public void setInvitationId(String invitationId) {
        this.invitationId = invitationId;
    }

    public void setMediaId(String mediaId) {
        this.mediaId = mediaId;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(this.mediaId);
        dest.writeString(this.invitationId);
    }

    public PKIntoParams() {
    }

    /**
     * The superclass part must be read first and the two strings in write order; swapped reads
     * would quietly exchange mediaId and invitationId.
     */
    public PKIntoParams(Parcel in) {
        super(in);
        this.mediaId = in.readString();
        this.invitationId = in.readString();
    }

    public static final Parcelable.Creator<PKIntoParams> CREATOR = new Parcelable.Creator<PKIntoParams>() {
        @Override
        public PKIntoParams createFromParcel(Parcel source) {
            return new PKIntoParams(source);
        }

        @Override
        public PKIntoParams[] newArray(int size) {
            return new PKIntoParams[size];
        }
    };
}

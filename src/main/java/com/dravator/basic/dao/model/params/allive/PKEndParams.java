/*
 * Pairs a mediaId with an invitationId. getMap adds them as same-named entries to the base
 * parameters. writeToParcel and the Parcel constructor carry mediaId and then invitationId after
 * the base data.
 */
package com.dravator.basic.dao.model.params.allive;

import android.os.Parcel;
import android.os.Parcelable;

import com.dravator.basic.dao.model.params.BaseParam;

import java.util.HashMap;

public class PKEndParams extends BaseParam {

    /**
     * 主题媒体id
     */
    private String mediaId;

    /**
     * Sent as "invitationId" with no check; null when never set.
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
     * After the superclass call the two ids go into the inherited map field, which is what gets
     * returned; an id left unset becomes a null value.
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

    public PKEndParams() {
    }

    /**
     * Mirrors writeToParcel: base data, then mediaId, then invitationId. Both are strings, so
     * reading them swapped would raise no error.
     */
    public PKEndParams(Parcel in) {
        super(in);
        this.mediaId = in.readString();
        this.invitationId = in.readString();
    }

    public static final Parcelable.Creator<PKEndParams> CREATOR = new Parcelable.Creator<PKEndParams>() {
        @Override
        public PKEndParams createFromParcel(Parcel source) {
            return new PKEndParams(source);
        }

        @Override
        public PKEndParams[] newArray(int size) {
            return new PKEndParams[size];
        }
    };
}

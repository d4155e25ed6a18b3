/*
 * Carries the values for leaving the mic or cancelling in a PK live: media id, invitation id and a
 * mode type. getMap sends all three, and the Parcel pair writes and reads them in a fixed order
 * after the parent's data. The type has two setters that write the same field.
 */
package com.dravator.basic.dao.model.params.allive;

import android.os.Parcel;
import android.os.Parcelable;

import com.dravator.basic.dao.model.params.BaseParam;

import java.util.HashMap;

/*
 * PK直播下麦或取消用
 * **/
public class SignOutParams extends BaseParam {


    private String mediaId;      //媒体ID
    private String invitationId;          //邀请函编号
    private String type;//类型：pk或yl


    public SignOutParams() {
    }

    public String getInvitationId() {
        return invitationId;
    }

    @Override
    public HashMap<String, String> getMap() {
        super.getMap();
        this.map.put("mediaId", mediaId);
        this.map.put("invitationId", invitationId);
        // Sends whichever of setType or setTypeIsPk ran last; unset, it is a null value.
        this.map.put("type", type);
        return this.map;
    }

    public String getMediaId() {
        return mediaId;
    }

    public String getType() {
        return type;
    }


    public void setInvitationId(String invitationId) {
        this.invitationId = invitationId;
    }

    public void setMediaId(String mediaId) {
        this.mediaId = mediaId;
    }

    /**
     * Stores any string as given; setTypeIsPk is the variant limited to "pk" and "yl".
     */
    public void setType(String type) {
        this.type = type;
    }

    /**
     * Overwrites type: true gives "pk" and false gives "yl"; a later setType call replaces it
     * again.
     */
    public void setTypeIsPk(boolean isPk) {
        type = isPk ? "pk" : "yl";
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The order mediaId, invitationId, type must match the Parcel constructor.
        super.writeToParcel(dest, flags);
        dest.writeString(this.mediaId);
        dest.writeString(this.invitationId);
        dest.writeString(this.type);
    }

    public SignOutParams(Parcel in) {
        super(in);
        this.mediaId = in.readString();
        this.invitationId = in.readString();
        this.type = in.readString();
    }

    public static final Parcelable.Creator<SignOutParams> CREATOR = new Parcelable.Creator<SignOutParams>() {
        @Override
        public SignOutParams createFromParcel(Parcel source) {
            return new SignOutParams(source);
        }

        @Override
        public SignOutParams[] newArray(int size) {
            return new SignOutParams[size];
        }
    };
}

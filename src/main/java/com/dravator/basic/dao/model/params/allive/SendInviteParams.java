/*
 * Builds a link-mic invitation in a PK live: the inviter's media id, the invited user's id and a
 * mode type. The type can only be set through setTypeIsPk, which stores "pk" or "yl". getMap and
 * the Parcel pair carry all three fields.
 */
package com.dravator.basic.dao.model.params.allive;

import android.os.Parcel;
import android.os.Parcelable;

import com.dravator.basic.dao.model.params.BaseParam;

import java.util.HashMap;

/**
 * PK直播邀请供连麦用
 */
public class SendInviteParams extends BaseParam {


    private String mediaId;      //媒体ID
    private String invitedId;          //被邀请人userid
    /**
     * Null on a fresh instance until setTypeIsPk is called; getMap would then send a null value.
     */
    private String type;//类型：pk或yl


    public SendInviteParams() {
    }

    public String getInvitedId() {
        return invitedId;
    }

    @Override
    public HashMap<String, String> getMap() {
        super.getMap();
        this.map.put("mediaId", mediaId);
        this.map.put("invitedId", invitedId);
        // Sends whatever setTypeIsPk last stored, e.g. "pk" after setTypeIsPk(true).
        this.map.put("type", type);
        return this.map;
    }

    public String getMediaId() {
        return mediaId;
    }

    public String getType() {
        return type;
    }


    public void setInvitedId(String invitedId) {
        this.invitedId = invitedId;
    }


    public void setMediaId(String mediaId) {
        this.mediaId = mediaId;
    }

    /**
     * true gives "pk" and false gives "yl"; there is no setter taking a raw string.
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
        // mediaId, invitedId and type follow the parent's data in this order, and the Parcel
        // constructor must match it.
        super.writeToParcel(dest, flags);
        dest.writeString(this.mediaId);
        dest.writeString(this.invitedId);
        dest.writeString(this.type);
    }

    public SendInviteParams(Parcel in) {
        super(in);
        this.mediaId = in.readString();
        this.invitedId = in.readString();
        this.type = in.readString();
    }

    public static final Parcelable.Creator<SendInviteParams> CREATOR = new Parcelable.Creator<SendInviteParams>() {
        @Override
        public SendInviteParams createFromParcel(Parcel source) {
            return new SendInviteParams(source);
        }

        @Override
        public SendInviteParams[] newArray(int size) {
            return new SendInviteParams[size];
        }
    };
}

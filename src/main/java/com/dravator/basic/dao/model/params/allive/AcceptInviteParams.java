/*
 * Holds the promoter, acceptor and invitation ids plus a string type for an accept-invite request.
 * The type can be set directly or through setTypeIsPk, which maps a boolean to one of two fixed
 * strings, and whichever setter runs last decides the value sent. getMap adds the four strings to
 * the base entries, and the Parcel round trip carries them in the same order after the base
 * fields.
 */
package com.dravator.basic.dao.model.params.allive;

import android.os.Parcel;
import android.os.Parcelable;

import com.dravator.basic.dao.model.params.BaseParam;

import java.util.HashMap;

/**
 * 接受pk或用令
 */
public class AcceptInviteParams extends BaseParam {
    /**
     * 邀请人ID
     */
    private String promoterId;
    /**
     * 被邀请人ID
     */
    private String acceptorId;
    /**
     * 邀请人或被邀请人ID
     */
    private String invitationId;
    /**
     * 类型
     */
    private String type;

    @Override
    public int describeContents() {
        return 0;
    }

    public String getAcceptorId() {
        return acceptorId;
    }

    public String getInvitationId() {
        return invitationId;
    }

    @Override
    public HashMap<String, String> getMap() {
        super.getMap();
        map.put("promoterId", promoterId);
        map.put("acceptorId", acceptorId);
        map.put("invitationId", invitationId);
        // type is sent as it is, so if neither setter ran, the key holds null.
        map.put("type", type);
        return map;
    }

    public String getPromoterId() {
        return promoterId;
    }

    public String getType() {
        return type;
    }

    public void setAcceptorId(String acceptorId) {
        this.acceptorId = acceptorId;
    }

    public void setInvitationId(String invitationId) {
        this.invitationId = invitationId;
    }

    public void setPromoterId(String promoterId) {
        this.promoterId = promoterId;
    }

    public void setType(String type) {
        this.type = type;
    }

    /**
     * pk模式
     * @param isPk
     */
    public void setTypeIsPk(boolean isPk) {
        // true gives "pk" and false gives "yl", replacing any value set through setType; for
        // example, setType("x") followed by setTypeIsPk(false) sends "yl".
        type = isPk ? "pk" : "yl";
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(this.promoterId);
        dest.writeString(this.acceptorId);
        dest.writeString(this.invitationId);
        dest.writeString(this.type);
    }

    public AcceptInviteParams() {
    }

    /**
     * The read order mirrors writeToParcel: base, then promoterId, acceptorId, invitationId, type.
     */
    public AcceptInviteParams(Parcel in) {
        super(in);
        this.promoterId = in.readString();
        this.acceptorId = in.readString();
        this.invitationId = in.readString();
        this.type = in.readString();
    }

    public static final Parcelable.Creator<AcceptInviteParams> CREATOR = new Parcelable.Creator<AcceptInviteParams>() {
        @Override
        public AcceptInviteParams createFromParcel(Parcel source) {
            return new AcceptInviteParams(source);
        }

        @Override
        public AcceptInviteParams[] newArray(int size) {
            return new AcceptInviteParams[size];
        }
    };
}

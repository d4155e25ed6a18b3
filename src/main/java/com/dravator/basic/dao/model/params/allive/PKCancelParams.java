/*
 * Carries the ids of two rooms, an invitationId and a type string for a cancel request. getMap
 * adds all four as same-named entries to the base parameters. The parcel methods move them after
 * the base data in the order promoterId, acceptorId, invitationId, type.
 */
package com.dravator.basic.dao.model.params.allive;

import android.os.Parcel;
import android.os.Parcelable;

import com.dravator.basic.dao.model.params.BaseParam;

import java.util.HashMap;

public class PKCancelParams extends BaseParam {

    /**
     * 当前房间id
     */
    private String promoterId;
    /**
     * 对手房间id
     */
    private String acceptorId;

    /**
     * Sent as "invitationId" without any check; null when never set.
     */
    private String invitationId;
    /**
     * 当前房间是要撤销邀请还是取消抢PK（pk：取消邀请；yl：取消抢pk）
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

    /**
     * Adds the four strings to the inherited map field after the superclass call and returns that
     * field; any value never set is sent as a null value.
     */
    @Override
    public HashMap<String, String> getMap() {
        super.getMap();
        map.put("promoterId", promoterId);
        map.put("acceptorId", acceptorId);
        map.put("invitationId", invitationId);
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

    /**
     * Stores any string unchecked; setTypeIsPk limits the value to "pk" or "yl".
     */
    public void setType(String type) {
        this.type = type;
    }

    /**
     * true yields "pk" and false yields "yl", the two values listed in the type field's comment.
     */
    public void setTypeIsPk(boolean isPk) {
        this.type = isPk ? "pk" : "yl";
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(this.promoterId);
        dest.writeString(this.acceptorId);
        dest.writeString(this.invitationId);
        dest.writeString(this.type);
    }

    public PKCancelParams() {
    }

    /**
     * Reads the four strings in writeToParcel's order; since all are strings, a mismatch would
     * swap values rather than fail.
     */
    public PKCancelParams(Parcel in) {
        super(in);
        this.promoterId = in.readString();
        this.acceptorId = in.readString();
        this.invitationId = in.readString();
        this.type = in.readString();
    }

    public static final Parcelable.Creator<PKCancelParams> CREATOR = new Parcelable.Creator<PKCancelParams>() {
        @Override
        public PKCancelParams createFromParcel(Parcel source) {
            return new PKCancelParams(source);
        }

        @Override
        public PKCancelParams[] newArray(int size) {
            return new PKCancelParams[size];
        }
    };
}

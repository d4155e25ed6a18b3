/*
 * Holds the two strings needed to query link-mic room info in a PK live: a living type and an
 * invitation id. getMap adds both to the inherited request map after the parent's step. The Parcel
 * pair writes and reads them in one fixed order behind the parent's data.
 */
package com.dravator.basic.dao.model.params.allive;

import android.os.Parcel;
import android.os.Parcelable;

import com.dravator.basic.dao.model.params.BaseParam;

import java.util.HashMap;

/**
 * PK直播房间连麦直播信息
 */
public class RoomLiveINfoParams extends BaseParam {
    /**
     * Passed through as given; nothing here limits it to particular values.
     */
    private String livingType;//直播类型
    private String invitationId;//邀请函编号


    public RoomLiveINfoParams() {
    }

    public String getInvitationId() {
        return invitationId;
    }

    public String getLivingType() {
        return livingType;
    }

    @Override
    public HashMap<String, String> getMap() {
        // The parent's map step runs before the two puts, so these keys win over same-named parent
        // entries.
        super.getMap();
        this.map.put("livingType", livingType);
        this.map.put("invitationId", invitationId);
        return this.map;
    }

    public void setInvitationId(String invitationId) {
        this.invitationId = invitationId;
    }

    public void setLivingType(String livingType) {
        this.livingType = livingType;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // livingType is written before invitationId, and the constructor below reads them in that
        // order.
        super.writeToParcel(dest, flags);
        dest.writeString(this.livingType);
        dest.writeString(this.invitationId);
    }

    /**
     * Any change to the field order in writeToParcel must be repeated here.
     */
    public RoomLiveINfoParams(Parcel in) {
        super(in);
        this.livingType = in.readString();
        this.invitationId = in.readString();
    }

    public static final Parcelable.Creator<RoomLiveINfoParams> CREATOR = new Parcelable.Creator<RoomLiveINfoParams>() {
        @Override
        public RoomLiveINfoParams createFromParcel(Parcel source) {
            return new RoomLiveINfoParams(source);
        }

        @Override
        public RoomLiveINfoParams[] newArray(int size) {
            return new RoomLiveINfoParams[size];
        }
    };
}

/*
 * Reports the state of a voice room: its id and name, a start time, and for each of two sides,
 * promoter and acceptor, an id, name, logo and live value. All eleven own fields are Strings,
 * written to and read from the Parcel in declaration order after the base fields. It also exposes
 * the inherited msg field through setMsg and getMsg.
 */
package com.dravator.basic.dao.model.response.allive;

import android.os.Parcel;
import android.os.Parcelable;

import com.dravator.basic.common.base.BaseResponse;

/**
 * 获取语音室状态Response
 */
public class AvRoomLivingInfoResponse extends BaseResponse {

    private String acceptorName;
    /**
     * acceptorLive and promoterLive are Strings rather than booleans or ints, so callers compare
     * their text as received.
     */
    private String acceptorLive;
    private String promoterName;
    private String promoterLive;
    private String promoterLogo;
    /**
     * startTime is stored as received; nothing here parses it.
     */
    private String startTime;
    private String acceptorId;
    private String promoterId;
    private String roomId;
    private String roomName;
    private String acceptorLogo;

    public AvRoomLivingInfoResponse() {
    }

    public String getAcceptorName() {
        return acceptorName;
    }

    public void setAcceptorName(String acceptorName) {
        this.acceptorName = acceptorName;
    }

    public String getAcceptorLive() {
        return acceptorLive;
    }

    public void setAcceptorLive(String acceptorLive) {
        this.acceptorLive = acceptorLive;
    }

    public String getPromoterName() {
        return promoterName;
    }

    public void setPromoterName(String promoterName) {
        this.promoterName = promoterName;
    }

    public String getPromoterLive() {
        return promoterLive;
    }

    public void setPromoterLive(String promoterLive) {
        this.promoterLive = promoterLive;
    }

    public String getPromoterLogo() {
        return promoterLogo;
    }

    public void setPromoterLogo(String promoterLogo) {
        this.promoterLogo = promoterLogo;
    }

    public String getStartTime() {
        return startTime;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public String getAcceptorId() {
        return acceptorId;
    }

    public void setAcceptorId(String acceptorId) {
        this.acceptorId = acceptorId;
    }

    public String getPromoterId() {
        return promoterId;
    }

    public void setPromoterId(String promoterId) {
        this.promoterId = promoterId;
    }


    public String getRoomId() {
        return roomId;
    }

    public void setRoomId(String roomId) {
        this.roomId = roomId;
    }

    public String getRoomName() {
        return roomName;
    }

    public void setRoomName(String roomName) {
        this.roomName = roomName;
    }

    public String getAcceptorLogo() {
        return acceptorLogo;
    }

    public void setAcceptorLogo(String acceptorLogo) {
        this.acceptorLogo = acceptorLogo;
    }

    /**
     * msg is not declared in this class, so it comes from the base class; these accessors read and
     * write that inherited field directly.
     */
    public void setMsg(String msg) {
        this.msg = msg;
    }

    public String getMsg() {
        return msg;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Only the eleven fields declared here are written after the base call; msg is parceled
        // only if the base writeToParcel writes it.
        super.writeToParcel(dest, flags);
        // All fields are Strings at fixed positions, so swapping two on one side only would not
        // fail but would silently exchange their values.
        dest.writeString(this.acceptorName);
        dest.writeString(this.acceptorLive);
        dest.writeString(this.promoterName);
        dest.writeString(this.promoterLive);
        dest.writeString(this.promoterLogo);
        dest.writeString(this.startTime);
        dest.writeString(this.acceptorId);
        dest.writeString(this.promoterId);
        dest.writeString(this.roomId);
        dest.writeString(this.roomName);
        dest.writeString(this.acceptorLogo);
    }

    /**
     * super(in) must come first so the base fields are consumed before acceptorName, matching the
     * write order.
     */
    public AvRoomLivingInfoResponse(Parcel in) {
        super(in);
        this.acceptorName = in.readString();
        this.acceptorLive = in.readString();
        this.promoterName = in.readString();
        this.promoterLive = in.readString();
        this.promoterLogo = in.readString();
        this.startTime = in.readString();
        this.acceptorId = in.readString();
        this.promoterId = in.readString();
        this.roomId = in.readString();
        this.roomName = in.readString();
        this.acceptorLogo = in.readString();
    }

    /**
     * Android finds this static CREATOR by name when unparcelling; createFromParcel goes through
     * the Parcel constructor.
     */
    public static final Parcelable.Creator<AvRoomLivingInfoResponse> CREATOR = new Parcelable.Creator<AvRoomLivingInfoResponse>() {
        @Override
        public AvRoomLivingInfoResponse createFromParcel(Parcel source) {
            return new AvRoomLivingInfoResponse(source);
        }

        @Override
        public AvRoomLivingInfoResponse[] newArray(int size) {
            return new AvRoomLivingInfoResponse[size];
        }
    };
}

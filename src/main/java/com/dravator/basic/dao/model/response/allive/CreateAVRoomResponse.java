/*
 * Returns the result of creating a voice room: its id, its name and a lianmaiId, three Strings on
 * top of the base response fields. They are parceled after the base fields in declaration order
 * and read back in the same order by the Parcel constructor that CREATOR calls.
 */
package com.dravator.basic.dao.model.response.allive;

import android.os.Parcel;
import android.os.Parcelable;

import com.dravator.basic.common.base.BaseResponse;

/**
 * 创建语音房的response
 */
public class CreateAVRoomResponse extends BaseResponse {

    private String roomId;
    private String roomName;
    /**
     * Kept as an opaque String; nothing in this class reads or checks it.
     */
    private String lianmaiId;

    public CreateAVRoomResponse() {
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

    public String getLianmaiId() {
        return lianmaiId;
    }

    public void setLianmaiId(String lianmaiId) {
        this.lianmaiId = lianmaiId;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Base fields go first; the constructor's super(in) relies on this to leave the Parcel
        // positioned at roomId.
        super.writeToParcel(dest, flags);
        dest.writeString(this.roomId);
        dest.writeString(this.roomName);
        dest.writeString(this.lianmaiId);
    }

    public CreateAVRoomResponse(Parcel in) {
        super(in);
        this.roomId = in.readString();
        this.roomName = in.readString();
        this.lianmaiId = in.readString();
    }

    public static final Parcelable.Creator<CreateAVRoomResponse> CREATOR = new Parcelable.Creator<CreateAVRoomResponse>() {
        @Override
        public CreateAVRoomResponse createFromParcel(Parcel source) {
            return new CreateAVRoomResponse(source);
        }

        @Override
        public CreateAVRoomResponse[] newArray(int size) {
            return new CreateAVRoomResponse[size];
        }
    };
}

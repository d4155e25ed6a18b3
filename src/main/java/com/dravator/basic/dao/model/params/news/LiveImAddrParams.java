/*
 * Holds request parameters made of a channel type, a user name, a room id, a face URL and an
 * optional user id. getMap sends the first four unconditionally and the user id only when one is
 * set. writeToParcel and the Parcel constructor carry all five in the same order.
 */
package com.dravator.basic.dao.model.params.news;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.dravator.basic.dao.model.params.BaseParam;

import java.util.HashMap;

public class LiveImAddrParams extends BaseParam{

    private int channelType;
    private String userName;
    private String roomId;
    private String faceUrl;
    private String mUserId;

    @Override
    public int describeContents() {
        return 0;
    }

    public int getChannelType() {
        return channelType;
    }

    public String getFaceUrl() {
        return faceUrl;
    }

    @Override
    public HashMap<String, String> getMap() {
        super.getMap();
        // When mUserId is null or empty, this method adds no userId entry at all rather than an
        // empty one. The key is userId, although the field is named mUserId.
        if (!TextUtils.isEmpty(mUserId)) {
            map.put("userId", mUserId);
        }
        // channelType is sent as decimal text, so 1 becomes "1". The string fields are put even
        // when they are null.
        map.put("channelType",String.valueOf(channelType));
        map.put("userName",userName);
        map.put("roomId",roomId);
        map.put("faceUrl",faceUrl);
        return map;
    }

    public String getRoomId() {
        return roomId;
    }

    public String getUserName() {
        return userName;
    }

    public String getmUserId() {
        return mUserId;
    }

    public void setChannelType(int channelType) {
        this.channelType = channelType;
    }

    public void setFaceUrl(String faceUrl) {
        this.faceUrl = faceUrl;
    }

    public void setRoomId(String roomId) {
        this.roomId = roomId;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public void setmUserId(String mUserId) {
        this.mUserId = mUserId;
    }


    public LiveImAddrParams() {
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        // After the parent's fields, the write order is channelType, userName, roomId, faceUrl,
        // mUserId. The Parcel constructor reads in the same order.
        dest.writeInt(this.channelType);
        dest.writeString(this.userName);
        dest.writeString(this.roomId);
        dest.writeString(this.faceUrl);
        dest.writeString(this.mUserId);
    }

    public LiveImAddrParams(Parcel in) {
        super(in);
        this.channelType = in.readInt();
        this.userName = in.readString();
        this.roomId = in.readString();
        this.faceUrl = in.readString();
        this.mUserId = in.readString();
    }

    public static final Parcelable.Creator<LiveImAddrParams> CREATOR = new Parcelable.Creator<LiveImAddrParams>() {
        @Override
        public LiveImAddrParams createFromParcel(Parcel source) {
            return new LiveImAddrParams(source);
        }

        @Override
        public LiveImAddrParams[] newArray(int size) {
            return new LiveImAddrParams[size];
        }
    };
}

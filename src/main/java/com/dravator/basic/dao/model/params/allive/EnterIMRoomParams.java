/*
 * Carries the user name and content id for entering an IM room. It turns them into a request map,
 * adding them to the inherited map after super.getMap() runs. All three fields, channelType
 * included, round-trip through a Parcel in the order userName, contentId, channelType, after the
 * base data.
 */
package com.dravator.basic.dao.model.params.allive;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.dravator.basic.dao.model.params.BaseParam;

import java.util.HashMap;

public class EnterIMRoomParams extends BaseParam {

    private String userName;
    private String contentId;
    /**
     * This field is parcelled and has accessors, but getMap never reads it and always sends its
     * own constant instead.
     */
    private String channelType;


    @Override
    public HashMap<String, String> getMap() {
        super.getMap();
        // TextUtils.isEmpty is true for both null and "". In either case the userName key is left
        // out entirely rather than sent empty.
        if (!TextUtils.isEmpty(userName)) {
            map.put("userName", userName);
        }
        // Unlike userName, contentId is put without a check, so an unset id becomes a null value
        // in the map.
        map.put("contentId", contentId);
        //channelType固定传1，不使用字段值
        map.put("channelType", "1");
        return map;
    }

    public String getUserName() {
        return userName;
    }

    public String getContentId() {
        return contentId;
    }

    public String getChannelType() {
        return channelType;
    }

    public EnterIMRoomParams() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public void setContentId(String contentId) {
        this.contentId = contentId;
    }

    public void setChannelType(String channelType) {
        this.channelType = channelType;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(this.userName);
        dest.writeString(this.contentId);
        dest.writeString(this.channelType);
    }

    public EnterIMRoomParams(Parcel in) {
        super(in);
        this.userName = in.readString();
        this.contentId = in.readString();
        this.channelType = in.readString();
    }

    public static final Parcelable.Creator<EnterIMRoomParams> CREATOR = new Parcelable.Creator<EnterIMRoomParams>() {
        @Override
        public EnterIMRoomParams createFromParcel(Parcel source) {
            return new EnterIMRoomParams(source);
        }

        @Override
        public EnterIMRoomParams[] newArray(int size) {
            return new EnterIMRoomParams[size];
        }
    };
}

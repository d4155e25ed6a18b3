/*
 * Builds a sig request with type, contentId and channelType, plus an optional userId taken from
 * myUserId. getMap always puts the first three strings, but adds userId only when myUserId is
 * non-empty, so leaving it unset adds no userId key here. All four fields, myUserId included,
 * travel through the Parcel after the base fields.
 */
package com.dravator.basic.dao.model.params.allive;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.dravator.basic.dao.model.params.BaseParam;

import java.util.HashMap;

/**
 * 获取 sig
 */
public class AlLiveGetUserSigParams extends BaseParam {
    /**
     * 类型
     */
    private String type;
    /**
     * 频道
     */
    private String contentId;
    /**
     * channelType is sent under its own key and parcelled third, between contentId and myUserId.
     */
    private String channelType;
    /**
     * 非空时作为 userId 提交
     */
    private String myUserId;

    @Override
    public int describeContents() {
        return 0;
    }

    public String getChannelType() {
        return channelType;
    }

    public String getContentId() {
        return contentId;
    }

    @Override
    public HashMap<String, String> getMap() {
        super.getMap();
        map.put("type", type);
        map.put("contentId", contentId);
        map.put("channelType", channelType);
        // TextUtils.isEmpty is true for null and "", so setMyUserId("") behaves like never setting
        // it, while setMyUserId("42") puts userId "42" and replaces any userId already in the map.
        if (!TextUtils.isEmpty(myUserId)) {
            map.put("userId", myUserId);
        }
        return map;
    }

    public String getMyUserId() {
        return myUserId;
    }

    public String getType() {
        return type;
    }

    public void setChannelType(String channelType) {
        this.channelType = channelType;
    }

    public void setContentId(String contentId) {
        this.contentId = contentId;
    }

    public void setMyUserId(String myUserId) {
        this.myUserId = myUserId;
    }

    public void setType(String type) {
        this.type = type;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(this.type);
        dest.writeString(this.contentId);
        dest.writeString(this.channelType);
        dest.writeString(this.myUserId);
    }

    public AlLiveGetUserSigParams() {
    }

    /**
     * type, contentId, channelType and myUserId are read after super(in), matching the write
     * order; a field added to one side must go in at the same position on the other.
     */
    public AlLiveGetUserSigParams(Parcel in) {
        super(in);
        this.type = in.readString();
        this.contentId = in.readString();
        this.channelType = in.readString();
        this.myUserId = in.readString();
    }

    public static final Parcelable.Creator<AlLiveGetUserSigParams> CREATOR = new Parcelable.Creator<AlLiveGetUserSigParams>() {
        @Override
        public AlLiveGetUserSigParams createFromParcel(Parcel source) {
            return new AlLiveGetUserSigParams(source);
        }

        @Override
        public AlLiveGetUserSigParams[] newArray(int size) {
            return new AlLiveGetUserSigParams[size];
        }
    };
}

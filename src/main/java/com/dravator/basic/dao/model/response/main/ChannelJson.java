/*
 * Identifies a channel's JSON resource by id, code, path and a long version, and passes it between
 * components as a Parcelable. Its equals treats two instances as the same channel when either
 * their ids or their codes match.
 */
package com.dravator.basic.dao.model.response.main;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import androidx.annotation.Nullable;

/**
 * <b>功能描述：</b>频道JSON数据<br>
 */
public class ChannelJson implements Parcelable {

    public static final Parcelable.Creator<ChannelJson> CREATOR
            = new Parcelable.Creator<ChannelJson>() {
        public ChannelJson createFromParcel(Parcel source) {
            return new ChannelJson(source);
        }

        public ChannelJson[] newArray(int size) {
            return new ChannelJson[size];
        }
    };

    private String id;
    private String code;
    private String jsonPath;
    private long version;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getJsonPath() {
        return jsonPath;
    }

    public void setJsonPath(String jsonPath) {
        this.jsonPath = jsonPath;
    }

    public long getVersion() {
        return version;
    }

    public void setVersion(long version) {
        this.version = version;
    }

    public ChannelJson() {
    }

    /**
     * Sets all four fields at once, without going through a Parcel.
     */
    public ChannelJson(String id, String code, String jsonPath, long version) {
        this.id = id;
        this.code = code;
        this.jsonPath = jsonPath;
        this.version = version;
    }


    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.id);
        dest.writeString(this.code);
        dest.writeString(this.jsonPath);
        // version is a long, so it is paired with readLong in the Parcel constructor.
        dest.writeLong(this.version);
    }

    public ChannelJson(Parcel in) {
        this.id = in.readString();
        this.code = in.readString();
        this.jsonPath = in.readString();
        this.version = in.readLong();
    }

    @Override
    public boolean equals(@Nullable Object obj) {
        // Only ChannelJson instances are compared: they are equal when the ids match or, failing
        // that, the codes match, and version and jsonPath are ignored. For example, id "a" with
        // code "x" equals id "b" with code "x". TextUtils.equals treats two nulls as equal, so two
        // instances that both lack an id compare equal.
        if (null != obj && obj instanceof ChannelJson){
            ChannelJson json = (ChannelJson) obj;
            return TextUtils.equals(id, json.getId()) || TextUtils.equals(code, json.getCode());
        }
        // For null or any other type, this falls back to Object identity.
        return super.equals(obj);
    }
}

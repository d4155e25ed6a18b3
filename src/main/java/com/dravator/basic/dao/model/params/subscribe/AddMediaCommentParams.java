/*
 * Holds the fields of a request that adds a comment to a media item, including the commenting
 * user's id, name, portrait and phone. getMap puts every field into the map after the base class's
 * entries, but mediaId only when it has text; all the others are put even when null. writeToParcel
 * and the Parcel constructor use their own fixed order, in which phone comes before userName and
 * userPortrait, unlike the declaration order; only the write and read orders have to agree.
 */
package com.dravator.basic.dao.model.params.subscribe;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.dravator.basic.dao.model.params.BaseParam;

import java.util.HashMap;

public class AddMediaCommentParams extends BaseParam {

    private String userId;
    private String mediaId;
    private String id;
    private String content;
    private String userName;
    private String userPortrait;
    private String phone;

    public AddMediaCommentParams() {
        super();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public String getContent() {
        return content;
    }

    public String getId() {
        return id;
    }

    @Override
    public HashMap<String, String> getMap() {
        // The returned map is discarded; the entries below are added to the inherited map field.
        super.getMap();
        map.put("userId", userId);
        // TextUtils.isEmpty covers both null and "", so a blank mediaId leaves the key out
        // entirely rather than sending an empty value.
        if (!TextUtils.isEmpty(mediaId)) {
            map.put("mediaId", mediaId);
        }

        // id, content, phone, userName and userPortrait have no checks and go into the map as they
        // are, nulls included.
        map.put("id", id);
        map.put("content", content);
        map.put("phone", phone);
        map.put("userName", userName);
        map.put("userPortrait", userPortrait);
        return map;
    }

    public String getMediaId() {
        return mediaId;
    }

    public String getPhone() {
        return phone;
    }

    public String getUserId() {
        return userId;
    }

    public String getUserName() {
        return userName;
    }

    public String getUserPortrait() {
        return userPortrait;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setMediaId(String mediaId) {
        this.mediaId = mediaId;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public void setUserPortrait(String userPortrait) {
        this.userPortrait = userPortrait;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // After the base data, the order is userId, mediaId, id, content, phone, userName,
        // userPortrait; the Parcel constructor reads in this same sequence, so moving one line
        // here means moving its twin there.
        super.writeToParcel(dest, flags);
        dest.writeString(this.userId);
        dest.writeString(this.mediaId);
        dest.writeString(this.id);
        dest.writeString(this.content);
        dest.writeString(this.phone);
        dest.writeString(this.userName);
        dest.writeString(this.userPortrait);
    }

    public AddMediaCommentParams(Parcel in) {
        super(in);
        this.userId = in.readString();
        this.mediaId = in.readString();
        this.id = in.readString();
        this.content = in.readString();
        this.phone = in.readString();
        this.userName = in.readString();
        this.userPortrait = in.readString();
    }

    public static final Parcelable.Creator<AddMediaCommentParams> CREATOR = new Parcelable.Creator<AddMediaCommentParams>() {
        @Override
        public AddMediaCommentParams createFromParcel(Parcel source) {
            return new AddMediaCommentParams(source);
        }

        @Override
        public AddMediaCommentParams[] newArray(int size) {
            return new AddMediaCommentParams[size];
        }
    };
}

/*
 * Collects user, content and channel values for paying for content, parcels them and turns them
 * into a request map. The Parcel carries parent data, then userId, contentId and channel;
 * payClient is a constant and is never parcelled. getMap adds the parent's entries first, then
 * uses the logged-in user's id from UserInfoManager when no userId was set, so callers may leave
 * userId empty.
 */
package com.dravator.basic.dao.model.params.user;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import cn.eltetor.UserInfoManager;

import com.dravator.basic.dao.model.params.BaseParam;

import java.util.HashMap;

public class ContentPayParams extends BaseParam {

    private String userId;
    private String contentId;
    private String channel;
    /**
     * Shared by every instance and sent unchanged on each getMap call.
     */
    private static final String payClient = "2";

    public ContentPayParams() {
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getContentId() {
        return contentId;
    }

    public void setContentId(String contentId) {
        this.contentId = contentId;
    }

    public String getChannel() {
        return channel;
    }

    public void setChannel(String channel) {
        this.channel = channel;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(this.userId);
        dest.writeString(this.contentId);
        dest.writeString(this.channel);
    }

    public ContentPayParams(Parcel in) {
        super(in);
        this.userId = in.readString();
        this.contentId = in.readString();
        this.channel = in.readString();
    }

    public static final Parcelable.Creator<ContentPayParams> CREATOR = new Parcelable.Creator<ContentPayParams>() {
        @Override
        public ContentPayParams createFromParcel(Parcel source) {
            return new ContentPayParams(source);
        }

        @Override
        public ContentPayParams[] newArray(int size) {
            return new ContentPayParams[size];
        }
    };

    @Override
    public HashMap<String, String> getMap() {
        super.getMap();
        // TextUtils.isEmpty treats both null and "" as empty, so either falls back to the
        // manager's current id; a set id such as "42" is sent unchanged.
        map.put("userId", TextUtils.isEmpty(userId)?UserInfoManager.getInstance().getUserId():userId);
        map.put("contentId", contentId);
        map.put("payClient", payClient);
        map.put("channel", channel);
        return map;
    }
}

/*
 * Gathers question text, file ids, user, media and channel values for a paid question and exposes
 * them as a Parcel and as a request map. The five string fields are written after the parent's
 * data in declaration order and read back in that same order by the Parcel constructor; payClient
 * is a constant and is not parcelled. In getMap the parent fills the inherited map first, then
 * content, userId, mediaId, channel and payClient are always put, even when null, while fileIds is
 * put only when it holds text.
 */
package com.dravator.basic.dao.model.params.user;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.dravator.basic.dao.model.params.BaseParam;

import java.util.HashMap;

public class CreateQuestionFeeParams extends BaseParam {
    private String content;
    private String fileIds;
    private String userId;
    private String mediaId;
    private String channel;

    /**
     * Fixed value sent with every map; it is not part of the Parcel, so sender and receiver cannot
     * disagree on it.
     */
    private static final String payClient = "2";


    public CreateQuestionFeeParams() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getFileIds() {
        return fileIds;
    }

    public void setFileIds(String fileIds) {
        this.fileIds = fileIds;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getMediaId() {
        return mediaId;
    }

    public void setMediaId(String mediaId) {
        this.mediaId = mediaId;
    }

    public String getChannel() {
        return channel;
    }

    public void setChannel(String channel) {
        this.channel = channel;
    }

    @Override
    public HashMap<String, String> getMap() {
        super.getMap();
        map.put("content", content);
        map.put("userId", userId);
        map.put("mediaId", mediaId);
        map.put("channel", channel);
        map.put("payClient", payClient);
        // A null or empty fileIds leaves the key out entirely rather than sending an empty value;
        // any non-empty string is put exactly as given.
        if (!TextUtils.isEmpty(fileIds)) {
            map.put("fileIds", fileIds);
        }

        return map;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(this.content);
        dest.writeString(this.fileIds);
        dest.writeString(this.userId);
        dest.writeString(this.mediaId);
        dest.writeString(this.channel);
    }

    public CreateQuestionFeeParams(Parcel in) {
        super(in);
        this.content = in.readString();
        this.fileIds = in.readString();
        this.userId = in.readString();
        this.mediaId = in.readString();
        this.channel = in.readString();
    }

    public static final Parcelable.Creator<CreateQuestionFeeParams> CREATOR = new Parcelable.Creator<CreateQuestionFeeParams>() {
        @Override
        public CreateQuestionFeeParams createFromParcel(Parcel source) {
            return new CreateQuestionFeeParams(source);
        }

        @Override
        public CreateQuestionFeeParams[] newArray(int size) {
            return new CreateQuestionFeeParams[size];
        }
    };
}

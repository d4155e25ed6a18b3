/*
 * Holds four values for editing an answer message: content, askUserId, mediaId and id. getMap
 * sends all four on top of the base class parameters, null values included. The Parcel constructor
 * and writeToParcel keep them in one fixed order after the base data, so the two must change
 * together.
 */
package com.dravator.basic.dao.model.params.subscribe;

import android.os.Parcel;

import com.dravator.basic.dao.model.params.BaseParam;

import java.util.HashMap;

public class EditAnswerMessageParams extends BaseParam {
    private String content;
    private String askUserId;
    private String mediaId;
    private String id;

    public EditAnswerMessageParams() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public String getAskUserId() {
        return askUserId;
    }

    public String getContent() {
        return content;
    }

    public String getId() {
        return id;
    }

    /**
     * Calls the base getMap for its effect on the inherited map, then puts the four keys. Each key
     * name matches its field name.
     */
    @Override
    public HashMap<String, String> getMap() {
        super.getMap();
        map.put("content", content);
        map.put("askUserId",askUserId);
        map.put("mediaId",mediaId);
        map.put("id", id);
        return map;
    }

    public String getMediaId() {
        return mediaId;
    }

    public void setAskUserId(String askUserId) {
        this.askUserId = askUserId;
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

    /**
     * Order is content, askUserId, mediaId, id, the same as in writeToParcel.
     */
    public EditAnswerMessageParams(Parcel in) {
        super(in);
        content = in.readString();
        askUserId = in.readString();
        mediaId = in.readString();
        id = in.readString();
    }

    /**
     * Parcel uses CREATOR to rebuild instances, through the Parcel constructor.
     */
    public static final Creator<EditAnswerMessageParams> CREATOR = new Creator<EditAnswerMessageParams>() {
        @Override
        public EditAnswerMessageParams createFromParcel(Parcel source) {
            return new EditAnswerMessageParams(source);
        }

        @Override
        public EditAnswerMessageParams[] newArray(int size) {
            return new EditAnswerMessageParams[size];
        }
    };

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(content);
        dest.writeString(askUserId);
        dest.writeString(mediaId);
        dest.writeString(id);
    }
}

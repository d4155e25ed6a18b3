/*
 * Holds the same four fields and uses the same parcel layout as EditAnswerMessageParams: content,
 * askUserId, mediaId and id after the base data. Its getMap also always adds a userId entry, so it
 * always puts five keys, each present even when its value is null.
 */
package com.dravator.basic.dao.model.params.subscribe;

import android.os.Parcel;

import com.dravator.basic.dao.model.params.BaseParam;

import java.util.HashMap;

public class EditAnswerQuestionParams extends BaseParam {
    private String content;
    private String askUserId;
    private String mediaId;
    private String id;

    public EditAnswerQuestionParams() {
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

    @Override
    public int describeContents() {
        return 0;
    }


    /**
     * Reads the base data first, then the four strings in the order writeToParcel writes them.
     */
    public EditAnswerQuestionParams(Parcel in) {
        super(in);
        content = in.readString();
        askUserId = in.readString();
        mediaId = in.readString();
        id = in.readString();
    }

    @Override
    public HashMap<String, String> getMap() {
        super.getMap();
        // userId is put with an empty string before the other keys. If the base getMap put a
        // userId entry, HashMap.put replaces it with this one.
        map.put("userId", "");
        map.put("content", content);
        map.put("askUserId",askUserId);
        map.put("mediaId",mediaId);
        map.put("id", id);
        return map;
    }

    public static final Creator<EditAnswerQuestionParams> CREATOR = new Creator<EditAnswerQuestionParams>() {
        @Override
        public EditAnswerQuestionParams createFromParcel(Parcel source) {
            return new EditAnswerQuestionParams(source);
        }

        @Override
        public EditAnswerQuestionParams[] newArray(int size) {
            return new EditAnswerQuestionParams[size];
        }
    };

    /**
     * Must stay in step with the Parcel constructor above.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(content);
        dest.writeString(askUserId);
        dest.writeString(mediaId);
        dest.writeString(id);
    }
}

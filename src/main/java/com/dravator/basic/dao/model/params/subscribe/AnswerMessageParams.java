/*
 * Holds content, askUserId, mediaId and pid for a reply to a message. getMap adds all four to the
 * inherited map after the base class's entries, without empty checks, so null values are put as
 * null. writeToParcel and the Parcel constructor carry the same four strings in declaration order,
 * after the base class's data. The no-argument constructor leaves every field null until the
 * setters run.
 */
package com.dravator.basic.dao.model.params.subscribe;

import android.os.Parcel;
import android.os.Parcelable;

import com.dravator.basic.dao.model.params.BaseParam;

import java.util.HashMap;

public class AnswerMessageParams extends BaseParam {

    private String content;
    private String askUserId;
    private String mediaId;
    private String pid;

    public AnswerMessageParams() {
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

    @Override
    public HashMap<String, String> getMap() {
        // The returned map is ignored; the four entries below are added to the inherited map
        // field.
        super.getMap();
        map.put("content", content);
        map.put("askUserId", askUserId);
        map.put("mediaId", mediaId);
        // Unlike the comment request types, pid is put here even when null or empty.
        map.put("pid", pid);
        return map;
    }

    public String getMediaId() {
        return mediaId;
    }

    public String getPid() {
        return pid;
    }

    public void setAskUserId(String askUserId) {
        this.askUserId = askUserId;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setMediaId(String mediaId) {
        this.mediaId = mediaId;
    }

    public void setPid(String pid) {
        this.pid = pid;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // After the base data come content, askUserId, mediaId and pid; the Parcel constructor
        // reads the same four in the same order.
        super.writeToParcel(dest, flags);
        dest.writeString(this.content);
        dest.writeString(this.askUserId);
        dest.writeString(this.mediaId);
        dest.writeString(this.pid);
    }

    public AnswerMessageParams(Parcel in) {
        super(in);
        this.content = in.readString();
        this.askUserId = in.readString();
        this.mediaId = in.readString();
        this.pid = in.readString();
    }

    public static final Parcelable.Creator<AnswerMessageParams> CREATOR = new Parcelable.Creator<AnswerMessageParams>() {
        @Override
        public AnswerMessageParams createFromParcel(Parcel source) {
            return new AnswerMessageParams(source);
        }

        @Override
        public AnswerMessageParams[] newArray(int size) {
            return new AnswerMessageParams[size];
        }
    };
}

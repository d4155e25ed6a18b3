/*
 * Holds an answer to a question: text, file ids, the asking user, media ids, a type, a category
 * and a duration. getMap always sends content, askUserId, mediaId, type, pid and category. It adds
 * fileIds, questionMediaId and duration only when they carry a value. When a questionMediaId is
 * present, getMap also overwrites the category field with 2. writeToParcel and the Parcel
 * constructor carry all nine fields in a fixed order, so a category changed by getMap travels with
 * the object.
 */
package com.dravator.basic.dao.model.params.subscribe;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.dravator.basic.dao.model.params.BaseParam;

import java.util.HashMap;

public class AnswerQuestionParams extends BaseParam {

    private String content;
    private String fileIds;
    private String askUserId;
    private String mediaId;
    private String pid;
    private String questionMediaId;
    private int type;
    /**
     * Starts at 1; setCategory can change it, and getMap sets it to 2 whenever questionMediaId has
     * text.
     */
    private int category = 1;
    private int duration;

    public AnswerQuestionParams() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public String getAskUserId() {
        return askUserId;
    }

    public int getCategory() {
        return category;
    }

    public String getContent() {
        return content;
    }

    public int getDuration() {
        return duration;
    }

    public String getFileIds() {
        return fileIds;
    }

    @Override
    public HashMap<String, String> getMap() {
        // The base result is discarded; every entry below goes into the inherited map field.
        super.getMap();
        map.put("content", content);
        map.put("askUserId", askUserId);
        map.put("mediaId", mediaId);
        // type is an int and is always sent, so a type that was never set goes out as "0".
        map.put("type", String.valueOf(type));
        map.put("pid", pid);
        // fileIds is sent only when it is neither null nor "".
        if (!TextUtils.isEmpty(fileIds)) {
            map.put("fileIds", fileIds);
        }
        // Setting category here changes the object, not just the map: after one call with
        // questionMediaId "q1", category stays 2 even if questionMediaId is later cleared, and any
        // later parcel carries 2.
        if (!TextUtils.isEmpty(questionMediaId)) {
            map.put("questionMediaId", questionMediaId);
            category = 2;
        }
        // Only a positive duration is sent; 0, the default, and negative values leave the key out.
        // For example, 15 becomes "15".
        if (duration > 0) {
            map.put("duration", String.valueOf(duration));
        }
        // This must come after the questionMediaId check, or a request carrying a questionMediaId
        // would still send the earlier category, such as the default 1.
        map.put("category", String.valueOf(category));
        return map;
    }

    public String getMediaId() {
        return mediaId;
    }

    public String getPid() {
        return pid;
    }

    public String getQuestionMediaId() {
        return questionMediaId;
    }

    public int getType() {
        return type;
    }

    public void setAskUserId(String askUserId) {
        this.askUserId = askUserId;
    }

    public void setCategory(int category) {
        this.category = category;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setDuration(int duration) {
        this.duration = duration;
    }

    public void setFileIds(String fileIds) {
        this.fileIds = fileIds;
    }

    public void setMediaId(String mediaId) {
        this.mediaId = mediaId;
    }

    public void setPid(String pid) {
        this.pid = pid;
    }

    public void setQuestionMediaId(String questionMediaId) {
        this.questionMediaId = questionMediaId;
    }

    public void setType(int type) {
        this.type = type;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // After the base data come six strings and then three ints, in the order content, fileIds,
        // askUserId, mediaId, pid, questionMediaId, type, category, duration; the Parcel
        // constructor reads them in exactly this sequence.
        super.writeToParcel(dest, flags);
        dest.writeString(this.content);
        dest.writeString(this.fileIds);
        dest.writeString(this.askUserId);
        dest.writeString(this.mediaId);
        dest.writeString(this.pid);
        dest.writeString(this.questionMediaId);
        dest.writeInt(this.type);
        dest.writeInt(this.category);
        dest.writeInt(this.duration);
    }

    public AnswerQuestionParams(Parcel in) {
        super(in);
        this.content = in.readString();
        this.fileIds = in.readString();
        this.askUserId = in.readString();
        this.mediaId = in.readString();
        this.pid = in.readString();
        this.questionMediaId = in.readString();
        this.type = in.readInt();
        // category is read back as written, so the value 2 set by an earlier getMap call is kept,
        // not reset to the field's default of 1.
        this.category = in.readInt();
        this.duration = in.readInt();
    }

    public static final Parcelable.Creator<AnswerQuestionParams> CREATOR = new Parcelable.Creator<AnswerQuestionParams>() {
        @Override
        public AnswerQuestionParams createFromParcel(Parcel source) {
            return new AnswerQuestionParams(source);
        }

        @Override
        public AnswerQuestionParams[] newArray(int size) {
            return new AnswerQuestionParams[size];
        }
    };
}

/*
 * Collects a question's content, attachment ids and related identifiers, turns them into request
 * parameters in getMap, and parcels them after the base class data. The category sent by getMap is
 * derived from questionMediaId rather than taken from the category field, which only travels
 * through the parcel.
 */
package com.dravator.basic.dao.model.params.subscribe;

import android.os.Parcel;
import android.text.TextUtils;

import com.dravator.basic.dao.model.params.BaseParam;

import java.util.HashMap;

public class CreateQuestionParams extends BaseParam {
    private String content;
    private String fileIds;
    private String questionMediaId;
    /**
     * Starts at 1 and can be changed by setCategory, but getMap never reads it.
     */
    private int category = 1;
    /**
     * Only a positive duration reaches the request map; 0 or a negative value leaves the key out.
     */
    private int duration;
    private String mediaId;
    private int type;
    private String pid;
    private int openIntention;


    public CreateQuestionParams() {
    }

    @Override
    public int describeContents() {
        return 0;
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
        super.getMap();
        // mediaId is put even when null. type and openIntention are always sent as text even when
        // 0, unlike duration.
        map.put("mediaId", mediaId);
        map.put("type", String.valueOf(type));
        map.put("openIntention", String.valueOf(openIntention));
        // Category is 1 when questionMediaId is null or empty and 2 otherwise. For example,
        // questionMediaId "m7" yields category "2" plus a questionMediaId entry, while an empty
        // value yields "1" and no such entry.
        map.put("category", String.valueOf(TextUtils.isEmpty(questionMediaId) ? 1 : 2));
        if (duration > 0) {
            map.put("duration", String.valueOf(duration));
        }
        if (!TextUtils.isEmpty(content)) {
            map.put("content", content);
        }
        if (!TextUtils.isEmpty(fileIds)) {
            map.put("fileIds", fileIds);
        }
        if (!TextUtils.isEmpty(pid)) {
            map.put("pid", pid);
        }
        if (!TextUtils.isEmpty(questionMediaId)) {
            map.put("questionMediaId", questionMediaId);
        }
        return map;
    }

    public String getMediaId() {
        return mediaId;
    }

    public int getOpenIntention() {
        return openIntention;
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

    public void setOpenIntention(int openIntention) {
        this.openIntention = openIntention;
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
        // Field order here must mirror the Parcel constructor exactly, including where the four
        // ints fall between the strings.
        super.writeToParcel(dest, flags);
        dest.writeString(content);
        dest.writeString(fileIds);
        dest.writeString(questionMediaId);
        dest.writeInt(category);
        dest.writeInt(duration);
        dest.writeString(mediaId);
        dest.writeInt(type);
        dest.writeString(pid);
        dest.writeInt(openIntention);
    }

    /**
     * Reads back after the base data in the order writeToParcel wrote it, so the category value
     * survives a parcel round trip even though getMap ignores it.
     */
    public CreateQuestionParams(Parcel in) {
        super(in);
        content = in.readString();
        fileIds = in.readString();
        questionMediaId = in.readString();
        category = in.readInt();
        duration = in.readInt();
        mediaId = in.readString();
        type = in.readInt();
        pid = in.readString();
        openIntention = in.readInt();
    }

    /**
     * Required static factory for Parcelable; it delegates to the Parcel constructor.
     */
    public static final Creator<CreateQuestionParams> CREATOR = new Creator<CreateQuestionParams>() {
        @Override
        public CreateQuestionParams createFromParcel(Parcel source) {
            return new CreateQuestionParams(source);
        }

        @Override
        public CreateQuestionParams[] newArray(int size) {
            return new CreateQuestionParams[size];
        }
    };



}

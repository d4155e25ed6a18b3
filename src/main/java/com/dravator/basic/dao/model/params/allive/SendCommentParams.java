/*
 * Carries a comment to post: the target content id, the comment text and a send type. getMap adds
 * the three strings to the inherited request map without checking them, so empty or null text is
 * sent as it is. The Parcel pair writes and reads the three fields in one fixed order after the
 * parent's data.
 */
package com.dravator.basic.dao.model.params.allive;

import android.os.Parcel;
import android.os.Parcelable;

import com.dravator.basic.dao.model.params.BaseParam;

import java.util.HashMap;

/**
 * 发表评论参数
 */
public class SendCommentParams extends BaseParam {

    private String contentId;
    private String comment;//评论内容
    /**
     * Free-form string; the accepted values are not fixed here.
     */
    private String sendType;//发送类型

    public SendCommentParams() {
    }

    public String getComment() {
        return comment;
    }

    public String getContentId() {
        return contentId;
    }

    @Override
    public HashMap<String, String> getMap() {
        // The parent's map step runs first, and the three puts then add or overwrite their keys.
        super.getMap();
        this.map.put("contentId", contentId);
        // The text is put in unchanged, with no trimming or length check.
        this.map.put("comment", comment);
        this.map.put("sendType", sendType);
        return this.map;
    }

    public String getSendType() {
        return sendType;
    }

    public void setComment(String comment) {
        this.comment = comment;
    }

    public void setContentId(String contentId) {
        this.contentId = contentId;
    }

    public void setSendType(String sendType) {
        this.sendType = sendType;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Field order contentId, comment, sendType must stay the same as in the Parcel
        // constructor.
        super.writeToParcel(dest, flags);
        dest.writeString(this.contentId);
        dest.writeString(this.comment);
        dest.writeString(this.sendType);
    }

    /**
     * Reads the parent's data through super, then the three strings in the order they were
     * written.
     */
    public SendCommentParams(Parcel in) {
        super(in);
        this.contentId = in.readString();
        this.comment = in.readString();
        this.sendType = in.readString();
    }

    public static final Parcelable.Creator<SendCommentParams> CREATOR = new Parcelable.Creator<SendCommentParams>() {
        @Override
        public SendCommentParams createFromParcel(Parcel source) {
            return new SendCommentParams(source);
        }

        @Override
        public SendCommentParams[] newArray(int size) {
            return new SendCommentParams[size];
        }
    };
}

/*
 * Holds the fields for posting a reply under a first-level comment, and converts them to request
 * parameters or a Parcel. getMap sends contentId, content and replyId; firstCommentId travels only
 * through the Parcel and the getters. Parcel writes and reads follow the same order, with the base
 * state first.
 */
package com.dravator.basic.dao.model.params.subscribe;

import android.os.Parcel;
import android.os.Parcelable;

import com.dravator.basic.dao.model.params.BaseParam;

import java.util.HashMap;

/**
 * 二级评论评论
 */
public class MAddChildCommentParams extends BaseParam {
    private String contentId;//内容id
    private String content;//评论内容
    private String replyId;//二级评论id
    private String firstCommentId;//一级评论Id

    public String getContentId() {
        return contentId;
    }

    public void setContentId(String contentId) {
        this.contentId = contentId;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getReplyId() {
        return replyId;
    }

    public void setReplyId(String replyId) {
        this.replyId = replyId;
    }

    public String getFirstCommentId() {
        return firstCommentId;
    }

    public void setFirstCommentId(String firstCommentId) {
        this.firstCommentId = firstCommentId;
    }

    public MAddChildCommentParams() {
    }

    @Override public int describeContents() { return 0; }

    @Override
    public HashMap<String, String> getMap() {
        // The base getMap runs first and its return value is ignored. The fields below then go
        // into the inherited map, so they replace any base entry with the same key.
        super.getMap();
        map.put("contentId", contentId);
        map.put("content", content);
        // replyId is put even when null, so it appears as a null-valued key.
        map.put("replyId", replyId);
        return map;
    }

    @Override public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(this.contentId);
        dest.writeString(this.content);
        dest.writeString(this.replyId);
        // firstCommentId is written last and read last, so a new field has to be added at the same
        // position in both places.
        dest.writeString(this.firstCommentId);
    }

    public MAddChildCommentParams(Parcel in) {
        super(in);
        this.contentId = in.readString();
        this.content = in.readString();
        this.replyId = in.readString();
        this.firstCommentId = in.readString();
    }

    public static final Parcelable.Creator<MAddChildCommentParams> CREATOR = new Parcelable.Creator<MAddChildCommentParams>() {
        @Override
        public MAddChildCommentParams createFromParcel(Parcel source) {
            return new MAddChildCommentParams(source);
        }

        @Override
        public MAddChildCommentParams[] newArray(int size) {
            return new MAddChildCommentParams[size];
        }
    };
}

/*
 * Holds the content id and the text for posting a first-level comment. getMap turns them into
 * request parameters, and writeToParcel with the Parcel constructor move them across a Parcel.
 * Both strings are sent as they are, so a null content becomes a key with a null value in the map.
 */
package com.dravator.basic.dao.model.params.subscribe;

import android.os.Parcel;
import android.os.Parcelable;

import com.dravator.basic.dao.model.params.BaseParam;

import java.util.HashMap;

/**
 * 一级评论评论
 */
public class MAddFirstCommentParams extends BaseParam {
    private String contentId;//内容id
    private String content;//评论内容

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

    public MAddFirstCommentParams() {
    }

    @Override public int describeContents() { return 0; }

    @Override
    public HashMap<String, String> getMap() {
        // The base map is built first; contentId and content are then put in and overwrite any
        // base entries with the same names.
        super.getMap();
        map.put("contentId", contentId);
        map.put("content", content);
        return map;
    }

    @Override public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(this.contentId);
        dest.writeString(this.content);
    }

    /**
     * Reads the base state, then contentId, then content, matching writeToParcel.
     */
    public MAddFirstCommentParams(Parcel in) {
        super(in);
        this.contentId = in.readString();
        this.content = in.readString();
    }

    /**
     * CREATOR is the static field Android looks up to rebuild this type from a Parcel; newArray
     * returns an array of nulls.
     */
    public static final Parcelable.Creator<MAddFirstCommentParams> CREATOR = new Parcelable.Creator<MAddFirstCommentParams>() {
        @Override
        public MAddFirstCommentParams createFromParcel(Parcel source) {
            return new MAddFirstCommentParams(source);
        }

        @Override
        public MAddFirstCommentParams[] newArray(int size) {
            return new MAddFirstCommentParams[size];
        }
    };
}

/*
 * Holds one new comment or reply: the target content id, the text, the id and name of the reply
 * target, the first comment id, a words field and an int post flag. getMap sends the six string
 * fields under keys named after them. writeToParcel and the Parcel constructor carry all seven
 * fields in one fixed order.
 */
package com.dravator.basic.dao.model.params.news;

import android.os.Parcel;
import android.os.Parcelable;

import com.dravator.basic.dao.model.params.BaseParam;

import java.util.HashMap;

public class AddCommentParams extends BaseParam {

    private String contentId;

    private String txt;

    private String replyId;

    private String replyName;

    private String firstCommentId;

    private String words;

    /**
     * Stored as an int so it can be written with writeInt. Only the value 1 counts as a post.
     */
    private int isPost;

    public String getContentId() {
        return contentId;
    }

    public void setContentId(String contentId) {
        this.contentId = contentId;
    }

    public String getTxt() {
        return txt;
    }

    public void setTxt(String txt) {
        this.txt = txt;
    }

    public String getReplyId() {
        return replyId;
    }

    public void setReplyId(String replyId) {
        this.replyId = replyId;
    }

    public String getReplyName() {
        return replyName;
    }

    public void setReplyName(String replyName) {
        this.replyName = replyName;
    }

    public String getFirstCommentId() {
        return firstCommentId;
    }

    public void setFirstCommentId(String firstCommentId) {
        this.firstCommentId = firstCommentId;
    }

    public String getWords() {
        return words;
    }

    public void setWords(String words) {
        this.words = words;
    }

    public void setPost(int isPost) {
        this.isPost = isPost;
    }

    /**
     * Returns true only for exactly 1, so 0, 2 or -1 all report false.
     */
    public boolean isPost() {
        return (isPost == 1);
    }

    @Override
    public HashMap<String, String> getMap() {
        // Each string key is put even when its field is null, because HashMap accepts null values.
        // The post flag goes only through Parcel, never into this map.
        super.getMap();
        map.put("contentId", contentId);
        map.put("txt", txt);
        map.put("replyId", replyId);
        map.put("replyName", replyName);
        map.put("firstCommentId", firstCommentId);
        map.put("words", words);
        return map;
    }

    public static final Creator<AddCommentParams> CREATOR = new Creator<AddCommentParams>() {
        @Override
        public AddCommentParams createFromParcel(Parcel source) {
            return new AddCommentParams(source);
        }

        @Override
        public AddCommentParams[] newArray(int size) {
            return new AddCommentParams[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(this.contentId);
        dest.writeString(txt);
        dest.writeString(replyId);
        dest.writeString(replyName);
        dest.writeString(firstCommentId);
        dest.writeString(words);
        dest.writeInt(isPost);
    }

    public AddCommentParams() {
    }

    /**
     * The reads mirror writeToParcel: base fields, then the six strings in declaration order, then
     * the int flag last.
     */
    public AddCommentParams(Parcel in) {
        super(in);
        this.contentId = in.readString();
        this.txt = in.readString();
        this.replyId = in.readString();
        this.replyName = in.readString();
        this.firstCommentId = in.readString();
        this.words = in.readString();
        this.isPost = in.readInt();
    }
}

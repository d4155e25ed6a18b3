/*
 * Holds the fields of a comment post: content, target content id, author id and an optional pid.
 * They are turned into a request map or written to a Parcel.
 */
package com.dravator.basic.dao.model.params.community;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.dravator.basic.dao.model.params.BaseParam;

import java.util.HashMap;

public class CommentParams extends BaseParam {

    private String content;
    private String userId;
    private String contentId;
    private String pid;

    public CommentParams() {
    }

    public String getContent() {
        return content;
    }

    public String getContentId() {
        return contentId;
    }

    @Override
    public HashMap<String, String> getMap() {
        // contentId, userId and content are put even when null, while pid is added only when
        // TextUtils.isEmpty is false. For example, pid "" gives three keys on top of the base
        // entries, and pid "42" adds a fourth.
        super.getMap();
        map.put("contentId", contentId);
        map.put("userId", userId);
        map.put("content", content);
        if (!TextUtils.isEmpty(pid)) {
            map.put("pid", pid);
        }
        return map;
    }

    public String getPid() {
        return pid;
    }

    public String getUserId() {
        return userId;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setContentId(String contentId) {
        this.contentId = contentId;
    }

    public void setPid(String pid) {
        this.pid = pid;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Written in the order contentId, userId, content, pid, which differs from the field
        // declaration order. The Parcel constructor reads in this same order, so a change to one
        // needs the same change in the other.
        super.writeToParcel(dest, flags);
        dest.writeString(this.contentId);
        dest.writeString(this.userId);
        dest.writeString(this.content);
        dest.writeString(this.pid);
    }

    public CommentParams(Parcel in) {
        super(in);
        this.contentId = in.readString();
        this.userId = in.readString();
        this.content = in.readString();
        this.pid = in.readString();
    }

    public static final Parcelable.Creator<CommentParams> CREATOR = new Parcelable.Creator<CommentParams>() {
        @Override
        public CommentParams createFromParcel(Parcel source) {
            return new CommentParams(source);
        }

        @Override
        public CommentParams[] newArray(int size) {
            return new CommentParams[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }
}

/*
 * Builds a comment like or unlike request on top of the list parameters of BaseListParam. getMap
 * adds id and level, with level sent as a decimal string. id and level also travel through the
 * Parcel, after the base list state.
 */
package com.dravator.basic.dao.model.params.subscribe;

import android.os.Parcel;
import android.os.Parcelable;

import com.dravator.basic.dao.model.params.BaseListParam;

import java.util.HashMap;

/**
 * 评论点赞
 */
public class MCommentPraiseParams extends BaseListParam {
    private String id;
    /**
     * commentUserId is used only through its getter and setter; getMap and the Parcel code do not
     * include it.
     */
    private String commentUserId;
    private int level; // 0创建点赞信息 1取消

    public String getCommentUserId() {
        return commentUserId;
    }

    public void setCommentUserId(String commentUserId) {
        this.commentUserId = commentUserId;
    }

    public int getLevel() {
        return level;
    }

    public void setLevel(int level) {
        this.level = level;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public MCommentPraiseParams() {
    }

    @Override public int describeContents() { return 0; }

    @Override
    public HashMap<String, String> getMap() {
        super.getMap();
        map.put("id", id);
        // For a cancel, level 1 is sent as "1"; the default 0 is sent as "0".
        map.put("level", String.valueOf(level));
        return map;
    }

    @Override public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(this.id);
        dest.writeInt(this.level);
    }

    /**
     * Reads id and then level after the base list state, mirroring writeToParcel.
     */
    public MCommentPraiseParams(Parcel in) {
        super(in);
        this.id = in.readString();
        this.level = in.readInt();
    }

    public static final Parcelable.Creator<MCommentPraiseParams> CREATOR = new Parcelable.Creator<MCommentPraiseParams>() {
        @Override
        public MCommentPraiseParams createFromParcel(Parcel source) {
            return new MCommentPraiseParams(source);
        }

        @Override
        public MCommentPraiseParams[] newArray(int size) {
            return new MCommentPraiseParams[size];
        }
    };
}

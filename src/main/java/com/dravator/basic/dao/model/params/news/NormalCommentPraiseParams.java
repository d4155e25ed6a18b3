/*
 * Builds the parameters for praising a comment: the commentId set by the caller, and a userId
 * fetched from the UserInfoManager singleton at the moment getMap runs. The class also carries a
 * commentUserId and an integer isPost marker. The parcel holds the base data, commentId and
 * isPost.
 */
package com.dravator.basic.dao.model.params.news;

import android.os.Parcel;
import android.os.Parcelable;

import cn.eltetor.UserInfoManager;

import com.dravator.basic.dao.model.params.BaseParam;

import java.util.HashMap;

public class NormalCommentPraiseParams extends BaseParam {
    private String commentId;

    private String commentUserId;

    private int isPost;

    public NormalCommentPraiseParams() {
    }

    public String getCommentId() {
        return commentId;
    }

    public String getCommentUserId() {
        return commentUserId;
    }

    @Override
    public HashMap<String, String> getMap() {
        super.getMap();
        map.put("commentId", commentId);
        // Read at call time rather than stored, so a map built after the user id changes carries
        // the new value.
        map.put("userId", UserInfoManager.getInstance().getUserId());
        return map;
    }

    /**
     * Only the exact value 1 counts as true; 0, 2 or -1 all give false.
     */
    public boolean isPost() {
        return isPost ==1;
    }

    public void setCommentId(String commentId) {
        this.commentId = commentId;
    }

    public void setCommentUserId(String commentUserId) {
        this.commentUserId = commentUserId;
    }

    public void setIsPost(int post) {
        isPost = post;
    }

    /**
     * ===================== 序列化
     */

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(this.commentId);
        dest.writeInt(this.isPost);
    }

    /**
     * Reads commentId and then isPost, matching the order in writeToParcel.
     */
    public NormalCommentPraiseParams(Parcel in) {
        super(in);
        this.commentId = in.readString();
        this.isPost = in.readInt();
    }

    public static final Parcelable.Creator<NormalCommentPraiseParams> CREATOR = new Parcelable.Creator<NormalCommentPraiseParams>() {
        @Override
        public NormalCommentPraiseParams createFromParcel(Parcel source) {
            return new NormalCommentPraiseParams(source);
        }

        @Override
        public NormalCommentPraiseParams[] newArray(int size) {
            return new NormalCommentPraiseParams[size];
        }
    };
}

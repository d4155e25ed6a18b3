/*
 * Holds a target id, a reply id and an int post marker for a paged child comment request. getMap
 * adds the two ids to the inherited map after the base entries, and the Parcel methods carry all
 * three fields after the base fields.
 */
package com.dravator.basic.dao.model.params.news;

import android.os.Parcel;
import android.os.Parcelable;

import com.dravator.basic.dao.model.params.BaseListParam;

import java.util.HashMap;

public class GetChildCommentListParams extends BaseListParam {

    private String id;
    private String replyId;
    private int isPost;

    public GetChildCommentListParams() {
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getReplyId() {
        return replyId;
    }

    public void setReplyId(String replyId) {
        this.replyId = replyId;
    }

    /**
     * Only the value 1 counts as a post; 0, 2 or any other stored int returns false.
     */
    public boolean isPost() {
        return isPost == 1;
    }

    public void setIsPost(int isPost) {
        this.isPost = isPost;
    }

    @Override
    public HashMap<String, String> getMap() {
        super.getMap();
        // Both ids are added even when they are null.
        map.put("id", id);
        map.put("replyId", replyId);
        return map;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The order id, replyId, isPost must match the order in the parcel constructor.
        super.writeToParcel(dest, flags);
        dest.writeString(this.id);
        dest.writeString(this.replyId);
        dest.writeInt(this.isPost);
    }

    public GetChildCommentListParams(Parcel in) {
        super(in);
        this.id = in.readString();
        this.replyId = in.readString();
        this.isPost = in.readInt();
    }

    public static final Parcelable.Creator<GetChildCommentListParams> CREATOR = new Parcelable.Creator<GetChildCommentListParams>() {
        @Override
        public GetChildCommentListParams createFromParcel(Parcel source) {
            return new GetChildCommentListParams(source);
        }

        @Override
        public GetChildCommentListParams[] newArray(int size) {
            return new GetChildCommentListParams[size];
        }
    };
}

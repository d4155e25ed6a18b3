/*
 * Holds a content id, a child size, an int post marker and a sort style for a paged top-level
 * comment request. getMap adds the base entries, the id under two keys and the sort style. The
 * Parcel methods carry all four fields after the base fields.
 */
package com.dravator.basic.dao.model.params.news;

import android.os.Parcel;
import android.os.Parcelable;

import com.dravator.basic.dao.model.params.BaseListParam;

import java.util.HashMap;

public class GetFirstCommentListParams extends BaseListParam {

    private String id;
    private int childSize;
    private int isPost;
    private int commentSortStyle;

    public GetFirstCommentListParams() {
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public int getChildSize() {
        return childSize;
    }

    public void setChildSize(int childSize) {
        this.childSize = childSize;
    }

    /**
     * Returns true only when the stored marker is exactly 1.
     */
    public boolean isPost() {
        return isPost == 1;
    }

    public void setPost(int isPost) {
        this.isPost = isPost;
    }

    public int getCommentSortStyle() {
        return commentSortStyle;
    }

    public void setCommentSortStyle(int commentSortStyle) {
        this.commentSortStyle = commentSortStyle;
    }

    @Override
    public HashMap<String, String> getMap() {
        super.getMap();
        // The same id is sent as both id and contentId, so a null id yields two null values.
        map.put("id", id);
        map.put("contentId", id);
        map.put("childSize", String.valueOf(2));
        // The sort style is always sent; if it was never set it goes out as "0".
        map.put("commentSortStyle", String.valueOf(commentSortStyle));
        return map;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(this.id);
        dest.writeInt(this.childSize);
        dest.writeInt(this.isPost);
        dest.writeInt(this.commentSortStyle);
    }

    /**
     * Reads id, childSize, isPost and commentSortStyle in the order writeToParcel writes them.
     * CREATOR calls this constructor.
     */
    public GetFirstCommentListParams(Parcel in) {
        super(in);
        this.id = in.readString();
        this.childSize = in.readInt();
        this.isPost = in.readInt();
        this.commentSortStyle = in.readInt();
    }

    public static final Parcelable.Creator<GetFirstCommentListParams> CREATOR = new Parcelable.Creator<GetFirstCommentListParams>() {
        @Override
        public GetFirstCommentListParams createFromParcel(Parcel source) {
            return new GetFirstCommentListParams(source);
        }

        @Override
        public GetFirstCommentListParams[] newArray(int size) {
            return new GetFirstCommentListParams[size];
        }
    };
}

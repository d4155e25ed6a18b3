/*
 * Holds the target id and the sort style for a comment query, on top of BaseListParam's list
 * parameters. getMap adds both values. The Parcel methods carry them after the base state, in the
 * order id, commentSortStyle.
 */
package com.dravator.basic.dao.model.params.subscribe;

import android.os.Parcel;
import android.os.Parcelable;

import com.dravator.basic.dao.model.params.BaseListParam;

import java.util.HashMap;

/**
 * 条件查询评论
 */
public class MQueryCommentsParams extends BaseListParam {
    private String id;
    private int commentSortStyle;//0最新，1热门

    public int getCommentSortStyle() {
        return commentSortStyle;
    }

    public void setCommentSortStyle(int commentSortStyle) {
        this.commentSortStyle = commentSortStyle;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public MQueryCommentsParams() {
    }

    @Override public int describeContents() { return 0; }

    @Override
    public HashMap<String, String> getMap() {
        super.getMap();
        map.put("id", id);
        // The sort style goes out as a decimal string, so hot sorting (1) is sent as "1" and the
        // default 0 as "0".
        map.put("commentSortStyle", String.valueOf(commentSortStyle));
        return map;
    }

    @Override public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(this.id);
        dest.writeInt(this.commentSortStyle);
    }

    /**
     * Reading commentSortStyle before id would misalign the Parcel, since writeToParcel puts the
     * string first.
     */
    public MQueryCommentsParams(Parcel in) {
        super(in);
        this.id = in.readString();
        this.commentSortStyle = in.readInt();
    }

    /**
     * createFromParcel hands the Parcel to the constructor above; newArray gives an array of
     * nulls.
     */
    public static final Parcelable.Creator<MQueryCommentsParams> CREATOR = new Parcelable.Creator<MQueryCommentsParams>() {
        @Override
        public MQueryCommentsParams createFromParcel(Parcel source) {
            return new MQueryCommentsParams(source);
        }

        @Override
        public MQueryCommentsParams[] newArray(int size) {
            return new MQueryCommentsParams[size];
        }
    };
}

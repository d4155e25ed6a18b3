/*
 * A Parcelable type with no fields of its own. Its write and read both do nothing, so CREATOR
 * yields fresh empty instances and the parcel position is left unchanged.
 */
package com.dravator.basic.dao.model.response.txlive;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * One comment of a live room's comment list.
 */
public class CommentItemBean implements Parcelable {

    public CommentItemBean() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
    }

    /**
     * Reads nothing, matching the empty writeToParcel; any field later added must be written and
     * read in the same order in both methods.
     */
    protected CommentItemBean(Parcel in) {
    }

    public static final Creator<CommentItemBean> CREATOR = new Creator<CommentItemBean>() {
        @Override
        public CommentItemBean createFromParcel(Parcel source) {
            return new CommentItemBean(source);
        }

        @Override
        public CommentItemBean[] newArray(int size) {
            return new CommentItemBean[size];
        }
    };
}

/*
 * Bundles a parent id with paging values, page number, page size and position, into a Parcelable.
 * It extends no base class, so its parcel holds only these four fields, written and read in the
 * same order.
 */
package com.dravator.basic.dao.model.response.subscribe;

import android.os.Parcel;
import android.os.Parcelable;

public class ChildCommentClickBean implements Parcelable {

    /**
     * This constructor does not set pageSize, so objects built here keep the field default of 5.
     */
    public ChildCommentClickBean(String parentId, int pageNo, int position) {
        this.parentId = parentId;
        this.pageNo = pageNo;
        this.position = position;

    }

    public String parentId;
    public int pageNo;
    /**
     * Field initializers run before any constructor body, so the Parcel constructor replaces this
     * 5 with whatever value was parcelled.
     */
    public int pageSize = 5;
    public int position = 0;

    public ChildCommentClickBean(Parcel in) {
        parentId = in.readString();
        pageNo = in.readInt();
        pageSize = in.readInt();
        position = in.readInt();
    }

    public static final Creator<ChildCommentClickBean> CREATOR = new Creator<ChildCommentClickBean>() {
        @Override
        public ChildCommentClickBean createFromParcel(Parcel in) {
            return new ChildCommentClickBean(in);
        }

        @Override
        public ChildCommentClickBean[] newArray(int size) {
            return new ChildCommentClickBean[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Order here, parentId, pageNo, pageSize, position, is the order the Parcel constructor
        // reads.
        dest.writeString(parentId);
        dest.writeInt(pageNo);
        dest.writeInt(pageSize);
        dest.writeInt(position);
    }
}

/*
 * Holds one page of comments and a total count on top of BaseListResponse. The list is parcelled
 * through MNewsCommentResponse.CREATOR, so each comment brings its own replies with it, and total
 * follows the list.
 */
package com.dravator.basic.dao.model.response.subscribe;

import android.os.Parcel;

import com.dravator.basic.common.base.BaseListResponse;

import java.util.List;

public class MNewsCommentListResponse extends BaseListResponse {
    /**
     * Each element may itself hold a list of replies, so a page parcels as a tree.
     */
    private List<MNewsCommentResponse> list;
    private int total;


    public MNewsCommentListResponse(Parcel in) {
        super(in);
        list = in.createTypedArrayList(MNewsCommentResponse.CREATOR);
        // total is read after the list because writeToParcel writes it after the list.
        total = in.readInt();
    }


    /**
     * The class has no setter for total, and within it only the Parcel constructor assigns it; an
     * object built here keeps 0.
     */
    public MNewsCommentListResponse() {
    }

    public List<MNewsCommentResponse> getList() {
        return list;
    }

    /** How many comments the content has in all, over every page. */
    public int getTotal() {
        return total;
    }

    public void setList(List<MNewsCommentResponse> list) {
        this.list = list;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeTypedList(list);
        // Must stay after writeTypedList so the read order matches.
        dest.writeInt(total);
    }

    public static final Creator<MNewsCommentListResponse> CREATOR = new Creator<MNewsCommentListResponse>() {
        @Override
        public MNewsCommentListResponse createFromParcel(Parcel in) {
            return new MNewsCommentListResponse(in);
        }

        @Override
        public MNewsCommentListResponse[] newArray(int size) {
            return new MNewsCommentListResponse[size];
        }
    };
}

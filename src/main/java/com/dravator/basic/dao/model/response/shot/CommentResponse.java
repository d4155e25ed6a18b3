/*
 * Carries a list of comments in a parcelable list response: the base fields go first, then the
 * typed list, and the Parcel constructor reads them back in the same order.
 */
package com.dravator.basic.dao.model.response.shot;

import android.os.Parcel;
import android.os.Parcelable;
import com.dravator.basic.common.base.BaseListResponse;
import java.util.ArrayList;
import java.util.List;

/**
 * Answer of the comment request.
 */
public class CommentResponse extends BaseListResponse {

    private List<CommentBean> list;

    public CommentResponse() {
    }

    public List<CommentBean> getList() {
        return list;
    }

    public void setList(List<CommentBean> list) {
        this.list = list;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        // A null list is written as a length marker and returns as null, not as an empty list,
        // after the round trip.
        dest.writeTypedList(this.list);
    }

    protected CommentResponse(Parcel in) {
        super(in);
        // Each comment is rebuilt with CommentBean.CREATOR.
        this.list = in.createTypedArrayList(CommentBean.CREATOR);
    }

    public static final Creator<CommentResponse> CREATOR = new Creator<CommentResponse>() {
        @Override
        public CommentResponse createFromParcel(Parcel source) {
            return new CommentResponse(source);
        }

        @Override
        public CommentResponse[] newArray(int size) {
            return new CommentResponse[size];
        }
    };
}

/*
 * Holds the comment object returned after a comment is added, on top of the fields BaseResponse
 * already carries, and makes the whole response Parcelable. writeToParcel and the Parcel
 * constructor handle the superclass part first and then the comment, and they must stay in that
 * same order.
 */
package com.dravator.basic.dao.model.response.news;

import android.os.Parcel;
import android.os.Parcelable;

import com.dravator.basic.common.base.BaseResponse;

/**
 * 添加评论的Response
 */

public class AddCommentResponse extends BaseResponse {

    private CommentBean comment;

    public CommentBean getComment() {
        return comment;
    }

    public void setComment(CommentBean comment) {
        this.comment = comment;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        // The comment goes after the superclass fields, matching the read in the Parcel
        // constructor; a null comment is written as a null marker and reads back as null.
        dest.writeParcelable(this.comment, flags);
    }

    public AddCommentResponse() {
    }

    public AddCommentResponse(Parcel in) {
        super(in);
        // CommentBean's class loader is passed so that its CREATOR can be found when the nested
        // object is unmarshalled.
        this.comment = in.readParcelable(CommentBean.class.getClassLoader());
    }

    public static final Parcelable.Creator<AddCommentResponse> CREATOR = new Parcelable.Creator<AddCommentResponse>() {
        @Override
        public AddCommentResponse createFromParcel(Parcel source) {
            return new AddCommentResponse(source);
        }

        @Override
        public AddCommentResponse[] newArray(int size) {
            return new AddCommentResponse[size];
        }
    };
}

/*
 * Wraps a single MNewsCommentResponse in a BaseResponse so it can pass between Android components
 * as one Parcelable. writeToParcel appends the nested object after the base data, and the Parcel
 * constructor reads it back from the same position.
 */
package com.dravator.basic.dao.model.response.subscribe;

import android.os.Parcel;
import android.os.Parcelable;

import com.dravator.basic.common.base.BaseResponse;

public class AddMCommentResponse extends BaseResponse {

    private MNewsCommentResponse comment;

    public AddMCommentResponse() {
    }

    public MNewsCommentResponse getComment() {
        return comment;
    }

    public void setComment(MNewsCommentResponse comment) {
        this.comment = comment;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        // writeParcelable stores the object's class name before its data so the reader can
        // recreate the right type; a null comment is written as null and read back as null.
        dest.writeParcelable(this.comment, flags);
    }

    public AddMCommentResponse(Parcel in) {
        super(in);
        // The class loader of MNewsCommentResponse resolves the stored class name when the nested
        // object is recreated.
        this.comment = in.readParcelable(MNewsCommentResponse.class.getClassLoader());
    }

    public static final Parcelable.Creator<AddMCommentResponse> CREATOR = new Parcelable.Creator<AddMCommentResponse>() {
        @Override
        public AddMCommentResponse createFromParcel(Parcel source) {
            return new AddMCommentResponse(source);
        }

        @Override
        public AddMCommentResponse[] newArray(int size) {
            return new AddMCommentResponse[size];
        }
    };
}

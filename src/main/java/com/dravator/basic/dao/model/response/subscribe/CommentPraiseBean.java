/*
 * Carries a praise count on top of BaseResponse, parcelled as one int after the base fields.
 */
package com.dravator.basic.dao.model.response.subscribe;

import android.os.Parcel;

import com.dravator.basic.common.base.BaseResponse;

public class CommentPraiseBean extends BaseResponse {

    private int praiseNum;

    public CommentPraiseBean(Parcel in) {
        super(in);
        // Read after super(in), matching the write after super.writeToParcel.
        praiseNum = in.readInt();

    }

    public CommentPraiseBean() {
    }

    /**
     * An int field, so it is 0 when never set or when the response gave no value.
     */
    public int getPraiseNum() {
        return praiseNum;
    }

    public void setPraiseNum(int praiseNum) {
        this.praiseNum = praiseNum;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeInt(praiseNum);
    }

    public static final Creator<CommentPraiseBean> CREATOR = new Creator<CommentPraiseBean>() {
        @Override
        public CommentPraiseBean createFromParcel(Parcel in) {
            return new CommentPraiseBean(in);
        }

        @Override
        public CommentPraiseBean[] newArray(int size) {
            return new CommentPraiseBean[size];
        }
    };
}

/*
 * Extends the list-response base with a list of FeedbackBean items. It parcels the list after the
 * base class's fields, and the Parcel constructor reads it back in that order.
 */
package com.dravator.basic.dao.model.response.feedback;

import android.os.Parcel;
import android.os.Parcelable;
import com.dravator.basic.common.base.BaseListResponse;
import java.util.ArrayList;
import java.util.List;

/**
 * Answer of the feedback request.
 */
public class FeedbackResponse extends BaseListResponse {

    private List<FeedbackBean> list;

    public FeedbackResponse() {
    }

    public List<FeedbackBean> getList() {
        return list;
    }

    public void setList(List<FeedbackBean> list) {
        this.list = list;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        // writeTypedList writes each element through its own writeToParcel.
        dest.writeTypedList(this.list);
    }

    protected FeedbackResponse(Parcel in) {
        super(in);
        // FeedbackBean.CREATOR rebuilds each element in turn, and a list written as null comes
        // back null.
        this.list = in.createTypedArrayList(FeedbackBean.CREATOR);
    }

    public static final Creator<FeedbackResponse> CREATOR = new Creator<FeedbackResponse>() {
        @Override
        public FeedbackResponse createFromParcel(Parcel source) {
            return new FeedbackResponse(source);
        }

        @Override
        public FeedbackResponse[] newArray(int size) {
            return new FeedbackResponse[size];
        }
    };
}

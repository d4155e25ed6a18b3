/*
 * Carries a list of answers in a parcelable list response: base fields first, then the list, read
 * back by the Parcel constructor in the same order.
 */
package com.dravator.basic.dao.model.response.subscribe;

import android.os.Parcel;
import android.os.Parcelable;
import com.dravator.basic.common.base.BaseListResponse;
import java.util.ArrayList;
import java.util.List;

/**
 * Answer of the answer request.
 */
public class AnswerResponse extends BaseListResponse {

    private List<AnswerBean> list;

    public AnswerResponse() {
    }

    public List<AnswerBean> getList() {
        return list;
    }

    public void setList(List<AnswerBean> list) {
        this.list = list;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        // A null list survives the round trip as null, and an empty one as empty.
        dest.writeTypedList(this.list);
    }

    protected AnswerResponse(Parcel in) {
        super(in);
        // Elements are rebuilt through AnswerBean.CREATOR; super(in) must come first to match the
        // write order.
        this.list = in.createTypedArrayList(AnswerBean.CREATOR);
    }

    public static final Creator<AnswerResponse> CREATOR = new Creator<AnswerResponse>() {
        @Override
        public AnswerResponse createFromParcel(Parcel source) {
            return new AnswerResponse(source);
        }

        @Override
        public AnswerResponse[] newArray(int size) {
            return new AnswerResponse[size];
        }
    };
}

/*
 * Wraps two lists of LiveCommentBean, named list and data, on top of BaseLiveJsonPath state, and
 * flattens them to a Parcel. The superclass part goes first, then list, then data, and the Parcel
 * constructor reads them back in the same order.
 */
package com.dravator.basic.dao.model.response.live;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class LiveCommentListResult extends BaseLiveJsonPath {
    private List<LiveCommentBean> list;
    private List<LiveCommentBean> data;

    public LiveCommentListResult() {
    }

    public List<LiveCommentBean> getData() {
        return data;
    }

    public List<LiveCommentBean> getList() {
        return list;
    }

    public void setData(List<LiveCommentBean> data) {
        this.data = data;
    }

    public void setList(List<LiveCommentBean> list) {
        this.list = list;
    }


    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        // list must stay ahead of data both here and in the constructor; swapping only one side
        // would load each list into the other field. A null list round-trips as null.
        dest.writeTypedList(this.list);
        dest.writeTypedList(this.data);
    }

    public LiveCommentListResult(Parcel in) {
        super(in);
        this.list = in.createTypedArrayList(LiveCommentBean.CREATOR);
        this.data = in.createTypedArrayList(LiveCommentBean.CREATOR);
    }

    public static final Parcelable.Creator<LiveCommentListResult> CREATOR = new Parcelable.Creator<LiveCommentListResult>() {
        @Override
        public LiveCommentListResult createFromParcel(Parcel source) {
            return new LiveCommentListResult(source);
        }

        @Override
        public LiveCommentListResult[] newArray(int size) {
            return new LiveCommentListResult[size];
        }
    };
}

/*
 * Holds a list of ExamScoreBean records on a BaseListResponse. It parcels the parent's part
 * followed by the list, and reads them back in the same order.
 */
package com.dravator.basic.dao.model.response.user;

import android.os.Parcel;
import android.os.Parcelable;

import com.dravator.basic.common.base.BaseListResponse;

import java.util.List;

/**
 * 答题排行榜部分数据
 */
public class ExamScoreListBean extends BaseListResponse {
    private List<ExamScoreBean> list;

    public ExamScoreListBean() {
    }

    public List<ExamScoreBean> getList() {
        return list;
    }

    public void setList(List<ExamScoreBean> list) {
        this.list = list;
    }


    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        // Written as a count followed by each element's fields; a null list becomes -1 and reads
        // back as null rather than empty.
        dest.writeTypedList(this.list);
    }

    public ExamScoreListBean(Parcel in) {
        super(in);
        // Reads elements with ExamScoreBean.CREATOR; it must come after super(in), matching the
        // order in writeToParcel.
        this.list = in.createTypedArrayList(ExamScoreBean.CREATOR);
    }

    public static final Parcelable.Creator<ExamScoreListBean> CREATOR = new Parcelable.Creator<ExamScoreListBean>() {
        @Override
        public ExamScoreListBean createFromParcel(Parcel source) {
            return new ExamScoreListBean(source);
        }

        @Override
        public ExamScoreListBean[] newArray(int size) {
            return new ExamScoreListBean[size];
        }
    };
}

/*
 * Extends the shared list-response base with a list of ExamSpecialBean items and carries both
 * through a Parcel, base fields first and then the list.
 */
package com.dravator.basic.dao.model.response.user;

import android.os.Parcel;
import android.os.Parcelable;

import com.dravator.basic.common.base.BaseListResponse;

import java.util.List;

public class ExamSpecialListBean extends BaseListResponse {

    private List<ExamSpecialBean> list;

    public ExamSpecialListBean() {
    }

    public List<ExamSpecialBean> getList() {
        return list;
    }

    public void setList(List<ExamSpecialBean> list) {
        this.list = list;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The base class writes its own fields first, and the Parcel constructor calls super(in)
        // first, so both sides agree on where the list starts.
        super.writeToParcel(dest, flags);
        dest.writeTypedList(this.list);
    }

    public ExamSpecialListBean(Parcel in) {
        super(in);
        // createTypedArrayList rebuilds each element through ExamSpecialBean.CREATOR, matching
        // writeTypedList above.
        this.list = in.createTypedArrayList(ExamSpecialBean.CREATOR);
    }

    public static final Parcelable.Creator<ExamSpecialListBean> CREATOR = new Parcelable.Creator<ExamSpecialListBean>() {
        @Override
        public ExamSpecialListBean createFromParcel(Parcel source) {
            return new ExamSpecialListBean(source);
        }

        @Override
        public ExamSpecialListBean[] newArray(int size) {
            return new ExamSpecialListBean[size];
        }
    };
}

/*
 * Holds a list of ExamBean entries on top of BaseListResponse. It parcels the parent's part first
 * and then the list as a typed list.
 */
package com.dravator.basic.dao.model.response.user;

import android.os.Parcel;
import android.os.Parcelable;

import com.dravator.basic.common.base.BaseListResponse;

import java.util.List;

public class ExamListBean extends BaseListResponse {
    private List<ExamBean> list;

    public ExamListBean() {
    }

    public List<ExamBean> getList() {
        return list;
    }

    public void setList(List<ExamBean> list) {
        this.list = list;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        // Each element is written through its own writeToParcel; a null list is written as -1 and
        // read back as null.
        dest.writeTypedList(this.list);
    }

    public ExamListBean(Parcel in) {
        super(in);
        // createTypedArrayList uses ExamBean.CREATOR, so elements come from the ExamBean Parcel
        // constructor, not from readFromParcel.
        this.list = in.createTypedArrayList(ExamBean.CREATOR);
    }

    public static final Parcelable.Creator<ExamListBean> CREATOR = new Parcelable.Creator<ExamListBean>() {
        @Override
        public ExamListBean createFromParcel(Parcel source) {
            return new ExamListBean(source);
        }

        @Override
        public ExamListBean[] newArray(int size) {
            return new ExamListBean[size];
        }
    };
}

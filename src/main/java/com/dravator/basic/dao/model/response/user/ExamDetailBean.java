/*
 * Wraps a single ExamDetailDataBean under a BaseResponse and parcels it as a nested Parcelable
 * after the parent's fields.
 */
package com.dravator.basic.dao.model.response.user;

import android.os.Parcel;
import android.os.Parcelable;

import com.dravator.basic.common.base.BaseResponse;

/**
 * 问卷调查
 */
public class ExamDetailBean extends BaseResponse {

    private ExamDetailDataBean data;

    public ExamDetailDataBean getData() {
        return data;
    }

    public void setData(ExamDetailDataBean data) {
        this.data = data;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        // writeParcelable records the class name before the object's fields so the reader can find
        // its CREATOR; a null data is written as a null marker and read back as null.
        dest.writeParcelable(this.data, flags);
    }

    public ExamDetailBean() {
    }

    public ExamDetailBean(Parcel in) {
        super(in);
        // Passing ExamDetailDataBean's class loader lets the recorded class name resolve to that
        // class and its CREATOR.
        this.data = in.readParcelable(ExamDetailDataBean.class.getClassLoader());
    }

    public static final Parcelable.Creator<ExamDetailBean> CREATOR = new Parcelable.Creator<ExamDetailBean>() {
        @Override
        public ExamDetailBean createFromParcel(Parcel source) {
            return new ExamDetailBean(source);
        }

        @Override
        public ExamDetailBean[] newArray(int size) {
            return new ExamDetailBean[size];
        }
    };
}

/*
 * Wraps a list of ApplyRecordBean records in a BaseResponse and makes the whole response
 * parcelable. The base class's fields are written first and the list after them, and the Parcel
 * constructor reads them in that order through super(in).
 */
package com.dravator.basic.dao.model.response.subscribe;

import android.os.Parcel;
import android.os.Parcelable;

import com.dravator.basic.common.base.BaseResponse;

import java.util.List;

public class ApplyRecordListBean extends BaseResponse {

    /**
     * list : []
     */

    private List<ApplyRecordBean> list;

    public List<ApplyRecordBean> getList() {
        return list;
    }

    public void setList(List<ApplyRecordBean> list) {
        this.list = list;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        // Elements are written without class names, so reading them needs ApplyRecordBean.CREATOR.
        dest.writeTypedList(this.list);
    }

    @Override
    public void readFromParcel(Parcel source) {
        this.list = source.createTypedArrayList(ApplyRecordBean.CREATOR);
    }

    public ApplyRecordListBean() {
    }

    /**
     * super(in) has to run first so that the base-class fields written by super.writeToParcel are
     * consumed before the list.
     */
    public ApplyRecordListBean(Parcel in) {
        super(in);
        this.list = in.createTypedArrayList(ApplyRecordBean.CREATOR);
    }

    public static final Parcelable.Creator<ApplyRecordListBean> CREATOR = new Parcelable.Creator<ApplyRecordListBean>() {
        @Override
        public ApplyRecordListBean createFromParcel(Parcel source) {
            return new ApplyRecordListBean(source);
        }

        @Override
        public ApplyRecordListBean[] newArray(int size) {
            return new ApplyRecordListBean[size];
        }
    };
}

/*
 * Adds a list of MiniProgramBean to the values BaseResponse already parcels. It writes the
 * parent's values first and the list after them, and reads them back in the same order.
 */
package com.dravator.basic.dao.model.response.news;

import android.os.Parcel;
import android.os.Parcelable;

import com.dravator.basic.common.base.BaseResponse;
import com.dravator.basic.dao.model.response.user.MiniProgramBean;

import java.util.List;

public class MiniProgramBeanResult extends BaseResponse {

    private List<MiniProgramBean> list;

    @Override
    public int describeContents() {
        return 0;
    }

    public List<MiniProgramBean> getList() {
        return list;
    }

    @Override
    public void readFromParcel(Parcel source) {
        super.readFromParcel(source);
        // super reads the BaseResponse values first, leaving the parcel positioned at the list.
        // createTypedArrayList rebuilds each element with MiniProgramBean.CREATOR and returns null
        // if writeTypedList wrote a null list.
        list = source.createTypedArrayList(MiniProgramBean.CREATOR);
    }

    public void setList(List<MiniProgramBean> list) {
        this.list = list;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeTypedList(this.list);
    }

    public MiniProgramBeanResult() {
    }

    public MiniProgramBeanResult(Parcel in) {
        // Must run before the list read for the same reason as in readFromParcel.
        super(in);
        this.list = in.createTypedArrayList(MiniProgramBean.CREATOR);
    }

    public static final Parcelable.Creator<MiniProgramBeanResult> CREATOR = new Parcelable.Creator<MiniProgramBeanResult>() {
        @Override
        public MiniProgramBeanResult createFromParcel(Parcel source) {
            return new MiniProgramBeanResult(source);
        }

        @Override
        public MiniProgramBeanResult[] newArray(int size) {
            return new MiniProgramBeanResult[size];
        }
    };
}

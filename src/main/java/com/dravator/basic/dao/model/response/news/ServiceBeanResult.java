/*
 * Wraps a list of ServiceBean on top of the BaseResponse fields and carries both across a Parcel.
 * The base part is written and read first, then the list follows as a typed list whose elements
 * are rebuilt through ServiceBean.CREATOR.
 */
package com.dravator.basic.dao.model.response.news;

import android.os.Parcel;
import android.os.Parcelable;

import com.dravator.basic.common.base.BaseResponse;
import com.dravator.basic.dao.model.response.user.ServiceBean;

import java.util.List;

public class ServiceBeanResult extends BaseResponse {
    /**
     * getList and setList hand over this reference itself, with no copy.
     */
    private List<ServiceBean> list;

    public List<ServiceBean> getList() {
        return list;
    }

    public void setList(List<ServiceBean> list) {
        this.list = list;
    }

    public ServiceBeanResult() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void readFromParcel(Parcel source) {
        super.readFromParcel(source);
        // createTypedArrayList returns a new ArrayList of newly built elements. If a null list was
        // written, it returns null, because writeTypedList records null as a length of -1.
        this.list = source.createTypedArrayList(ServiceBean.CREATOR);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeTypedList(this.list);
    }

    public ServiceBeanResult(Parcel in) {
        super(in);
        this.list = in.createTypedArrayList(ServiceBean.CREATOR);
    }

    public static final Parcelable.Creator<ServiceBeanResult> CREATOR = new Parcelable.Creator<ServiceBeanResult>() {
        @Override
        public ServiceBeanResult createFromParcel(Parcel source) {
            return new ServiceBeanResult(source);
        }

        @Override
        public ServiceBeanResult[] newArray(int size) {
            return new ServiceBeanResult[size];
        }
    };
}

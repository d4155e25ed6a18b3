/*
 * Wraps a list of CqljPolicyBean entries on top of BaseListResponse and parcels them after the
 * base part.
 */
package com.dravator.basic.dao.model.response.news;

import android.os.Parcel;
import android.os.Parcelable;

import com.dravator.basic.common.base.BaseListResponse;

import java.util.List;

public class CqljPolicyListResp extends BaseListResponse {
    List<CqljPolicyBean> list;

    public List<CqljPolicyBean> getList() {
        return list;
    }

    public void setList(List<CqljPolicyBean> list) {
        this.list = list;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        // writeTypedList writes -1 for a null list, and createTypedArrayList reads that back as
        // null.
        dest.writeTypedList(this.list);
    }

    @Override
    public void readFromParcel(Parcel source) {
        // Calls the base readFromParcel first, so the Parcel position sits just after the base
        // fields before the list is read; this matches writeToParcel, which writes the base part
        // first.
        super.readFromParcel(source);
        this.list = source.createTypedArrayList(CqljPolicyBean.CREATOR);
    }

    public CqljPolicyListResp() {
    }

    public CqljPolicyListResp(Parcel in) {
        super(in);
        this.list = in.createTypedArrayList(CqljPolicyBean.CREATOR);
    }

    public static final Parcelable.Creator<CqljPolicyListResp> CREATOR = new Parcelable.Creator<CqljPolicyListResp>() {
        @Override
        public CqljPolicyListResp createFromParcel(Parcel source) {
            return new CqljPolicyListResp(source);
        }

        @Override
        public CqljPolicyListResp[] newArray(int size) {
            return new CqljPolicyListResp[size];
        }
    };
}

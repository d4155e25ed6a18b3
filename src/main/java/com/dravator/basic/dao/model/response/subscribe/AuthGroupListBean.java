/*
 * Wraps a list of MediaInfoGroupsBean in a BaseResponse and makes it parcelable. Base-class fields
 * are written first and the list after them, and the Parcel constructor reads them back in that
 * order.
 */
package com.dravator.basic.dao.model.response.subscribe;

import android.os.Parcel;
import android.os.Parcelable;

import com.dravator.basic.common.base.BaseResponse;

import java.util.List;

public class AuthGroupListBean extends BaseResponse {

    /**
     * list : []
     */

    private List<MediaInfoGroupsBean> list;

    public List<MediaInfoGroupsBean> getList() {
        return list;
    }

    public void setList(List<MediaInfoGroupsBean> list) {
        this.list = list;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeTypedList(this.list);
    }

    public AuthGroupListBean() {
    }

    public AuthGroupListBean(Parcel in) {
        super(in);
        // Read with MediaInfoGroupsBean.CREATOR because writeTypedList stored the elements without
        // class names; a null list comes back as null.
        this.list = in.createTypedArrayList(MediaInfoGroupsBean.CREATOR);
    }

    public static final Parcelable.Creator<AuthGroupListBean> CREATOR = new Parcelable.Creator<AuthGroupListBean>() {
        @Override
        public AuthGroupListBean createFromParcel(Parcel source) {
            return new AuthGroupListBean(source);
        }

        @Override
        public AuthGroupListBean[] newArray(int size) {
            return new AuthGroupListBean[size];
        }
    };
}

/*
 * Wraps a list of QueryMessageByMediaListBean items on top of BaseListResponse's fields so the
 * whole response can be passed as a Parcelable.
 */
package com.dravator.basic.dao.model.response.subscribe;

import android.os.Parcel;
import android.os.Parcelable;

import com.dravator.basic.common.base.BaseListResponse;

import java.util.List;

public class QueryMessageByMediaBean extends BaseListResponse {

    private List<QueryMessageByMediaListBean> list;

    public QueryMessageByMediaBean() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public List<QueryMessageByMediaListBean> getList() {
        return list;
    }

    public void setList(List<QueryMessageByMediaListBean> list) {
        this.list = list;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        // The list is written after the base fields. The constructor reads it back with
        // QueryMessageByMediaListBean.CREATOR at the same position, so the super calls must stay
        // first in both methods. A null list restores as null.
        dest.writeTypedList(this.list);
    }

    public QueryMessageByMediaBean(Parcel in) {
        super(in);
        this.list = in.createTypedArrayList(QueryMessageByMediaListBean.CREATOR);
    }

    public static final Parcelable.Creator<QueryMessageByMediaBean> CREATOR = new Parcelable.Creator<QueryMessageByMediaBean>() {
        @Override
        public QueryMessageByMediaBean createFromParcel(Parcel source) {
            return new QueryMessageByMediaBean(source);
        }

        @Override
        public QueryMessageByMediaBean[] newArray(int size) {
            return new QueryMessageByMediaBean[size];
        }
    };
}

/*
 * Carries a list of SubscribeQABean entries on top of BaseListResponse's fields and makes the
 * whole response Parcelable.
 */
package com.dravator.basic.dao.model.response.subscribe;

import android.os.Parcel;
import android.os.Parcelable;

import com.dravator.basic.common.base.BaseListResponse;

import java.util.List;

public class QueryQuestionByCodeBean extends BaseListResponse {

    private List<SubscribeQABean> list;

    public QueryQuestionByCodeBean() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public List<SubscribeQABean> getList() {
        return list;
    }

    public void setList(List<SubscribeQABean> list) {
        this.list = list;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeTypedList(this.list);
    }

    public QueryQuestionByCodeBean(Parcel in) {
        super(in);
        // Rebuilds the list with SubscribeQABean.CREATOR only after super(in) has consumed the
        // base fields. This matches writeToParcel, which writes the base fields and then the list.
        // A list written as null is restored as null.
        this.list = in.createTypedArrayList(SubscribeQABean.CREATOR);
    }

    public static final Parcelable.Creator<QueryQuestionByCodeBean> CREATOR = new Parcelable.Creator<QueryQuestionByCodeBean>() {
        @Override
        public QueryQuestionByCodeBean createFromParcel(Parcel source) {
            return new QueryQuestionByCodeBean(source);
        }

        @Override
        public QueryQuestionByCodeBean[] newArray(int size) {
            return new QueryQuestionByCodeBean[size];
        }
    };
}

/*
 * Adds a page of SubscribeBean items and a page size to the shared list response base. Both are
 * parcelled after the base fields: first the list, then the int.
 */
package com.dravator.basic.dao.model.response.subscribe;

import android.os.Parcel;
import android.os.Parcelable;
import com.dravator.basic.common.base.BaseListResponse;
import java.util.ArrayList;
import java.util.List;

/**
 * Answer of the subscribe recommend list request.
 */
public class SubscribeRecommendListResult extends BaseListResponse {

    private List<SubscribeBean> list;
    private int pageSize;

    public SubscribeRecommendListResult() {
    }

    public List<SubscribeBean> getList() {
        return list;
    }

    public void setList(List<SubscribeBean> list) {
        this.list = list;
    }

    public int getPageSize() {
        return pageSize;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        // writeTypedList writes the count and then each element through SubscribeBean's own
        // writeToParcel. A null list is recorded as count -1, and createTypedArrayList turns that
        // back into null rather than an empty list.
        dest.writeTypedList(this.list);
        dest.writeInt(this.pageSize);
    }

    protected SubscribeRecommendListResult(Parcel in) {
        super(in);
        this.list = in.createTypedArrayList(SubscribeBean.CREATOR);
        // Read after the list, in the same position writeToParcel used.
        this.pageSize = in.readInt();
    }

    public static final Creator<SubscribeRecommendListResult> CREATOR = new Creator<SubscribeRecommendListResult>() {
        @Override
        public SubscribeRecommendListResult createFromParcel(Parcel source) {
            return new SubscribeRecommendListResult(source);
        }

        @Override
        public SubscribeRecommendListResult[] newArray(int size) {
            return new SubscribeRecommendListResult[size];
        }
    };
}

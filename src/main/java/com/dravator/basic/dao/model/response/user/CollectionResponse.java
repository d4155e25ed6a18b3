/*
 * Adds a list of CollectionBean items to the shared list response base and parcels it after the
 * base fields.
 */
package com.dravator.basic.dao.model.response.user;

import android.os.Parcel;
import android.os.Parcelable;
import com.dravator.basic.common.base.BaseListResponse;
import java.util.ArrayList;
import java.util.List;

/**
 * Answer of the collection request.
 */
public class CollectionResponse extends BaseListResponse {

    private List<CollectionBean> list;

    public CollectionResponse() {
    }

    public List<CollectionBean> getList() {
        return list;
    }

    public void setList(List<CollectionBean> list) {
        this.list = list;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        // writeTypedList writes the count and then each item through CollectionBean's own
        // writeToParcel. A null list is written as -1 and createTypedArrayList rebuilds it as
        // null, so readers must handle both null and empty.
        dest.writeTypedList(this.list);
    }

    protected CollectionResponse(Parcel in) {
        super(in);
        // CollectionBean.CREATOR is called once per element to rebuild each item.
        this.list = in.createTypedArrayList(CollectionBean.CREATOR);
    }

    public static final Creator<CollectionResponse> CREATOR = new Creator<CollectionResponse>() {
        @Override
        public CollectionResponse createFromParcel(Parcel source) {
            return new CollectionResponse(source);
        }

        @Override
        public CollectionResponse[] newArray(int size) {
            return new CollectionResponse[size];
        }
    };
}

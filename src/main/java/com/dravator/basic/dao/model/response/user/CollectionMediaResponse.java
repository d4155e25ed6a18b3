/*
 * Wraps a list of CollectionMediaBean items on top of the base response's fields and carries both
 * through an Android Parcel, base part first, then the list.
 */
package com.dravator.basic.dao.model.response.user;

import android.os.Parcel;
import android.os.Parcelable;

import com.dravator.basic.common.base.BaseResponse;

import java.util.ArrayList;

public class CollectionMediaResponse extends BaseResponse {

    private ArrayList<CollectionMediaBean> list;

    public ArrayList<CollectionMediaBean> getList() {
        return list;
    }

    public void setList(ArrayList<CollectionMediaBean> list) {
        this.list = list;
    }


    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        // writeTypedList writes the count and then each item. A null list is written as -1, which
        // createTypedArrayList reads back as null, so an absent list stays null after the round
        // trip rather than becoming empty.
        dest.writeTypedList(this.list);
    }

    public CollectionMediaResponse() {
    }

    public CollectionMediaResponse(Parcel in) {
        super(in);
        // Reads the list only after super(in) has consumed the base fields, matching the write
        // order above.
        this.list = in.createTypedArrayList(CollectionMediaBean.CREATOR);
    }

    public static final Parcelable.Creator<CollectionMediaResponse> CREATOR = new Parcelable.Creator<CollectionMediaResponse>() {
        @Override
        public CollectionMediaResponse createFromParcel(Parcel source) {
            return new CollectionMediaResponse(source);
        }

        @Override
        public CollectionMediaResponse[] newArray(int size) {
            return new CollectionMediaResponse[size];
        }
    };
}

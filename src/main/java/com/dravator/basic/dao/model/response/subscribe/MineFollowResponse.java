/*
 * Wraps a list of follow entries on top of BaseResponse's shared fields and makes the whole result
 * Parcelable. The base fields are written and read first and the list second, so the super calls
 * must stay ahead of the list in both directions.
 */
package com.dravator.basic.dao.model.response.subscribe;

import android.os.Parcel;
import android.os.Parcelable;

import com.dravator.basic.common.base.BaseResponse;

import java.util.ArrayList;

public class MineFollowResponse extends BaseResponse {
    private ArrayList<MineFollowBean> list;

    public MineFollowResponse() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public ArrayList<MineFollowBean> getList() {
        return list;
    }

    public void setList(ArrayList<MineFollowBean> list) {
        this.list = list;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        // writeTypedList stores the element count and then each bean through its own
        // writeToParcel. A null list is written as a marker that reads back as null.
        dest.writeTypedList(this.list);
    }

    public MineFollowResponse(Parcel in) {
        super(in);
        this.list = in.createTypedArrayList(MineFollowBean.CREATOR);
    }

    public static final Parcelable.Creator<MineFollowResponse> CREATOR = new Parcelable.Creator<MineFollowResponse>() {
        @Override
        public MineFollowResponse createFromParcel(Parcel source) {
            return new MineFollowResponse(source);
        }

        @Override
        public MineFollowResponse[] newArray(int size) {
            return new MineFollowResponse[size];
        }
    };
}

/*
 * Carries a list of strings on top of the shared response state and flattens both into an Android
 * Parcel; writeToParcel writes the parent state and then the list, and the Parcel constructor,
 * reached through CREATOR, reads them back in that order.
 */
package com.dravator.basic.dao.model.response.uar;

import android.os.Parcel;
import android.os.Parcelable;

import com.dravator.basic.common.base.BaseResponse;

import java.util.List;

public class GetHotSearchListResponse extends BaseResponse {
    private List<String> list;

    public List<String> getList() {
        return list;
    }

    public void setList(List<String> list) {
        this.list = list;
    }


    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        // A null list is written as a -1 length, and createStringArrayList turns that back into
        // null, so null survives the round trip.
        dest.writeStringList(this.list);
    }

    public GetHotSearchListResponse() {
    }

    public GetHotSearchListResponse(Parcel in) {
        super(in);
        this.list = in.createStringArrayList();
    }

    public static final Parcelable.Creator<GetHotSearchListResponse> CREATOR = new Parcelable.Creator<GetHotSearchListResponse>() {
        @Override
        public GetHotSearchListResponse createFromParcel(Parcel source) {
            return new GetHotSearchListResponse(source);
        }

        @Override
        public GetHotSearchListResponse[] newArray(int size) {
            return new GetHotSearchListResponse[size];
        }
    };
}

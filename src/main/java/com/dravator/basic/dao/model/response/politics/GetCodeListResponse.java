/*
 * Wraps a list of CodeListBean items on top of the fields BaseResponse carries and moves both
 * through an Android Parcel. The Parcel constructor reads the base fields first and the list
 * second, mirroring writeToParcel, so the two methods must change together.
 */
package com.dravator.basic.dao.model.response.politics;

import android.os.Parcel;
import android.os.Parcelable;

import com.dravator.basic.common.base.BaseResponse;

import java.util.List;

public class GetCodeListResponse extends BaseResponse implements Parcelable {

    public GetCodeListResponse(Parcel in) {
        super(in);
        // A list written as null comes back null here, not empty, so callers of getList must still
        // check for null.
        list = in.createTypedArrayList(CodeListBean.CREATOR);
    }

    public static final Parcelable.Creator<GetCodeListResponse> CREATOR = new Parcelable.Creator<GetCodeListResponse>() {
        @Override
        public GetCodeListResponse createFromParcel(Parcel source) {
            return new GetCodeListResponse(source);
        }

        @Override
        public GetCodeListResponse[] newArray(int size) {
            return new GetCodeListResponse[size];
        }
    };
    private List<CodeListBean> list;

    public List<CodeListBean> getList() {
        return list;
    }

    public void setList(List<CodeListBean> list) {
        this.list = list;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeTypedList(list);
    }

    public GetCodeListResponse() {
    }
}

/*
 * Response bean holding a list of strings on top of the UarBaseResponse fields, parcelled base
 * first and then the list.
 */
package com.dravator.module_uar.bean.response;

import android.os.Parcel;

import java.util.List;

public class GetHotSearchListResponse extends UarBaseResponse {

    private List<String> list;

    public GetHotSearchListResponse() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public List<String> getList() {
        return list;
    }

    public void setList(List<String> list) {
        this.list = list;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        // writeStringList stores the size and then each string. A null list is stored as size -1,
        // which createStringArrayList turns back into null, while an empty list comes back as an
        // empty ArrayList.
        dest.writeStringList(this.list);
    }

    public GetHotSearchListResponse(Parcel in) {
        super(in);
        this.list = in.createStringArrayList();
    }

    public static final Creator<GetHotSearchListResponse> CREATOR = new Creator<GetHotSearchListResponse>() {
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

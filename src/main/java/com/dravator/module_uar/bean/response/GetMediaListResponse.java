/*
 * Response bean holding a list of MediaBean items on top of the UarBaseResponse fields. The base
 * fields go into the Parcel first, then the list.
 */
package com.dravator.module_uar.bean.response;

import android.os.Parcel;

import java.util.List;

public class GetMediaListResponse extends UarBaseResponse {

    private List<MediaBean> list;

    public GetMediaListResponse() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public List<MediaBean> getList() {
        return list;
    }

    public void setList(List<MediaBean> list) {
        this.list = list;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        // Each element is written with MediaBean's own writeToParcel and no class name, so reading
        // needs MediaBean.CREATOR, as the constructor passes it. A null list round-trips as null.
        dest.writeTypedList(this.list);
    }

    public GetMediaListResponse(Parcel in) {
        super(in);
        this.list = in.createTypedArrayList(MediaBean.CREATOR);
    }

    public static final Creator<GetMediaListResponse> CREATOR = new Creator<GetMediaListResponse>() {
        @Override
        public GetMediaListResponse createFromParcel(Parcel source) {
            return new GetMediaListResponse(source);
        }

        @Override
        public GetMediaListResponse[] newArray(int size) {
            return new GetMediaListResponse[size];
        }
    };
}

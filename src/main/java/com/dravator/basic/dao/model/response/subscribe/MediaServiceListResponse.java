/*
 * Holds a list of MediaServiceBean items from a response and parcels it as a typed list after the
 * base part. MediaServiceBean.CREATOR rebuilds each element. The getter never hands out null.
 */
package com.dravator.basic.dao.model.response.subscribe;

import android.os.Parcel;
import android.os.Parcelable;

import com.dravator.basic.common.base.BaseResponse;
import com.dravator.basic.dao.model.response.user.MediaServiceBean;

import java.util.ArrayList;
import java.util.List;

public class MediaServiceListResponse extends BaseResponse {

    private List<MediaServiceBean> list;

    public MediaServiceListResponse() {
    }

    public List<MediaServiceBean> getList() {
        // A null list yields a new empty ArrayList on every call. That list is not stored, so
        // items added to it are lost while the field stays null; use setList to keep a list.
        return list == null ? new ArrayList<>() : list;
    }

    public void setList(List<MediaServiceBean> list) {
        this.list = list;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeTypedList(this.list);
    }

    public MediaServiceListResponse(Parcel in) {
        super(in);
        // createTypedArrayList returns null when a null list was written, and getList then
        // replaces it with an empty list.
        this.list = in.createTypedArrayList(MediaServiceBean.CREATOR);
    }

    public static final Parcelable.Creator<MediaServiceListResponse> CREATOR = new Parcelable.Creator<MediaServiceListResponse>() {
        @Override
        public MediaServiceListResponse createFromParcel(Parcel source) {
            return new MediaServiceListResponse(source);
        }

        @Override
        public MediaServiceListResponse[] newArray(int size) {
            return new MediaServiceListResponse[size];
        }
    };
}

/*
 * Wraps one page of DrawDetailBean records and a boolean flag on top of BaseResponse, and parcels
 * them after the parent's part. The flag travels as a single byte and the list as a typed list,
 * read back through DrawDetailBean.CREATOR in the same order.
 */
package com.dravator.basic.dao.model.response.user;

import android.os.Parcel;
import android.os.Parcelable;

import com.dravator.basic.common.base.BaseResponse;

import java.util.List;

public class DrawListResponse extends BaseResponse {
    private boolean nextPag;
    private List<DrawDetailBean> list;

    public boolean isNextPage() {
        return nextPag;
    }

    public void setNextPage(boolean nextPage) {
        this.nextPag = nextPage;
    }

    public List<DrawDetailBean> getList() {
        return list;
    }

    public void setList(List<DrawDetailBean> list) {
        this.list = list;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        // true is written as byte 1 and false as byte 0; on reading, any non-zero byte counts as
        // true.
        dest.writeByte(this.nextPag ? (byte) 1 : (byte) 0);
        // A null list is written as a count of -1 and comes back as null, not as an empty list.
        dest.writeTypedList(this.list);
    }

    public DrawListResponse() {
    }

    public DrawListResponse(Parcel in) {
        super(in);
        this.nextPag = in.readByte() != 0;
        this.list = in.createTypedArrayList(DrawDetailBean.CREATOR);
    }

    public static final Parcelable.Creator<DrawListResponse> CREATOR = new Parcelable.Creator<DrawListResponse>() {
        @Override
        public DrawListResponse createFromParcel(Parcel source) {
            return new DrawListResponse(source);
        }

        @Override
        public DrawListResponse[] newArray(int size) {
            return new DrawListResponse[size];
        }
    };
}

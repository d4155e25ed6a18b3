/*
 * Holds one page of CashRewardBean records plus a flag for whether another page follows. Both are
 * parcelled after the base response fields, and the Parcel constructor reads them back in the same
 * order.
 */
package com.dravator.basic.dao.model.response.user;

import android.os.Parcel;
import android.os.Parcelable;

import com.dravator.basic.common.base.BaseResponse;

import java.util.List;

public class CashRewardListResponse extends BaseResponse {

    private boolean nextPage;
    private List<CashRewardBean> list;

    public CashRewardListResponse() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public List<CashRewardBean> getList() {
        return list;
    }

    public boolean isNextPage() {
        return nextPage;
    }

    public void setList(List<CashRewardBean> list) {
        this.list = list;
    }

    public void setNextPage(boolean nextPage) {
        this.nextPage = nextPage;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        // The boolean is stored as byte 1 or 0, and the constructor reads any non-zero byte back
        // as true.
        dest.writeByte(this.nextPage ? (byte) 1 : (byte) 0);
        // writeTypedList writes each element through its own writeToParcel without a class name,
        // so reading needs CashRewardBean.CREATOR explicitly.
        dest.writeTypedList(this.list);
    }

    public CashRewardListResponse(Parcel in) {
        super(in);
        // The flag must be read before the list because it was written first.
        this.nextPage = in.readByte() != 0;
        this.list = in.createTypedArrayList(CashRewardBean.CREATOR);
    }

    public static final Parcelable.Creator<CashRewardListResponse> CREATOR = new Parcelable.Creator<CashRewardListResponse>() {
        @Override
        public CashRewardListResponse createFromParcel(Parcel source) {
            return new CashRewardListResponse(source);
        }

        @Override
        public CashRewardListResponse[] newArray(int size) {
            return new CashRewardListResponse[size];
        }
    };
}

/*
 * Holds one page of CoinRecordBean records plus a flag for whether another page follows. Both are
 * parcelled after the base response fields, and the Parcel constructor reads them back in the same
 * order.
 */
package com.dravator.basic.dao.model.response.user;

import android.os.Parcel;
import android.os.Parcelable;

import com.dravator.basic.common.base.BaseResponse;

import java.util.List;

public class CoinRecordListResponse extends BaseResponse {

    /**
     * The field is named nextPag while its accessors are isNextPage and setNextPage, so code that
     * reads fields by name through reflection sees nextPag.
     */
    private boolean nextPag;
    private List<CoinRecordBean> list;

    public CoinRecordListResponse() {
    }



    @Override
    public int describeContents() {
        return 0;
    }

    public List<CoinRecordBean> getList() {
        return list;
    }

    public boolean isNextPage() {
        return nextPag;
    }

    public void setList(List<CoinRecordBean> list) {
        this.list = list;
    }

    public void setNextPage(boolean nextPage) {
        this.nextPag = nextPage;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        // The boolean is stored as byte 1 or 0, and the constructor reads any non-zero byte back
        // as true.
        dest.writeByte(this.nextPag ? (byte) 1 : (byte) 0);
        // Elements are written without class names, so the constructor must pass
        // CoinRecordBean.CREATOR to rebuild them, and it must do so after reading the flag byte.
        dest.writeTypedList(this.list);
    }

    public CoinRecordListResponse(Parcel in) {
        super(in);
        this.nextPag = in.readByte() != 0;
        this.list = in.createTypedArrayList(CoinRecordBean.CREATOR);
    }

    public static final Parcelable.Creator<CoinRecordListResponse> CREATOR = new Parcelable.Creator<CoinRecordListResponse>() {
        @Override
        public CoinRecordListResponse createFromParcel(Parcel source) {
            return new CoinRecordListResponse(source);
        }

        @Override
        public CoinRecordListResponse[] newArray(int size) {
            return new CoinRecordListResponse[size];
        }
    };
}

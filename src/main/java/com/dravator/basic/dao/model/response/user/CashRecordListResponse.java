/*
 * Holds one page of CashRecordBean records and a nextPage boolean, on top of the BaseResponse
 * fields. Parcelling writes the base fields, then nextPage, then the list, and the Parcel
 * constructor reads them in that same order.
 */
package com.dravator.basic.dao.model.response.user;

import android.os.Parcel;

import com.dravator.basic.common.base.BaseResponse;

import java.util.List;

/**
 * Description 消费扣费记录列表
 */

public class CashRecordListResponse extends BaseResponse {

    private List<CashRecordBean> list;
    private boolean nextPage;

    public List<CashRecordBean> getList() {
        return list;
    }

    public boolean isNextPage() {
        return nextPage;
    }

    public void setList(List<CashRecordBean> list) {
        this.list = list;
    }

    public void setNextPage(boolean nextPage) {
        this.nextPage = nextPage;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        // The flag is stored as a single byte, 1 for true and 0 for false; the reader treats any
        // non-zero byte as true.
        dest.writeByte(this.nextPage ? (byte) 1 : (byte) 0);
        dest.writeTypedList(this.list);
    }

    public CashRecordListResponse() {
    }

    public CashRecordListResponse(Parcel in) {
        super(in);
        this.nextPage = in.readByte() != 0;
        // Each record is rebuilt through CashRecordBean.CREATOR, which also restores the
        // CreateTimeBean fields of each item.
        this.list = in.createTypedArrayList(CashRecordBean.CREATOR);
    }

    public static final Creator<CashRecordListResponse> CREATOR = new Creator<CashRecordListResponse>() {
        @Override
        public CashRecordListResponse createFromParcel(Parcel source) {
            return new CashRecordListResponse(source);
        }

        @Override
        public CashRecordListResponse[] newArray(int size) {
            return new CashRecordListResponse[size];
        }
    };
}

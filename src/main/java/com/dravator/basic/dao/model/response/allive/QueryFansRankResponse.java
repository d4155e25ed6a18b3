/*
 * List response carrying a page of FansRankBean entries, a next-page flag and three int totals. It
 * parcels the BaseListResponse state first, then the list, the flag and the totals. The Parcel
 * constructor reads them back in that order, using FansRankBean.CREATOR to rebuild the list.
 */
package com.dravator.basic.dao.model.response.allive;

import android.os.Parcel;
import android.os.Parcelable;

import com.dravator.basic.common.base.BaseListResponse;

import java.util.List;

public class QueryFansRankResponse extends BaseListResponse {

    /**
     * Read through isNextPag. In the parcel it is one byte, 1 for true and 0 for false.
     */
    private boolean nextPag;
    private int presentTotal;
    private int sendUserNum;
    private int totalPrice;
    private List<FansRankBean> list;

    public List<FansRankBean> getList() {
        return list;
    }

    public boolean isNextPag() {
        return nextPag;
    }

    public int getPresentTotal() {
        return presentTotal;
    }

    public int getSendUserNum() {
        return sendUserNum;
    }

    public int getTotalPrice() {
        return totalPrice;
    }

    public void setList(List<FansRankBean> list) {
        this.list = list;
    }

    public void setNextPag(boolean nextPag) {
        this.nextPag = nextPag;
    }

    public void setPresentTotal(int presentTotal) {
        this.presentTotal = presentTotal;
    }

    public void setSendUserNum(int sendUserNum) {
        this.sendUserNum = sendUserNum;
    }

    public void setTotalPrice(int totalPrice) {
        this.totalPrice = totalPrice;
    }


    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        // writeTypedList records the list size, or -1 for a null list, followed by each element.
        // createTypedArrayList in the constructor therefore gets back a list of the same length,
        // or null.
        dest.writeTypedList(this.list);
        dest.writeByte(this.nextPag ? (byte) 1 : (byte) 0);
        dest.writeInt(this.presentTotal);
        dest.writeInt(this.sendUserNum);
        dest.writeInt(this.totalPrice);
    }

    public static final Parcelable.Creator<QueryFansRankResponse> CREATOR = new Parcelable.Creator<QueryFansRankResponse>() {
        @Override
        public QueryFansRankResponse createFromParcel(Parcel source) {
            return new QueryFansRankResponse(source);
        }

        @Override
        public QueryFansRankResponse[] newArray(int size) {
            return new QueryFansRankResponse[size];
        }
    };

    public QueryFansRankResponse() {
    }

    public QueryFansRankResponse(Parcel in) {
        super(in);
        this.list = in.createTypedArrayList(FansRankBean.CREATOR);
        // Any nonzero byte counts as true, matching the 1 or 0 written by writeToParcel.
        this.nextPag = in.readByte() != 0;
        this.presentTotal = in.readInt();
        this.sendUserNum = in.readInt();
        this.totalPrice = in.readInt();
    }


}

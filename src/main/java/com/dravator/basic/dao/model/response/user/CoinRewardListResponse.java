/*
 * Wraps one page of coin reward entries plus a flag for whether another page follows, on top of
 * the shared BaseResponse data, and makes the whole page parcelable. Parent state is written and
 * read first, then the flag, then the list.
 */
package com.dravator.basic.dao.model.response.user;

import android.os.Parcel;
import android.os.Parcelable;

import com.dravator.basic.common.base.BaseResponse;

import java.util.List;

public class CoinRewardListResponse extends BaseResponse {



    private boolean nextPage;

    private List<CoinRewardBean> list;


    public List<CoinRewardBean> getList() {
        return list;
    }

    public boolean isNextPage() {
        return nextPage;
    }


    public void setList(List<CoinRewardBean> list) {
        this.list = list;
    }

    public void setNextPage(boolean nextPage) {
        this.nextPage = nextPage;
    }

    public CoinRewardListResponse() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        // The flag travels as one byte, with true written as 1 and false as 0; the reader treats
        // any non-zero byte as true.
        dest.writeByte(this.nextPage ? (byte) 1 : (byte) 0);
        dest.writeTypedList(this.list);
    }

    public CoinRewardListResponse(Parcel in) {
        super(in);
        this.nextPage = in.readByte() != 0;
        // Rebuilds each element through CoinRewardBean.CREATOR, matching writeTypedList, which
        // stores no class names; a null list is written as length -1 and comes back null, not
        // empty.
        this.list = in.createTypedArrayList(CoinRewardBean.CREATOR);
    }

    public static final Parcelable.Creator<CoinRewardListResponse> CREATOR = new Parcelable.Creator<CoinRewardListResponse>() {
        @Override
        public CoinRewardListResponse createFromParcel(Parcel source) {
            return new CoinRewardListResponse(source);
        }

        @Override
        public CoinRewardListResponse[] newArray(int size) {
            return new CoinRewardListResponse[size];
        }
    };
}

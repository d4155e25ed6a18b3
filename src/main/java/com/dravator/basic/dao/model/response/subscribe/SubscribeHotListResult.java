/*
 * Holds one page of MediaBean items, together with the page position and totals, on top of a
 * BaseResponse, and makes it Parcelable. writeToParcel writes the base part, then the six paging
 * ints, then the typed list. The Parcel constructor reads them back in that same order and
 * rebuilds each item through MediaBean.CREATOR.
 */
package com.dravator.basic.dao.model.response.subscribe;

import android.os.Parcel;
import android.os.Parcelable;

import com.dravator.basic.common.base.BaseResponse;

import java.util.List;

public class SubscribeHotListResult extends BaseResponse {

    private int navigateFirstPage;
    private int navigateLastPage;
    private int pageNum;
    private int pageSize;
    private int pages;
    private int total;
    /**
     * Each element goes out through its own writeToParcel and comes back through
     * MediaBean.CREATOR, so the element writer and that creator must agree on field order.
     */
    private List<MediaBean> list;


    public SubscribeHotListResult() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flag) {
        super.writeToParcel(dest, flag);
        dest.writeInt(this.navigateFirstPage);
        dest.writeInt(this.navigateLastPage);
        dest.writeInt(this.pageNum);
        dest.writeInt(this.pageSize);
        dest.writeInt(this.pages);
        dest.writeInt(this.total);
        dest.writeTypedList(this.list);
    }

    public SubscribeHotListResult(Parcel in) {
        super(in);
        this.navigateFirstPage = in.readInt();
        this.navigateLastPage = in.readInt();
        this.pageNum = in.readInt();
        this.pageSize = in.readInt();
        this.pages = in.readInt();
        this.total = in.readInt();
        this.list = in.createTypedArrayList(MediaBean.CREATOR);
    }

    public static final Parcelable.Creator<SubscribeHotListResult> CREATOR = new Parcelable.Creator<SubscribeHotListResult>() {
        @Override
        public SubscribeHotListResult createFromParcel(Parcel source) {
            return new SubscribeHotListResult(source);
        }

        @Override
        public SubscribeHotListResult[] newArray(int size) {
            return new SubscribeHotListResult[size];
        }
    };
}

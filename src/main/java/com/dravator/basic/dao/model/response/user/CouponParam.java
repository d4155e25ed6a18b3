/*
 * Holds the paging values and a status filter for a coupon list query, and parcels them as three
 * ints. CREATOR rebuilds instances through the Parcel constructor, which reads the ints in the
 * same order they were written.
 */
package com.dravator.basic.dao.model.response.user;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * One coupon param item.
 */
public class CouponParam implements Parcelable {

    /**
     * Zero by default, as is pageNum; the class applies no minimum or range check, so callers set
     * both before sending the query.
     */
    private int pageSize;
    private int pageNum;
    /** Which coupons: 0 those still to use. */
    private int status;

    public CouponParam() {
    }

    public int getPageSize() {
        return pageSize;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    public int getPageNum() {
        return pageNum;
    }

    public void setPageNum(int pageNum) {
        this.pageNum = pageNum;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The order is pageSize, pageNum, status. Since all three are ints, a mismatch with the
        // read order in the constructor would not fail; it would quietly swap the values between
        // fields.
        dest.writeInt(this.pageSize);
        dest.writeInt(this.pageNum);
        dest.writeInt(this.status);
    }

    protected CouponParam(Parcel in) {
        this.pageSize = in.readInt();
        this.pageNum = in.readInt();
        this.status = in.readInt();
    }

    public static final Creator<CouponParam> CREATOR = new Creator<CouponParam>() {
        @Override
        public CouponParam createFromParcel(Parcel source) {
            return new CouponParam(source);
        }

        @Override
        public CouponParam[] newArray(int size) {
            return new CouponParam[size];
        }
    };
}

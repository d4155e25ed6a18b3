/*
 * Adds a total count and an obj string to the shared response base. They are parcelled after the
 * base fields in that order.
 */
package com.dravator.basic.dao.model.response.user;

import android.os.Parcel;
import android.os.Parcelable;
import com.dravator.basic.common.base.BaseResponse;

/**
 * Answer of the coupon request.
 */
public class CouponResponse extends BaseResponse {

    /**
     * Defaults to 0 when not set.
     */
    private int total;
    private String obj;

    public CouponResponse() {
    }

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    public String getObj() {
        return obj;
    }

    public void setObj(String obj) {
        this.obj = obj;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        // total is written before obj and read back in the same order. An int and a string use
        // different layouts, so swapping the order would misread both fields and everything after
        // them.
        dest.writeInt(this.total);
        dest.writeString(this.obj);
    }

    protected CouponResponse(Parcel in) {
        super(in);
        this.total = in.readInt();
        this.obj = in.readString();
    }

    public static final Creator<CouponResponse> CREATOR = new Creator<CouponResponse>() {
        @Override
        public CouponResponse createFromParcel(Parcel source) {
            return new CouponResponse(source);
        }

        @Override
        public CouponResponse[] newArray(int size) {
            return new CouponResponse[size];
        }
    };
}

/*
 * Carries one order serial number. getMap adds it under "orderSn" to the inherited map after the
 * base call, and the Parcel form appends it after the base fields.
 */
package com.dravator.basic.dao.model.params.user;

import android.os.Parcel;
import android.os.Parcelable;

import com.dravator.basic.dao.model.params.BaseParam;

import java.util.HashMap;

public class OrderSnParams extends BaseParam {
    private String orderSn;

    public OrderSnParams() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public HashMap<String, String> getMap() {
        super.getMap();
        // The result of super.getMap() is ignored and the inherited map field is used. An orderSn
        // that was never set is put into the map as null.
        map.put("orderSn", orderSn);
        return map;
    }

    public String getOrderSn() {
        return orderSn;
    }

    public void setOrderSn(String orderSn) {
        this.orderSn = orderSn;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(orderSn);
    }

    /**
     * Reads back in write order: the base fields first, then orderSn.
     */
    public OrderSnParams(Parcel in) {
        super(in);
        this.orderSn = in.readString();
    }

    /**
     * Rebuilds instances through the Parcel constructor, so the orderSn set by the sender survives
     * the trip.
     */
    public static final Parcelable.Creator<OrderSnParams> CREATOR = new Parcelable.Creator<OrderSnParams>() {
        @Override
        public OrderSnParams createFromParcel(Parcel source) {
            return new OrderSnParams(source);
        }

        @Override
        public OrderSnParams[] newArray(int size) {
            return new OrderSnParams[size];
        }
    };
}

/*
 * Holds an order number and a pay type for a payment result query, parcels them after the parent's
 * data and adds them to the request map. The two fields are public and can also be set directly;
 * only payTypeEnum has accessors.
 */
package com.dravator.basic.dao.model.params.user;

import android.os.Parcel;
import android.os.Parcelable;

import com.dravator.basic.dao.model.params.BaseParam;

import java.util.HashMap;

public class CheckPayResultParams extends BaseParam {
    public String orderNo;
    public String payTypeEnum;
    public CheckPayResultParams() {
    }

    @Override
    public int describeContents() {
        return 0;
    }


    @Override
    public HashMap<String, String> getMap() {
        super.getMap();
        // The order number goes out under the key orderSn, not orderNo; the key here, not the
        // field name, is what the map carries.
        map.put("orderSn", orderNo);
        map.put("payTypeEnum", payTypeEnum);
        return map;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(this.orderNo);
        dest.writeString(this.payTypeEnum);
    }

    public CheckPayResultParams(Parcel in) {
        super(in);
        // Reads orderNo then payTypeEnum, matching the write order.
        this.orderNo = in.readString();
        this.payTypeEnum = in.readString();
    }

    public String getPayTypeEnum() {
        return payTypeEnum;
    }

    public void setPayTypeEnum(String payTypeEnum) {
        this.payTypeEnum = payTypeEnum;
    }

    public static final Parcelable.Creator<CheckPayResultParams> CREATOR = new Parcelable.Creator<CheckPayResultParams>() {
        @Override
        public CheckPayResultParams createFromParcel(Parcel source) {
            return new CheckPayResultParams(source);
        }

        @Override
        public CheckPayResultParams[] newArray(int size) {
            return new CheckPayResultParams[size];
        }
    };
}

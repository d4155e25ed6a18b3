/*
 * List response holding a single ShopBean as data, parcelled after the BaseListResponse fields.
 */
package com.dravator.basic.dao.model.response.allive;

import android.os.Parcel;
import android.os.Parcelable;

import com.dravator.basic.common.base.BaseListResponse;

public class SelectShopResponse extends BaseListResponse {

    private ShopBean data;

    public ShopBean getData() {
        return data;
    }

    public void setData(ShopBean data) {
        this.data = data;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        // writeParcelable stores the object's class name before its contents, so the reader needs
        // a class loader that can find ShopBean. A null data value is written as a null marker and
        // read back as null.
        dest.writeParcelable(this.data, flags);
    }

    public SelectShopResponse() {
    }

    public SelectShopResponse(Parcel in) {
        super(in);
        this.data = in.readParcelable(ShopBean.class.getClassLoader());
    }

    public static final Parcelable.Creator<SelectShopResponse> CREATOR = new Parcelable.Creator<SelectShopResponse>() {
        @Override
        public SelectShopResponse createFromParcel(Parcel source) {
            return new SelectShopResponse(source);
        }

        @Override
        public SelectShopResponse[] newArray(int size) {
            return new SelectShopResponse[size];
        }
    };
}

/*
 * Extends the list-response base with a list of strings and passes that list through a Parcel
 * after the base class's fields, in the order the Parcel constructor reads it back.
 */
package com.dravator.basic.dao.model.response.allive;

import android.os.Parcel;
import android.os.Parcelable;
import com.dravator.basic.common.base.BaseListResponse;
import java.util.ArrayList;
import java.util.List;

/**
 * Answer of the shop list request.
 */
public class ShopListResponse extends BaseListResponse {

    private List<String> list;

    public ShopListResponse() {
    }

    public List<String> getList() {
        return list;
    }

    public void setList(List<String> list) {
        this.list = list;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        // writeStringList pairs with createStringArrayList in the constructor. A null list comes
        // back null, and a filled list comes back as a new ArrayList with the same strings in the
        // same order.
        dest.writeStringList(this.list);
    }

    protected ShopListResponse(Parcel in) {
        super(in);
        this.list = in.createStringArrayList();
    }

    public static final Creator<ShopListResponse> CREATOR = new Creator<ShopListResponse>() {
        @Override
        public ShopListResponse createFromParcel(Parcel source) {
            return new ShopListResponse(source);
        }

        @Override
        public ShopListResponse[] newArray(int size) {
            return new ShopListResponse[size];
        }
    };
}

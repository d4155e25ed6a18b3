/*
 * Wraps a list of AccountDetailBean entries over the shared list-response state and moves both
 * through an Android Parcel, parent state first and then the typed list, with CREATOR reading them
 * back in that order.
 */
package com.dravator.basic.dao.model.response.user;

import android.os.Parcel;
import android.os.Parcelable;

import com.dravator.basic.common.base.BaseListResponse;

import java.util.List;

public class AccountDetailListResponse extends BaseListResponse{
    private List<AccountDetailBean> list;

    public AccountDetailListResponse() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public List<AccountDetailBean> getList() {
        return list;
    }

    public void setList(List<AccountDetailBean> list) {
        this.list = list;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        // Writes the list length and then each element through its own writeToParcel; a null list
        // is written as -1 and comes back as null.
        dest.writeTypedList(this.list);
    }

    public AccountDetailListResponse(Parcel in) {
        super(in);
        // Passing AccountDetailBean.CREATOR lets each element be rebuilt by its own Parcel
        // constructor.
        this.list = in.createTypedArrayList(AccountDetailBean.CREATOR);
    }

    public static final Parcelable.Creator<AccountDetailListResponse> CREATOR = new Parcelable.Creator<AccountDetailListResponse>() {
        @Override
        public AccountDetailListResponse createFromParcel(Parcel source) {
            return new AccountDetailListResponse(source);
        }

        @Override
        public AccountDetailListResponse[] newArray(int size) {
            return new AccountDetailListResponse[size];
        }
    };
}

/*
 * Holds a balance string, an array of goods operate type codes and a pay type code, and parcels
 * them without any base class. The parcel order differs from the declaration order: it is payType,
 * balance, goodsOperateTypes, and the Parcel constructor, declared first, reads in exactly that
 * order.
 */
package com.dravator.basic.dao.model.response.user;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

public class CardListBean implements Parcelable {
    private String balance;
    private int[] goodsOperateTypes;
    private int payType;

    public CardListBean(Parcel in) {
        this.payType = in.readInt();
        this.balance = in.readString();
        // createIntArray reads the length written by writeIntArray and returns a new array; a null
        // array, written as a negative length, comes back as null.
        this.goodsOperateTypes = in.createIntArray();
    }

    public static final Creator<CardListBean> CREATOR = new Creator<CardListBean>() {
        @Override
        public CardListBean createFromParcel(Parcel in) {
            return new CardListBean(in);
        }

        @Override
        public CardListBean[] newArray(int size) {
            return new CardListBean[size];
        }
    };

    public String getBalance() {
        return balance;
    }

    /**
     * Returns the stored array itself, so callers that change its elements change this bean.
     */
    public int[] getGoodsOperateTypes() {
        return goodsOperateTypes;
    }

    public int getPayType() {
        return payType;
    }

    public void setBalance(String balance) {
        this.balance = balance;
    }

    public void setGoodsOperateTypes(int[] goodsOperateTypes) {
        this.goodsOperateTypes = goodsOperateTypes;
    }

    public void setPayType(int payType) {
        this.payType = payType;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(@NonNull Parcel dest, int flags) {
        dest.writeInt(this.payType);
        dest.writeString(this.balance);
        dest.writeIntArray(this.goodsOperateTypes);
    }
}

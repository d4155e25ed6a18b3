/*
 * Carries balance, coin and cash-out figures over the shared response state and flattens them to
 * an Android Parcel. writeToParcel writes the parent state first and then nine values in a fixed
 * mix of doubles and ints, and the Parcel constructor, reached through CREATOR, reads them back in
 * that same order. The class only stores values; no conversion between coins and money is computed
 * here.
 */
package com.dravator.basic.dao.model.response.user;

import android.os.Parcel;
import android.os.Parcelable;

import com.dravator.basic.common.base.BaseResponse;

public class AccountDetailResponse extends BaseResponse {
    private double balance ; //余额
    private int balanceCoin; //守约币
    /**
     * ratio and moneyRatio are plain ints set from outside; nothing here checks them for zero, so
     * a caller that divides by either must handle that case.
     */
    private int ratio	; //守约币与人民币的比例，比如5:1这个的值为5
    private int coin        ;//签到获得的守约币
    private double money       ;//签到获得的人民币
    private double coinToCashOut ;//守约币兑换提现多少
    private double cashOut     ;//红包额度 额度
    private int moneyRatio ; //人民币与守约币的比例，比如1:1这个的值为1
    private int  coinOut      ;//守约币可提现多少

    /**
     * Leaves every amount, count and ratio at 0.
     */
    public AccountDetailResponse() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public double getBalance() {
        return balance;
    }

    public int getBalanceCoin() {
        return balanceCoin;
    }

    public double getCashOut() {
        return cashOut;
    }

    public int getCoin() {
        return coin;
    }

    public int getCoinOut() {
        return coinOut;
    }

    public double getCoinToCashOut() {
        return coinToCashOut;
    }

    public double getMoney() {
        return money;
    }

    public int getMoneyRatio() {
        return moneyRatio;
    }

    public int getRatio() {
        return ratio;
    }

    public void setBalance(double balance) {
        this.balance = balance;
    }

    public void setBalanceCoin(int balanceCoin) {
        this.balanceCoin = balanceCoin;
    }

    public void setCashOut(double cashOut) {
        this.cashOut = cashOut;
    }

    public void setCoin(int coin) {
        this.coin = coin;
    }

    public void setCoinOut(int coinOut) {
        this.coinOut = coinOut;
    }

    public void setCoinToCashOut(double coinToCashOut) {
        this.coinToCashOut = coinToCashOut;
    }

    public void setMoney(double money) {
        this.money = money;
    }

    public void setMoneyRatio(int moneyRatio) {
        this.moneyRatio = moneyRatio;
    }

    public void setRatio(int ratio) {
        this.ratio = ratio;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        // Types must match between write and read, not just order: a double takes 8 bytes and an
        // int 4, so reading balance with readInt would consume half of the double and shift
        // balanceCoin and every later field.
        dest.writeDouble(this.balance);
        dest.writeInt(this.balanceCoin);
        dest.writeInt(this.ratio);
        dest.writeInt(this.coin);
        dest.writeDouble(this.money);
        dest.writeDouble(this.coinToCashOut);
        dest.writeDouble(this.cashOut);
        dest.writeInt(this.moneyRatio);
        dest.writeInt(this.coinOut);
    }

    /**
     * The read order mirrors writeToParcel, not the getter order; when a field is added, both
     * lists must change together.
     */
    public AccountDetailResponse(Parcel in) {
        super(in);
        this.balance = in.readDouble();
        this.balanceCoin = in.readInt();
        this.ratio = in.readInt();
        this.coin = in.readInt();
        this.money = in.readDouble();
        this.coinToCashOut = in.readDouble();
        this.cashOut = in.readDouble();
        this.moneyRatio = in.readInt();
        this.coinOut = in.readInt();
    }

    public static final Parcelable.Creator<AccountDetailResponse> CREATOR = new Parcelable.Creator<AccountDetailResponse>() {
        @Override
        public AccountDetailResponse createFromParcel(Parcel source) {
            return new AccountDetailResponse(source);
        }

        @Override
        public AccountDetailResponse[] newArray(int size) {
            return new AccountDetailResponse[size];
        }
    };
}

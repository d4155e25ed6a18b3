/*
 * Holds one user's profile and account data and carries it between Android components as a
 * Parcelable. The data covers identity strings, visitor and temporary flags, points, token type,
 * payment-account flags, cash and card balances, and a list of CardListBean entries. writeToParcel
 * flattens the fields into a Parcel in one fixed sequence, and the Parcel constructor, reached
 * through CREATOR, reads them back in that same sequence. Getters and setters read and write the
 * fields directly, with no checks or conversion, so an unset field keeps its Java default (0, 0L,
 * 0f or null).
 */
package com.dravator.basic.dao.model.response.user;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/**
 * Mutable and unsynchronized; any sharing of one instance across threads has to be guarded by the
 * caller.
 */
public class O2oUserInfoBean implements Parcelable {
    /**
     * Stored as a float, so a value such as 0.1 is only an approximation and sums of balances can
     * pick up rounding error.
     */
    private float cardAccountBalance;
    private long accountId;
    private String appId;
    private String cs;
    private String deliver;
    private String id;
    private int isTemporary;
    private int isVisitor;
    private String leessCode;
    private String lesseeId;
    private String name;
    private String phone;
    private int points;
    private String portrait;
    private String thirdId;
    private long timeStamp;
    private int tokenType;
    private String us;
    private String userSn;
    private String unionid;
    private String userType;

    /**
     * Written last with writeTypedList and rebuilt with CardListBean.CREATOR, so every element
     * must be a CardListBean that parcels itself. A null list is written as a null marker and
     * comes back as null. An empty list comes back as an empty ArrayList.
     */
    private List<CardListBean> cardAccountBalanceList;


    /**
     * 是否设置了支付密码，0:未设置，1：已设置
     */
    private int hasPaySecret;
    /**
     * 是否拥有现金账户，0：没有，1：有
     */
    private int hasCashAccount;
    /**
     * 是否拥有卡券账户，0：没有，1：有
     */
    private int hasCardAccount;
    /**
     * 现金账户余额
     */
    private float cashAccountBalance;



    /**
     * Returns 0 because no field holds a file descriptor or other special object.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The order of these writes is the wire format. A Parcel carries no field names, and the
     * constructor reads the same 26 values in the same order, so adding, removing or reordering a
     * write without the matching read shifts every later value. For example, swapping the writes
     * of timeStamp and accountId still reads two longs without error, but each value lands in the
     * other field. The sequence does not follow declaration order; it only has to match the reads.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeFloat(this.cardAccountBalance);
        dest.writeString(this.id);
        dest.writeString(this.thirdId);
        dest.writeString(this.userSn);
        dest.writeString(this.name);
        dest.writeString(this.portrait);
        dest.writeInt(this.isVisitor);
        dest.writeInt(this.points);
        dest.writeString(this.appId);
        dest.writeString(this.phone);
        dest.writeString(this.userType);
        dest.writeInt(this.isTemporary);
        dest.writeLong(this.timeStamp);
        dest.writeLong(this.accountId);
        dest.writeString(this.leessCode);
        dest.writeString(this.unionid);
        dest.writeString(this.lesseeId);
        dest.writeString(this.deliver);
        dest.writeInt(this.tokenType);
        dest.writeString(this.cs);
        dest.writeString(this.us);
        dest.writeInt(this.hasPaySecret);
        dest.writeInt(this.hasCashAccount);
        dest.writeInt(this.hasCardAccount);
        dest.writeFloat(this.cashAccountBalance);
        dest.writeTypedList(this.cardAccountBalanceList);
    }

    /**
     * Leaves every field at its default (numbers 0, strings and the list null) until setters fill
     * it.
     */
    public O2oUserInfoBean() {
    }

    /**
     * Consumes values in exactly the order writeToParcel produced them. A mismatch may not throw,
     * but it leaves later fields holding wrong values.
     */
    public O2oUserInfoBean(Parcel in) {
        this.cardAccountBalance = in.readFloat();
        this.id = in.readString();
        this.thirdId = in.readString();
        this.userSn = in.readString();
        this.name = in.readString();
        this.portrait = in.readString();
        this.isVisitor = in.readInt();
        this.points = in.readInt();
        this.appId = in.readString();
        this.phone = in.readString();
        this.userType = in.readString();
        this.isTemporary = in.readInt();
        this.timeStamp = in.readLong();
        this.accountId = in.readLong();
        this.leessCode = in.readString();
        this.unionid = in.readString();
        this.lesseeId = in.readString();
        this.deliver = in.readString();
        this.tokenType = in.readInt();
        this.cs = in.readString();
        this.us = in.readString();
        this.hasPaySecret = in.readInt();
        this.hasCashAccount = in.readInt();
        this.hasCardAccount = in.readInt();
        this.cashAccountBalance = in.readFloat();
        this.cardAccountBalanceList = in.createTypedArrayList(CardListBean.CREATOR);
    }

    /**
     * Android looks up this static field by the name CREATOR to rebuild instances when
     * unparceling; createFromParcel just delegates to the Parcel constructor.
     */
    public static final Creator<O2oUserInfoBean> CREATOR = new Creator<O2oUserInfoBean>() {
        @Override
        public O2oUserInfoBean createFromParcel(Parcel source) {
            return new O2oUserInfoBean(source);
        }

        @Override
        public O2oUserInfoBean[] newArray(int size) {
            // Returns an array of nulls of the requested length, as the Parcelable contract
            // expects for typed arrays.
            return new O2oUserInfoBean[size];
        }
    };

    public long getAccountId() {
        return accountId;
    }

    public String getAppId() {
        return appId;
    }

    public float getCardAccountBalance() {
        return cardAccountBalance;
    }

    /**
     * Returns the stored list reference itself, so changes the caller makes to it alter this
     * bean's state.
     */
    public List<CardListBean> getCardAccountBalanceList() {
        return cardAccountBalanceList;
    }

    public float getCashAccountBalance() {
        return cashAccountBalance;
    }

    public String getCs() {
        return cs;
    }

    public String getDeliver() {
        return deliver;
    }

    public int getHasCardAccount() {
        return hasCardAccount;
    }

    public int getHasCashAccount() {
        return hasCashAccount;
    }

    public int getHasPaySecret() {
        return hasPaySecret;
    }

    public String getId() {
        return id;
    }

    public int getIsTemporary() {
        return isTemporary;
    }

    public int getIsVisitor() {
        return isVisitor;
    }

    public String getLeessCode() {
        return leessCode;
    }

    public String getLesseeId() {
        return lesseeId;
    }

    public String getName() {
        return name;
    }

    public String getPhone() {
        return phone;
    }

    public int getPoints() {
        return points;
    }

    public String getPortrait() {
        return portrait;
    }

    public String getThirdId() {
        return thirdId;
    }

    public long getTimeStamp() {
        return timeStamp;
    }

    public int getTokenType() {
        return tokenType;
    }

    public String getUnionid() {
        return unionid;
    }

    public String getUs() {
        return us;
    }

    public String getUserSn() {
        return userSn;
    }

    public String getUserType() {
        return userType;
    }

    public void setAccountId(long accountId) {
        this.accountId = accountId;
    }

    public void setAppId(String appId) {
        this.appId = appId;
    }

    public void setCardAccountBalance(float cardAccountBalance) {
        this.cardAccountBalance = cardAccountBalance;
    }

    /**
     * Keeps the given reference, so later changes to that list show through this bean and in any
     * later writeToParcel.
     */
    public void setCardAccountBalanceList(List<CardListBean> cardAccountBalanceList) {
        this.cardAccountBalanceList = cardAccountBalanceList;
    }

    public void setCashAccountBalance(float cashAccountBalance) {
        this.cashAccountBalance = cashAccountBalance;
    }

    public void setCs(String cs) {
        this.cs = cs;
    }

    public void setDeliver(String deliver) {
        this.deliver = deliver;
    }

    public void setHasCardAccount(int hasCardAccount) {
        this.hasCardAccount = hasCardAccount;
    }

    public void setHasCashAccount(int hasCashAccount) {
        this.hasCashAccount = hasCashAccount;
    }

    public void setHasPaySecret(int hasPaySecret) {
        this.hasPaySecret = hasPaySecret;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setIsTemporary(int isTemporary) {
        this.isTemporary = isTemporary;
    }

    public void setIsVisitor(int isVisitor) {
        this.isVisitor = isVisitor;
    }

    public void setLeessCode(String leessCode) {
        this.leessCode = leessCode;
    }

    public void setLesseeId(String lesseeId) {
        this.lesseeId = lesseeId;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setPoints(int points) {
        this.points = points;
    }

    public void setPortrait(String portrait) {
        this.portrait = portrait;
    }

    public void setThirdId(String thirdId) {
        this.thirdId = thirdId;
    }

    public void setTimeStamp(long timeStamp) {
        this.timeStamp = timeStamp;
    }

    public void setTokenType(int tokenType) {
        this.tokenType = tokenType;
    }

    public void setUnionid(String unionid) {
        this.unionid = unionid;
    }

    public void setUs(String us) {
        this.us = us;
    }

    public void setUserSn(String userSn) {
        this.userSn = userSn;
    }

    public void setUserType(String userType) {
        this.userType = userType;
    }

}

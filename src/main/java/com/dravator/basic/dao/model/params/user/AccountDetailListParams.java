/*
 * Carries the filters of a paged account detail query: a utoken, lessee code, account id, month,
 * business code, flow direction and page number. Each field has a getter and setter. getMap writes
 * all seven as strings on top of the base map. writeToParcel and the Parcel constructor move them
 * in one fixed order: five strings followed by two ints.
 */
package com.dravator.basic.dao.model.params.user;

import android.os.Parcel;
import android.os.Parcelable;
import com.dravator.basic.dao.model.params.BaseParam;
import java.util.HashMap;

/**
 * Parameters of the account detail list request.
 */
public class AccountDetailListParams extends BaseParam {

    private String utoken;
    private String lesseeCode;
    private String accountId;
    /** The month as "yyyyMM". */
    private String month;
    private String businessCode;
    /** 1 in, -1 out, 0 both. */
    private int flow;
    private int pageNum;

    public AccountDetailListParams() {
    }

    public String getUtoken() {
        return utoken;
    }

    public void setUtoken(String utoken) {
        this.utoken = utoken;
    }

    public String getLesseeCode() {
        return lesseeCode;
    }

    public void setLesseeCode(String lesseeCode) {
        this.lesseeCode = lesseeCode;
    }

    public String getAccountId() {
        return accountId;
    }

    public void setAccountId(String accountId) {
        this.accountId = accountId;
    }

    public String getMonth() {
        return month;
    }

    public void setMonth(String month) {
        this.month = month;
    }

    public String getBusinessCode() {
        return businessCode;
    }

    public void setBusinessCode(String businessCode) {
        this.businessCode = businessCode;
    }

    public int getFlow() {
        return flow;
    }

    public void setFlow(int flow) {
        this.flow = flow;
    }

    public int getPageNum() {
        return pageNum;
    }

    public void setPageNum(int pageNum) {
        this.pageNum = pageNum;
    }

    @Override
    public HashMap<String, String> getMap() {
        // The five string fields go in as given, so any left unset become null values. The two
        // ints are always present as text.
        HashMap<String, String> map = super.getMap();
        map.put("utoken", utoken);
        map.put("lesseeCode", lesseeCode);
        map.put("accountId", accountId);
        map.put("month", month);
        map.put("businessCode", businessCode);
        // For example, a flow of -1 is sent as "-1", and a flow that was never set is sent as "0".
        map.put("flow", String.valueOf(flow));
        map.put("pageNum", String.valueOf(pageNum));
        return map;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The base fields go first, then utoken, lesseeCode, accountId, month, businessCode, flow
        // and pageNum. The constructor reads in this same sequence, so moving one write without
        // its matching read shifts every value after it.
        super.writeToParcel(dest, flags);
        dest.writeString(this.utoken);
        dest.writeString(this.lesseeCode);
        dest.writeString(this.accountId);
        dest.writeString(this.month);
        dest.writeString(this.businessCode);
        dest.writeInt(this.flow);
        dest.writeInt(this.pageNum);
    }

    public AccountDetailListParams(Parcel in) {
        super(in);
        this.utoken = in.readString();
        this.lesseeCode = in.readString();
        this.accountId = in.readString();
        this.month = in.readString();
        this.businessCode = in.readString();
        this.flow = in.readInt();
        this.pageNum = in.readInt();
    }

    /**
     * Android rebuilds instances by finding this static CREATOR, which hands the Parcel to the
     * reading constructor.
     */
    public static final Parcelable.Creator<AccountDetailListParams> CREATOR = new Parcelable.Creator<AccountDetailListParams>() {
        @Override
        public AccountDetailListParams createFromParcel(Parcel source) {
            return new AccountDetailListParams(source);
        }

        @Override
        public AccountDetailListParams[] newArray(int size) {
            return new AccountDetailListParams[size];
        }
    };
}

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

    @Override
    public HashMap<String, String> getMap() {
        HashMap<String, String> map = super.getMap();
        map.put("utoken", utoken);
        map.put("lesseeCode", lesseeCode);
        return map;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(this.utoken);
        dest.writeString(this.lesseeCode);
    }

    public AccountDetailListParams(Parcel in) {
        super(in);
        this.utoken = in.readString();
        this.lesseeCode = in.readString();
    }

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

/*
 * Carries five values on top of BaseResponse: the string us, an invite code, a lottery URL, a
 * UserInfoBean and a first-login marker. The Parcel constructor reads them after the base fields,
 * in the order writeToParcel writes them, with the user nested through writeParcelable and
 * readParcelable.
 */
package com.dravator.basic.dao.model.response.user;

import android.os.Parcel;
import android.os.Parcelable;

import com.dravator.basic.common.base.BaseResponse;

public class ThirdLoginResult extends BaseResponse {

    private String us;
    private String inviteCode;
    private String lotteryUrl;
    private UserInfoBean user;
    /**
     * Stored as an int but exposed only as a boolean. Within this class only the Parcel
     * constructor assigns it.
     */
    private int isFirstLogin;

    public String getInviteCode() {
        return inviteCode;
    }

    public boolean getIsFirstLogin() {
        // True only when the stored value is 1. 0, which an unset int holds, or any other value
        // such as 2, gives false.
        return isFirstLogin == 1;
    }

    public String getLotteryUrl() {
        return lotteryUrl;
    }

    public String getUs() {
        return us;
    }

    public UserInfoBean getUser() {
        return user;
    }

    public void setInviteCode(String inviteCode) {
        this.inviteCode = inviteCode;
    }

    public void setLotteryUrl(String lotteryUrl) {
        this.lotteryUrl = lotteryUrl;
    }

    public void setUs(String us) {
        this.us = us;
    }

    public void setUser(UserInfoBean user) {
        this.user = user;
    }

    public static final Parcelable.Creator<ThirdLoginResult> CREATOR = new Parcelable.Creator<ThirdLoginResult>() {
        @Override
        public ThirdLoginResult createFromParcel(Parcel source) {
            return new ThirdLoginResult(source);
        }

        @Override
        public ThirdLoginResult[] newArray(int size) {
            return new ThirdLoginResult[size];
        }
    };

    public ThirdLoginResult() {
    }

    public ThirdLoginResult(Parcel in) {
        super(in);
        this.us = in.readString();
        this.inviteCode = in.readString();
        this.lotteryUrl = in.readString();
        // Nested user data is read with UserInfoBean's class loader. A null user written by
        // writeParcelable comes back as null.
        this.user = in.readParcelable(UserInfoBean.class.getClassLoader());
        this.isFirstLogin = in.readInt();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(this.us);
        dest.writeString(this.inviteCode);
        dest.writeString(this.lotteryUrl);
        dest.writeParcelable(this.user, flags);
        dest.writeInt(this.isFirstLogin);
    }
}

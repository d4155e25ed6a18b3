/*
 * Holds account data on top of the shared response base: ids, names, phone, password, images,
 * invite code and int flags. It can be parcelled (base fields first, then this class's 14 fields
 * in a fixed order) and copied into a UserInfoBean. Two getters transform their stored value:
 * getPhone passes a non-empty, non-numeric value through PhoneFormatter, and getIsFirstLogin turns
 * the int flag into a boolean. Parcelling and convert2UserInfo work on the raw fields, not on
 * those getters.
 */
package com.dravator.basic.dao.model.response.user;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import cn.eltetor.NumberFormatUtils;
import cn.eltetor.PhoneFormatter;

import com.dravator.basic.common.base.BaseResponse;

public class LoginResult extends BaseResponse {
    /**
     * id : string
     * username : string
     * realname : string
     * sex : 0
     * comment : string
     * phone : string
     * inviteCode : string
     * password : string
     * headimg : string
     * background : string
     * isFirstLogin : 0
     */

    private String id;
    private String username;
    private String realname;
    private int sex;
    private String comment;
    private String phone;
    private String inviteCode;
    private String password;
    private String headimg;
    private String background;
    private String lotteryUrl;
    private String us;
    private int needCheck;
    /**
     * Read as a boolean by getIsFirstLogin, where only the value 1 counts as true.
     */
    private int isFirstLogin;

    public LoginResult() {
    }

    /**
     * Copies nine fields into a new UserInfoBean; realname, lotteryUrl, us, needCheck and
     * isFirstLogin are not carried over. phone is taken from the field directly, so the
     * PhoneFormatter conversion in getPhone is not applied to the copy.
     */
    public UserInfoBean convert2UserInfo() {
        UserInfoBean userInfoBean = new UserInfoBean();
        userInfoBean.setBackground(background);
        userInfoBean.setComment(comment);
        userInfoBean.setHeadimg(headimg);
        userInfoBean.setId(id);
        userInfoBean.setInviteCode(inviteCode);
        userInfoBean.setPassword(password);
        userInfoBean.setPhone(phone);
        userInfoBean.setSex(sex);
        userInfoBean.setUsername(username);
        return userInfoBean;

    }

    public String getId() {
        return id;
    }

    public String getUsername() {
        return username;
    }

    public String getRealname() {
        return realname;
    }

    public int getSex() {
        return sex;
    }

    public String getComment() {
        return comment;
    }

    public String getPhone() {
        // a stored value that fails the number check is converted before returning
        if (!TextUtils.isEmpty(phone) && !NumberFormatUtils.isNumeric(phone)) {
            // An empty or null phone and an all-digit phone both take the plain return below; only
            // a non-empty value that fails isNumeric is reformatted.
            return PhoneFormatter.format(phone);
        }
        return phone;
    }

    public String getInviteCode() {
        return inviteCode;
    }

    public String getPassword() {
        return password;
    }

    public String getHeadimg() {
        return headimg;
    }

    public String getBackground() {
        return background;
    }

    public String getLotteryUrl() {
        return lotteryUrl;
    }

    public boolean getIsFirstLogin() {
        // Any value other than 1, including the default 0, reads as false.
        return isFirstLogin == 1;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public void setRealname(String realname) {
        this.realname = realname;
    }

    public void setSex(int sex) {
        this.sex = sex;
    }

    public void setComment(String comment) {
        this.comment = comment;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setInviteCode(String inviteCode) {
        this.inviteCode = inviteCode;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public void setHeadimg(String headimg) {
        this.headimg = headimg;
    }

    public void setBackground(String background) {
        this.background = background;
    }

    public void setLotteryUrl(String lotteryUrl) {
        this.lotteryUrl = lotteryUrl;
    }

    public int getNeedCheck() {
        return needCheck;
    }

    public void setNeedCheck(int needCheck) {
        this.needCheck = needCheck;
    }

    public String getUs() {
        return us;
    }

    public void setUs(String us) {
        this.us = us;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Base fields go first, so the Parcel constructor's super(in) consumes them before reading
        // id. The raw phone is written, not getPhone()'s formatted value. isFirstLogin is written
        // before needCheck, even though needCheck is declared first, and the constructor reads
        // them in that same order.
        super.writeToParcel(dest, flags);
        dest.writeString(this.id);
        dest.writeString(this.username);
        dest.writeString(this.realname);
        dest.writeInt(this.sex);
        dest.writeString(this.comment);
        dest.writeString(this.phone);
        dest.writeString(this.inviteCode);
        dest.writeString(this.password);
        dest.writeString(this.headimg);
        dest.writeString(this.background);
        dest.writeString(this.lotteryUrl);
        dest.writeString(this.us);
        dest.writeInt(this.isFirstLogin);
        dest.writeInt(this.needCheck);
    }

    /**
     * Reads 11 strings and 3 ints back in writeToParcel's order. Swapping the last two readInt
     * calls would exchange isFirstLogin and needCheck without any error.
     */
    public LoginResult(Parcel in) {
        super(in);
        this.id = in.readString();
        this.username = in.readString();
        this.realname = in.readString();
        this.sex = in.readInt();
        this.comment = in.readString();
        this.phone = in.readString();
        this.inviteCode = in.readString();
        this.password = in.readString();
        this.headimg = in.readString();
        this.background = in.readString();
        this.lotteryUrl = in.readString();
        this.us = in.readString();
        this.isFirstLogin = in.readInt();
        this.needCheck = in.readInt();
    }

    /**
     * The platform uses this field to rebuild LoginResult instances from a Parcel.
     */
    public static final Parcelable.Creator<LoginResult> CREATOR = new Parcelable.Creator<LoginResult>() {
        @Override
        public LoginResult createFromParcel(Parcel source) {
            return new LoginResult(source);
        }

        @Override
        public LoginResult[] newArray(int size) {
            return new LoginResult[size];
        }
    };
}

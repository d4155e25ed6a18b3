/*
 * Holds the user fields returned after registration, parcels them after the BaseResponse fields,
 * and can turn them into a UserInfoBean. convert2UserInfo copies the stored values directly, while
 * getPhone alone reformats the phone, so the two can disagree on that field. writeToParcel and the
 * Parcel constructor share one fixed order of ten values after the base part.
 */
package com.dravator.basic.dao.model.response.user;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import cn.eltetor.NumberFormatUtils;
import cn.eltetor.PhoneFormatter;

import com.dravator.basic.common.base.BaseResponse;

/**
 * 注册返回数据
 */
public class RegisterResult extends BaseResponse {

    private String id;
    private String username;
    private String realname;
    /**
     * Primitive int, so an unset sex reads as 0 and is parcelled with writeInt rather than as a
     * string.
     */
    private int sex;
    private String comment;
    private String phone;
    private String inviteCode;
    private String password;
    private String headimg;
    private String background;

    public RegisterResult() {

    }

    /**
     * Builds a new UserInfoBean from nine of the ten fields; realname is left out, and phone is
     * copied from the field as stored, so the conversion that getPhone applies does not reach the
     * copy.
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

    public String getBackground() {
        return background;
    }

    public String getComment() {
        return comment;
    }

    public String getHeadimg() {
        return headimg;
    }

    public String getId() {
        return id;
    }

    public String getInviteCode() {
        return inviteCode;
    }

    public String getPassword() {
        return password;
    }

    /**
     * Only this getter converts: the phone field, setPhone, the parcel and convert2UserInfo all
     * keep the raw stored value, and null or empty input comes back unchanged.
     */
    public String getPhone() {
        // a stored value that is not a plain phone number gets converted first
        if (!TextUtils.isEmpty(phone) && !NumberFormatUtils.isPhoneNumber(phone)) {
            return PhoneFormatter.format(phone);
        }
        return phone;
    }

    public String getRealname() {
        return realname;
    }

    public int getSex() {
        return sex;
    }

    public String getUsername() {
        return username;
    }

    public void setBackground(String background) {
        this.background = background;
    }

    public void setComment(String comment) {
        this.comment = comment;
    }

    public void setHeadimg(String headimg) {
        this.headimg = headimg;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setInviteCode(String inviteCode) {
        this.inviteCode = inviteCode;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setRealname(String realname) {
        this.realname = realname;
    }

    public void setSex(int sex) {
        this.sex = sex;
    }

    public void setUsername(String username) {
        this.username = username;
    }


    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Base fields go first because the Parcel constructor calls super(in) before reading its
        // own values; the ten own values then follow, with sex as the only int.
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
    }

    /**
     * Reads back in exactly the order writeToParcel wrote, so a field added or moved on one side
     * must be moved on the other, or every later value shifts.
     */
    public RegisterResult(Parcel in) {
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
    }

    public static final Creator<RegisterResult> CREATOR = new Creator<RegisterResult>() {
        @Override
        public RegisterResult createFromParcel(Parcel source) {
            return new RegisterResult(source);
        }

        @Override
        public RegisterResult[] newArray(int size) {
            return new RegisterResult[size];
        }
    };
}

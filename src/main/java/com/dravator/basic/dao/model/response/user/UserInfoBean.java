/*
 * Models the user profile returned by the server, building on BaseResponse and adding Parcel
 * support so the profile can travel between Android components. Several getters do more than
 * return a field: phone is formatted when it is not purely numeric, the media id prefers a
 * current-change override, name and head image switch to pending unaudited values while their
 * status is 1, and some getters turn null into an empty value. writeToParcel, readFromParcel and
 * the Parcel constructor all walk the same fixed field sequence after the base fields, so a new
 * field must go into the same place in all three.
 */
package com.dravator.basic.dao.model.response.user;

import android.os.Parcel;
import android.text.TextUtils;

import cn.eltetor.NumberFormatUtils;
import cn.eltetor.PhoneFormatter;

import com.dravator.basic.common.base.BaseResponse;
import com.dravator.basic.dao.model.params.user.ModifyUserInfoParams;

import java.util.ArrayList;
import java.util.List;

public class UserInfoBean extends BaseResponse implements Cloneable {
    private String id;
    private String m2oId;
    private String username;
    private String realname;
    private String comment;
    private String isParty;
    private String phone;
    private String inviteCode;
    private String password;
    private String headimg;
    private String background;
    private String integral;
    /**
     * Held as an int and parceled with writeInt, unlike integral, which is a string.
     */
    private int availableIntegral;
    private String grade;
    private String mediaId;
    private String isVipAuthentication;
    /**
     * Also copied into ModifyUserInfoParams by convert2ModifyUserInfo.
     */
    private int sex;
    private int isSuperVip;
    private List<MediaIdListBean> mediaList;
    private int createWay;
    /**
     * Unlike mediaList, its getter returns null as is when unset.
     */
    private List<MediaServiceBean> mediaServiceList;
    private String openId;
    private String userLoginPassWord;
    /**
     * When non-empty, overrides mediaId in getMediaId; setMediaId does not touch it.
     */
    private String currentChangeMediaId;
    private String myInviteCode;

    private int auditStatus;
    /**
     * May be null; getAuditNotReason then hands out a fresh empty instance instead of this field.
     */
    private AuditNotReason auditNotReason;
    /**
     * A value of 1 makes getHeadimg return headimgUnaudit instead of headimg.
     */
    private int headimgStatus;
    /**
     * A value of 1 makes getUsername return usernameUnaudit instead of username.
     */
    private int usernameStatus;
    private String headimgUnaudit;
    private String usernameUnaudit;
    //登录令牌
    private String utoken;
    private String lesseeCode;
    private String accountId;//帐号id
    private int fansNum;//粉丝数量
    private TokenInfoBean tokenInfo;
    private int passport;//passport用户登录标志 1是，0否
    private String us;
    private String cloudToken;
    private String xcToken;
    private int verifyState;//认证状态
    private int verifyType;//认证身份
    private int trafficStatus;//流量卡状态
    private int autoId;
    private String sourceId;

    /**
     * Leaves every field at its Java default, strings and lists null and ints 0, so isPassPortUser
     * is false and getSexStr gives its third label.
     */
    public UserInfoBean() {
    }

    /**
     * Copies only comment and sex into a new ModifyUserInfoParams; nothing else on the params is
     * set here, so callers that need more fields must set them themselves.
     */
    public ModifyUserInfoParams convert2ModifyUserInfo() {
        ModifyUserInfoParams modifyUserInfoParams = new ModifyUserInfoParams();
        modifyUserInfoParams.setComment(comment);
        modifyUserInfoParams.setSex(sex);
        return modifyUserInfoParams;
    }

    public String getXcToken() {
        return xcToken;
    }

    public void setXcToken(String xcToken) {
        this.xcToken = xcToken;
    }

    public String getCloudToken() {
        return cloudToken;
    }

    public void setCloudToken(String cloudToken) {
        this.cloudToken = cloudToken;
    }

    public int getVerifyState() {
        return verifyState;
    }

    public void setVerifyState(int verifyState) {
        this.verifyState = verifyState;
    }

    public int getVerifyType() {
        return verifyType;
    }

    public void setVerifyType(int verifyType) {
        this.verifyType = verifyType;
    }

    public String getUs() {
        return us;
    }

    public void setUs(String us) {
        this.us = us;
    }

    public String getIsParty() {
        return isParty;
    }

    public void setIsParty(String isParty) {
        this.isParty = isParty;
    }

    /**
     * True only when passport is exactly 1; 0 and any other value give false.
     */
    public boolean isPassPortUser() {
        return passport == 1;
    }

    public int getPassport() {
        return passport;
    }

    public void setPassport(int passport) {
        this.passport = passport;
    }

    public int getAutoId() {
        return autoId;
    }

    public String getLesseeCode() {
        return lesseeCode;
    }

    public void setLesseeCode(String lesseeCode) {
        this.lesseeCode = lesseeCode;
    }

    public TokenInfoBean getTokenInfo() {
        return tokenInfo;
    }

    public void setTokenInfo(TokenInfoBean tokenInfo) {
        this.tokenInfo = tokenInfo;
    }

    public int getTrafficStatus() {
        return trafficStatus;
    }

    public void setTrafficStatus(int trafficStatus) {
        this.trafficStatus = trafficStatus;
    }

    public String getAccountId() {
        return accountId;
    }

    public void setAccountId(String accountId) {
        this.accountId = accountId;
    }

    public String getSourceId() {
        return sourceId;
    }

    public void setSourceId(String sourceId) {
        this.sourceId = sourceId;
    }

    public int getFansNum() {
        return fansNum;
    }

    public void setFansNum(int fansNum) {
        this.fansNum = fansNum;
    }

    public String getUtoken() {
        return utoken;
    }

    public void setUtoken(String utoken) {
        this.utoken = utoken;
    }

    /**
     * Returns phoneNum as stored, with none of the formatting getPhone applies to phone.
     */
    public String getPhoneNum() {
        return phoneNum;
    }

    public void setPhoneNum(String phoneNum) {
        this.phoneNum = phoneNum;
    }

    private String phoneNum;

    public String getPhone() {
        // Null and empty phones are returned unchanged; a value that NumberFormatUtils.isNumeric
        // rejects goes through PhoneFormatter.format, while one it accepts is returned exactly as
        // stored.
        if (!TextUtils.isEmpty(phone) && !NumberFormatUtils.isNumeric(phone)) {
            return PhoneFormatter.format(phone);
        }
        return phone;
    }

    /**
     * Stores the raw value; formatting happens only on read in getPhone, and writeToParcel writes
     * this raw value.
     */
    public void setPhone(String phone) {
        this.phone = phone;
    }

    public int getAuditStatus() {
        return auditStatus;
    }

    public void setAuditStatus(int auditStatus) {
        this.auditStatus = auditStatus;
    }


    public List<MediaServiceBean> getMediaServiceList() {
        return mediaServiceList;
    }

    public void setMediaServiceList(List<MediaServiceBean> mediaServiceList) {
        this.mediaServiceList = mediaServiceList;
    }


    public String getUserLoginPassWord() {
        return userLoginPassWord;
    }

    public void setUserLoginPassWord(String userLoginPassWord) {
        this.userLoginPassWord = userLoginPassWord;
    }

    public String getCurrentChangeMediaId() {
        // Turns null into an empty string, so callers can compare or concatenate without a null
        // check.
        return currentChangeMediaId == null ? "" : currentChangeMediaId;
    }

    public void setCurrentChangeMediaId(String currentChangeMediaId) {
        this.currentChangeMediaId = currentChangeMediaId;
    }

    public String getMediaId() {
        // The override wins only when non-empty: with currentChangeMediaId "" and mediaId "m1" the
        // result is "m1", with "c2" and "m1" it is "c2", and with both null it is an empty string.
        if (!TextUtils.isEmpty(currentChangeMediaId)) {
            return currentChangeMediaId;
        }
        return mediaId == null ? "" : mediaId;
    }

    public String getOpenId() {
        return openId;
    }

    public void setOpenId(String openId) {
        this.openId = openId;
    }

    public String getM2oId() {
        // Null and empty both come back as an empty string, so the result is never null.
        return TextUtils.isEmpty(m2oId) ? "" : m2oId;
    }

    public void setM2oId(String m2oId) {
        this.m2oId = m2oId;
    }

    /**
     * Has no visible effect through getMediaId while currentChangeMediaId is non-empty.
     */
    public void setMediaId(String mediaId) {
        this.mediaId = mediaId;
    }

    public void setIsSuperVip(int isSuperVip) {
        this.isSuperVip = isSuperVip;
    }

    public int getIsSuperVip() {
        return isSuperVip;
    }

    public int getCreateWay() {
        return createWay;
    }

    public void setCreateWay(int createWay) {
        this.createWay = createWay;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getUsername() {
        // While usernameStatus is 1 the pending name is returned, even when usernameUnaudit is
        // null; any other status gives the stored username.
        if (getUsernameStatus() == 1) {
            return getUsernameUnaudit();
        }
        return username;
    }

    /**
     * Bypasses the usernameStatus check and may return null.
     */
    public String getUsernameAudited() {
        return username;
    }

    /**
     * Sets only the audited name; while usernameStatus is 1, getUsername keeps returning
     * usernameUnaudit.
     */
    public void setUsername(String username) {
        this.username = username;
    }

    public String getRealname() {
        return realname;
    }

    public void setRealname(String realname) {
        this.realname = realname;
    }

    public String getComment() {
        return comment;
    }

    public void setComment(String comment) {
        this.comment = comment;
    }

    public String getInviteCode() {
        return inviteCode;
    }

    public void setInviteCode(String inviteCode) {
        this.inviteCode = inviteCode;
    }

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public String getHeadimg() {
        // While headimgStatus is 1 the pending image is returned, even when headimgUnaudit is
        // null; any other status gives the stored headimg.
        if (getHeadimgStatus() == 1) {
            return getHeadimgUnaudit();
        }
        return headimg;
    }

    /**
     * Bypasses the headimgStatus check and may return null.
     */
    public String getHeadimgAudited() {
        return headimg;
    }

    /**
     * Sets only the audited image; while headimgStatus is 1, getHeadimg keeps returning
     * headimgUnaudit.
     */
    public void setHeadimg(String headimg) {
        this.headimg = headimg;
    }

    public String getBackground() {
        return background;
    }

    public void setBackground(String background) {
        this.background = background;
    }

    public String getIntegral() {
        return integral;
    }

    public void setIntegral(String integral) {
        this.integral = integral;
    }

    public int getAvailableIntegral() {
        return availableIntegral;
    }

    public void setAvailableIntegral(int availableIntegral) {
        this.availableIntegral = availableIntegral;
    }

    public String getGrade() {
        return grade;
    }

    public void setGrade(String grade) {
        this.grade = grade;
    }

    public String getIsVipAuthentication() {
        return isVipAuthentication;
    }

    public void setIsVipAuthentication(String isVipAuthentication) {
        this.isVipAuthentication = isVipAuthentication;
    }

    public int getSex() {
        return sex;
    }

    public void setSex(int sex) {
        this.sex = sex;
    }

    public String getSexStr() {
        // Maps 1 and 2 to their two labels; any other value, including the default 0, gives the
        // third label.
        switch (sex) {
            case 1:
                return "男";
            case 2:
                return "女";
            default:
                return "保密";
        }
    }

    public List<MediaIdListBean> getMediaList() {
        // Creates and stores an empty list on the first call with a null field, so the result is
        // never null and a caller's additions stay on this bean.
        if (mediaList == null) {
            mediaList = new ArrayList<>();
        }
        return mediaList;
    }

    public int getHeadimgStatus() {
        return headimgStatus;
    }

    public void setHeadimgStatus(int headimgStatus) {
        this.headimgStatus = headimgStatus;
    }

    public int getUsernameStatus() {
        return usernameStatus;
    }

    public void setUsernameStatus(int usernameStatus) {
        this.usernameStatus = usernameStatus;
    }

    public String getHeadimgUnaudit() {
        return headimgUnaudit;
    }

    public void setHeadimgUnaudit(String headimgUnaudit) {
        this.headimgUnaudit = headimgUnaudit;
    }

    public String getUsernameUnaudit() {
        return usernameUnaudit;
    }

    public void setUsernameUnaudit(String usernameUnaudit) {
        this.usernameUnaudit = usernameUnaudit;
    }

    /**
     * A null passed here is replaced by a stored empty list on the next getMediaList call.
     */
    public void setMediaList(List<MediaIdListBean> mediaList) {
        this.mediaList = mediaList;
    }

    public AuditNotReason getAuditNotReason() {
        // The replacement instance is not stored, so each call with a null field returns a new
        // object and changes made to it are lost.
        return auditNotReason == null ? new AuditNotReason() : auditNotReason;
    }

    public void setAuditNotReason(AuditNotReason auditNotReason) {
        this.auditNotReason = auditNotReason;
    }

    public String getMyInviteCode() {
        return myInviteCode;
    }

    public void setMyInviteCode(String myInviteCode) {
        this.myInviteCode = myInviteCode;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * After the base fields, each field is written at a position that readFromParcel and the
     * Parcel constructor read back in exactly the same place; reordering or skipping one shifts
     * every later read.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(this.id);
        dest.writeString(this.m2oId);
        dest.writeString(this.username);
        dest.writeString(this.realname);
        dest.writeString(this.comment);
        dest.writeString(this.isParty);
        dest.writeString(this.phone);
        dest.writeString(this.inviteCode);
        dest.writeString(this.password);
        dest.writeString(this.headimg);
        dest.writeString(this.background);
        dest.writeString(this.integral);
        dest.writeInt(this.availableIntegral);
        dest.writeString(this.grade);
        dest.writeString(this.mediaId);
        dest.writeString(this.isVipAuthentication);
        dest.writeInt(this.sex);
        dest.writeInt(this.isSuperVip);
        // writeTypedList records a null list distinctly, and createTypedArrayList on the read side
        // turns it back into null rather than an empty list.
        dest.writeTypedList(this.mediaList);
        dest.writeInt(this.createWay);
        dest.writeTypedList(this.mediaServiceList);
        dest.writeString(this.openId);
        dest.writeString(this.userLoginPassWord);
        dest.writeString(this.currentChangeMediaId);
        dest.writeString(this.myInviteCode);
        dest.writeInt(this.auditStatus);
        // A null auditNotReason is written as a null marker and read back as null;
        // getAuditNotReason then supplies an empty instance.
        dest.writeParcelable(this.auditNotReason, flags);
        dest.writeInt(this.headimgStatus);
        dest.writeInt(this.usernameStatus);
        dest.writeString(this.headimgUnaudit);
        dest.writeString(this.usernameUnaudit);
        dest.writeString(this.utoken);
        dest.writeString(this.lesseeCode);
        dest.writeString(this.accountId);
        dest.writeInt(this.fansNum);
        // tokenInfo may be null; readParcelable on the read side returns null for it.
        dest.writeParcelable(this.tokenInfo, flags);
        dest.writeInt(this.passport);
        dest.writeString(this.us);
        dest.writeString(this.cloudToken);
        dest.writeString(this.xcToken);
        dest.writeInt(this.verifyState);
        dest.writeInt(this.verifyType);
        dest.writeInt(this.trafficStatus);
        dest.writeInt(this.autoId);
        dest.writeString(this.sourceId);
    }

    @Override
    public void readFromParcel(Parcel source) {
        super.readFromParcel(source);
        this.id = source.readString();
        this.m2oId = source.readString();
        this.username = source.readString();
        this.realname = source.readString();
        this.comment = source.readString();
        this.isParty = source.readString();
        this.phone = source.readString();
        this.inviteCode = source.readString();
        this.password = source.readString();
        this.headimg = source.readString();
        this.background = source.readString();
        this.integral = source.readString();
        this.availableIntegral = source.readInt();
        this.grade = source.readString();
        this.mediaId = source.readString();
        this.isVipAuthentication = source.readString();
        this.sex = source.readInt();
        this.isSuperVip = source.readInt();
        // Needs the CREATOR of MediaIdListBean to rebuild each element.
        this.mediaList = source.createTypedArrayList(MediaIdListBean.CREATOR);
        this.createWay = source.readInt();
        // Read with the CREATOR of MediaServiceBean and stays null if it was written as null.
        this.mediaServiceList = source.createTypedArrayList(MediaServiceBean.CREATOR);
        this.openId = source.readString();
        this.userLoginPassWord = source.readString();
        this.currentChangeMediaId = source.readString();
        this.myInviteCode = source.readString();
        this.auditStatus = source.readInt();
        // Uses the class loader of AuditNotReason so the nested type can be found when
        // unparceling.
        this.auditNotReason = source.readParcelable(AuditNotReason.class.getClassLoader());
        this.headimgStatus = source.readInt();
        this.usernameStatus = source.readInt();
        this.headimgUnaudit = source.readString();
        this.usernameUnaudit = source.readString();
        this.utoken = source.readString();
        this.lesseeCode = source.readString();
        this.accountId = source.readString();
        this.fansNum = source.readInt();
        this.tokenInfo = source.readParcelable(TokenInfoBean.class.getClassLoader());
        this.passport = source.readInt();
        this.us = source.readString();
        this.cloudToken = source.readString();
        this.xcToken = source.readString();
        this.verifyState = source.readInt();
        this.verifyType = source.readInt();
        this.trafficStatus = source.readInt();
        this.autoId = source.readInt();
        this.sourceId = source.readString();
    }

    public UserInfoBean(Parcel in) {
        // Base fields are read first, matching super.writeToParcel at the start of writeToParcel.
        super(in);
        this.id = in.readString();
        this.m2oId = in.readString();
        this.username = in.readString();
        this.realname = in.readString();
        this.comment = in.readString();
        this.isParty = in.readString();
        this.phone = in.readString();
        this.inviteCode = in.readString();
        this.password = in.readString();
        this.headimg = in.readString();
        this.background = in.readString();
        this.integral = in.readString();
        this.availableIntegral = in.readInt();
        this.grade = in.readString();
        this.mediaId = in.readString();
        this.isVipAuthentication = in.readString();
        this.sex = in.readInt();
        this.isSuperVip = in.readInt();
        this.mediaList = in.createTypedArrayList(MediaIdListBean.CREATOR);
        this.createWay = in.readInt();
        this.mediaServiceList = in.createTypedArrayList(MediaServiceBean.CREATOR);
        this.openId = in.readString();
        this.userLoginPassWord = in.readString();
        this.currentChangeMediaId = in.readString();
        this.myInviteCode = in.readString();
        this.auditStatus = in.readInt();
        this.auditNotReason = in.readParcelable(AuditNotReason.class.getClassLoader());
        this.headimgStatus = in.readInt();
        this.usernameStatus = in.readInt();
        this.headimgUnaudit = in.readString();
        this.usernameUnaudit = in.readString();
        this.utoken = in.readString();
        this.lesseeCode = in.readString();
        this.accountId = in.readString();
        this.fansNum = in.readInt();
        this.tokenInfo = in.readParcelable(TokenInfoBean.class.getClassLoader());
        this.passport = in.readInt();
        this.us = in.readString();
        this.cloudToken = in.readString();
        this.xcToken = in.readString();
        this.verifyState = in.readInt();
        this.verifyType = in.readInt();
        this.trafficStatus = in.readInt();
        this.autoId = in.readInt();
        this.sourceId = in.readString();
    }

    /**
     * Used by Parcel readers, such as readParcelable for this class, to rebuild a UserInfoBean
     * through the Parcel constructor.
     */
    public static final Creator<UserInfoBean> CREATOR = new Creator<UserInfoBean>() {
        @Override
        public UserInfoBean createFromParcel(Parcel source) {
            return new UserInfoBean(source);
        }

        @Override
        public UserInfoBean[] newArray(int size) {
            return new UserInfoBean[size];
        }
    };
}

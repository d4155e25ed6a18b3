/*
 * Holds a user's profile from a response and resolves some values as they are read. The head image
 * and username getters return the unaudited value while the matching status field is 1, so that
 * status must be set together with the unaudited value. getMediaId combines two fields, and a
 * switched site id takes precedence over the stored media id. getPhone decodes a phone value that
 * is not all digits through Base64Util's table on every call. The other members are plain
 * accessors that do no checks.
 */
package net.dravator.miniprogram.beans;

import android.text.TextUtils;

import net.dravator.miniprogram.Base64Util;

/**
 * 用户个人信息
 */
public class MPUserInfoBean extends MPBaseResponse implements Cloneable {
    private String accountId;
    private int auditStatus;
    private int availableIntegral;//可用积分
    private String background;//背景图
    private String cloudToken;
    private String comment;//描述
    private int createWay;//注册方式
    /**
     * When non-empty it overrides mediaId in getMediaId, and getCurrentChangeMediaId reports null
     * as an empty string.
     */
    private String currentChangeMediaId;//当前切换到哪个站点的id
    private int fansNum;
    private String grade;//级别
    private String headimg;//头像
    /**
     * getHeadimg reads it, and only the value 1 makes it return headimgUnaudit instead of headimg.
     */
    private int headimgStatus;//修改用户头像状态 1-待审核
    private String headimgUnaudit;//待审核用户头像
    private String id;
    private String integral;//积分
    private String inviteCode;
    private String isParty;
    private int isSuperVip;//是否为超级会员
    private String isVipAuthentication;//vip认证
    private String lesseeCode;//租户ID
    private String mediaId;//用户当前所在媒体ID
    private String m2oId;
    private String myInviteCode;
    private String openId;
    /**
     * Only the value 1 makes isPassPortUser return true.
     */
    private int passport;
    private String password;
    private String phone;
    private String phoneNum;
    private String realname;
    /**
     * getSexStr gives labels for 1 and 2, and every other value, including 0, yields 保密.
     */
    private int sex;
    private String sourceId;
    private MPTokenInfoBean tokenInfo;
    private int trafficStatus;
    private String ucUserId;
    private String us;
    private String userLoginPassWord;
    private String username;
    /**
     * getUsername reads it the same way getHeadimg reads headimgStatus.
     */
    private int usernameStatus;// 修改用户昵称状态 1-待审核
    private String usernameUnaudit;
    private int verifyState;
    private int verifyType;
    private String utoken;
    private String xcToken;

    public String getAccountId() {
        return accountId;
    }

    public int getAuditStatus() {
        return auditStatus;
    }

    public int getAvailableIntegral() {
        return availableIntegral;
    }

    public String getBackground() {
        return background;
    }

    public String getCloudToken() {
        return cloudToken;
    }

    public String getComment() {
        return comment;
    }

    public int getCreateWay() {
        return createWay;
    }

    public String getCurrentChangeMediaId() {
        // Null becomes an empty string, but an empty value is returned unchanged.
        return currentChangeMediaId == null ? "" : currentChangeMediaId;
    }

    public int getFansNum() {
        return fansNum;
    }

    public String getGrade() {
        return grade;
    }

    public String getHeadimg() {
        // With status 1 this returns the pending image even when it is null, and any other status
        // returns the audited headimg.
        if (getHeadimgStatus() == 1) return getHeadimgUnaudit();
        return headimg;
    }

    /**
     * Returns the stored headimg whatever the review status is.
     */
    public String getHeadimgAudited() {
        return headimg;
    }

    public int getHeadimgStatus() {
        return headimgStatus;
    }

    public String getHeadimgUnaudit() {
        return headimgUnaudit;
    }

    public String getId() {
        return id;
    }

    public String getIntegral() {
        return integral;
    }

    public String getInviteCode() {
        return inviteCode;
    }

    public String getIsParty() {
        return isParty;
    }

    public int getIsSuperVip() {
        return isSuperVip;
    }

    public String getIsVipAuthentication() {
        return isVipAuthentication;
    }

    public String getLesseeCode() {
        return lesseeCode;
    }

    public String getM2oId() {
        // Both null and empty give "", so callers never get null here.
        return TextUtils.isEmpty(m2oId) ? "" : m2oId;
    }

    public String getMediaId() {
        // A non-empty switched site id wins, so currentChangeMediaId "" with mediaId "7" returns
        // "7".
        if (!TextUtils.isEmpty(currentChangeMediaId))
            return currentChangeMediaId;
        // A null mediaId becomes "", and an empty one is returned unchanged.
        return mediaId != null ? mediaId : "";
    }

    public String getMyInviteCode() {
        return myInviteCode;
    }

    public String getOpenId() {
        return openId;
    }

    public int getPassport() {
        return passport;
    }

    public String getPassword() {
        return password;
    }

    public String getPhone() {
        // An all-digit value is returned as is, as are null and empty values. A value with any
        // non-digit character, such as a leading plus sign, goes through the decoder.
        if (!TextUtils.isEmpty(phone) && !phone.matches("[0-9]+")) {
            // 非纯数字时按Base64解码
            String encoded = phone;
            if (TextUtils.isEmpty(encoded)) {
                return null;
            }
            // Entries below zero in the table mark characters outside the alphabet, and they are
            // skipped both in the counting pass and in the decoding loop.
            byte[] decodeTable = Base64Util.DECODE_TABLE;
            char[] chars = encoded.toCharArray();
            int validLength = chars.length;
            for (char c : chars) {
                if (c > '\u00ff' || decodeTable[c] < 0) {
                    validLength--;
                }
            }
            // Each full group of 4 characters yields 3 bytes, a trailing 3 adds 2, a trailing 2
            // adds 1, and a lone trailing character adds nothing. For example, 10 usable
            // characters give 2*3 + 1 = 7 bytes.
            int outLength = validLength / 4 * 3;
            int remainder = validLength % 4;
            if (remainder == 3) {
                outLength += 2;
            }
            if (remainder == 2) {
                outLength++;
            }
            byte[] out = new byte[outLength];
            int outIndex = 0;
            // accumulator collects 6 bits per usable character, and bitCount is the number of bits
            // not yet written out.
            int accumulator = 0;
            int bitCount = 0;
            for (char c : chars) {
                byte value = c > '\u00ff' ? -1 : decodeTable[c];
                if (value >= 0) {
                    // A byte is written once 8 or more bits are pending, which leaves bits - 8,
                    // equal to bitCount - 2, behind. In one group of 4 characters bitCount goes to
                    // 6, then to 4 with a byte, 2 with a byte and 0 with a byte, so the group
                    // gives 3 bytes.
                    int bits = bitCount + 6;
                    accumulator = accumulator << 6 | value;
                    if (bits >= 8) {
                        bitCount -= 2;
                        // Shifting right by the remaining count and masking keeps the 8 oldest
                        // pending bits, and the mask drops any older bits above them.
                        out[outIndex] = (byte) (accumulator >> bitCount & 0xff);
                        outIndex++;
                    } else {
                        bitCount = bits;
                    }
                }
            }
            // Checks the sizing pass: if the loop wrote a different number of bytes than
            // predicted, an Error is thrown instead of returning a partial result.
            if (outIndex != outLength) {
                throw new Error("Miscalculated data length (wrote " + outIndex + " instead of " + outLength + ")");
            }
            // The bytes become text through the platform default charset.
            return new String(out);
        }
        return phone;
    }

    public String getPhoneNum() {
        return phoneNum;
    }

    public String getRealname() {
        return realname;
    }

    public int getSex() {
        return sex;
    }

    /**
     * Starts from 保密, so 0 and any value other than 1 or 2 give that label.
     */
    public String getSexStr() {
        String sexStr = "保密";
        switch (sex) {
            case 0:
                sexStr = "保密";
                break;
            case 1:
                sexStr = "男";
                break;
            case 2:
                sexStr = "女";
                break;
        }
        return sexStr;
    }

    public String getSourceId() {
        return sourceId;
    }

    public MPTokenInfoBean getTokenInfo() {
        return tokenInfo;
    }

    public int getTrafficStatus() {
        return trafficStatus;
    }

    public String getUcUserId() {
        return ucUserId;
    }

    public String getUs() {
        return us;
    }

    public String getUserLoginPassWord() {
        return userLoginPassWord;
    }

    public String getUsername() {
        // With status 1 this returns the pending nickname even when it is null, and otherwise the
        // audited username.
        if (getUsernameStatus() == 1) return getUsernameUnaudit();
        return username;
    }

    /**
     * Returns the stored username whatever the review status is.
     */
    public String getUsernameAudited() {
        return username;
    }

    public int getUsernameStatus() {
        return usernameStatus;
    }

    public String getUsernameUnaudit() {
        return usernameUnaudit;
    }

    public String getUtoken() {
        return utoken;
    }

    public int getVerifyState() {
        return verifyState;
    }

    public int getVerifyType() {
        return verifyType;
    }

    public String getXcToken() {
        return xcToken;
    }

    public boolean isPassPortUser() {
        return passport == 1;
    }

    public void setAccountId(String accountId) {
        this.accountId = accountId;
    }

    public void setAuditStatus(int auditStatus) {
        this.auditStatus = auditStatus;
    }

    public void setAvailableIntegral(int availableIntegral) {
        this.availableIntegral = availableIntegral;
    }

    public void setBackground(String background) {
        this.background = background;
    }

    public void setCloudToken(String cloudToken) {
        this.cloudToken = cloudToken;
    }

    /**
     * A non-empty value changes what getMediaId returns without touching mediaId, and null or ""
     * brings the stored mediaId back.
     */
    public void setCurrentChangeMediaId(String currentChangeMediaId) {
        this.currentChangeMediaId = currentChangeMediaId;
    }

    public void setComment(String comment) {
        this.comment = comment;
    }

    public void setCreateWay(int createWay) {
        this.createWay = createWay;
    }

    public void setFansNum(int fansNum) {
        this.fansNum = fansNum;
    }

    public void setGrade(String grade) {
        this.grade = grade;
    }

    public void setHeadimg(String headimg) {
        this.headimg = headimg;
    }

    /**
     * Setting 1 switches getHeadimg to the unaudited image, and any other value switches it back.
     */
    public void setHeadimgStatus(int headimgStatus) {
        this.headimgStatus = headimgStatus;
    }

    public void setHeadimgUnaudit(String headimgUnaudit) {
        this.headimgUnaudit = headimgUnaudit;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setIntegral(String integral) {
        this.integral = integral;
    }

    public void setInviteCode(String inviteCode) {
        this.inviteCode = inviteCode;
    }

    public void setIsParty(String isParty) {
        this.isParty = isParty;
    }

    public void setIsSuperVip(int isSuperVip) {
        this.isSuperVip = isSuperVip;
    }

    public void setIsVipAuthentication(String isVipAuthentication) {
        this.isVipAuthentication = isVipAuthentication;
    }

    public void setLesseeCode(String lesseeCode) {
        this.lesseeCode = lesseeCode;
    }

    public void setM2oId(String m2oId) {
        this.m2oId = m2oId;
    }

    public void setMediaId(String mediaId) {
        this.mediaId = mediaId;
    }

    public void setMyInviteCode(String myInviteCode) {
        this.myInviteCode = myInviteCode;
    }

    public void setOpenId(String openId) {
        this.openId = openId;
    }

    public void setPassport(int passport) {
        this.passport = passport;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    /**
     * The value is stored raw, and decoding happens on each getPhone call, not here.
     */
    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setPhoneNum(String phoneNum) {
        this.phoneNum = phoneNum;
    }

    public void setRealname(String realname) {
        this.realname = realname;
    }

    public void setSex(int sex) {
        this.sex = sex;
    }

    public void setSourceId(String sourceId) {
        this.sourceId = sourceId;
    }

    public void setTokenInfo(MPTokenInfoBean tokenInfo) {
        this.tokenInfo = tokenInfo;
    }

    public void setTrafficStatus(int trafficStatus) {
        this.trafficStatus = trafficStatus;
    }

    public void setUcUserId(String ucUserId) {
        this.ucUserId = ucUserId;
    }

    public void setUs(String us) {
        this.us = us;
    }

    public void setUserLoginPassWord(String userLoginPassWord) {
        this.userLoginPassWord = userLoginPassWord;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public void setUsernameStatus(int usernameStatus) {
        this.usernameStatus = usernameStatus;
    }

    public void setUsernameUnaudit(String usernameUnaudit) {
        this.usernameUnaudit = usernameUnaudit;
    }

    public void setUtoken(String utoken) {
        this.utoken = utoken;
    }

    public void setVerifyState(int verifyState) {
        this.verifyState = verifyState;
    }

    public void setVerifyType(int verifyType) {
        this.verifyType = verifyType;
    }

    public void setXcToken(String xcToken) {
        this.xcToken = xcToken;
    }
}

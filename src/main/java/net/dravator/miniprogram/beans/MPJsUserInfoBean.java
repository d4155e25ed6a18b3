/*
 * Plain mutable holder for user profile fields, each a String with a matching getter and setter
 * and no validation or defaults. Unset fields read back as null. isVerify and member_status are
 * kept as text, not as boolean or number.
 */
package net.dravator.miniprogram.beans;

public class MPJsUserInfoBean {
    /**
     * Independent of userid below; the bean never copies one into the other.
     */
    private String id;
    private String email;
    /**
     * Stored as text, so callers compare strings rather than test a boolean.
     */
    private String isVerify;
    private String m2ouid;       //平台用户uid
    private String member_avatar;
    private String member_mobile;  //手机号
    private String member_name;
    private String member_nickname; //昵称
    private String member_status;
    private String picurl;
    private String real_name;  //真实姓名
    private String real_name_certificate; //实名认证标记
    private String sourceId;
    private String telephone;
    private String userTokenKey;
    private String user_identification; //用户标识
    private String userid;  //本地平台id
    private String username;

    /**
     * Accessor names follow field names exactly, snake_case included; for example member_avatar
     * has getMember_avatar and setMember_avatar. Renaming a field means renaming both of its
     * accessors.
     */
    public String getEmail() {
        return email;
    }

    public String getId() {
        return id;
    }

    public String getIsVerify() {
        return isVerify;
    }

    public String getM2ouid() {
        return m2ouid;
    }

    public String getMember_avatar() {
        return member_avatar;
    }

    public String getMember_mobile() {
        return member_mobile;
    }

    public String getMember_name() {
        return member_name;
    }

    public String getMember_nickname() {
        return member_nickname;
    }

    public String getMember_status() {
        return member_status;
    }

    public String getPicurl() {
        return picurl;
    }

    public String getReal_name() {
        return real_name;
    }

    public String getReal_name_certificate() {
        return real_name_certificate;
    }

    public String getSourceId() {
        return sourceId;
    }

    public String getTelephone() {
        return telephone;
    }

    /**
     * Returns the stored token text as is, with no copying or transformation.
     */
    public String getUserTokenKey() {
        return userTokenKey;
    }

    public String getUser_identification() {
        return user_identification;
    }

    public String getUserid() {
        return userid;
    }

    public String getUsername() {
        return username;
    }

    /**
     * Setters store the given reference as is. Passing null clears the field, and no other field
     * changes.
     */
    public void setEmail(String email) {
        this.email = email;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setIsVerify(String isVerify) {
        this.isVerify = isVerify;
    }

    public void setM2ouid(String m2ouid) {
        this.m2ouid = m2ouid;
    }

    public void setMember_avatar(String member_avatar) {
        this.member_avatar = member_avatar;
    }

    public void setMember_mobile(String member_mobile) {
        this.member_mobile = member_mobile;
    }

    public void setMember_name(String member_name) {
        this.member_name = member_name;
    }

    public void setMember_nickname(String member_nickname) {
        this.member_nickname = member_nickname;
    }

    public void setMember_status(String member_status) {
        this.member_status = member_status;
    }

    public void setPicurl(String picurl) {
        this.picurl = picurl;
    }

    public void setReal_name(String real_name) {
        this.real_name = real_name;
    }

    public void setReal_name_certificate(String real_name_certificate) {
        this.real_name_certificate = real_name_certificate;
    }

    public void setSourceId(String sourceId) {
        this.sourceId = sourceId;
    }

    public void setTelephone(String telephone) {
        this.telephone = telephone;
    }

    public void setUserTokenKey(String userTokenKey) {
        this.userTokenKey = userTokenKey;
    }

    public void setUser_identification(String user_identification) {
        this.user_identification = user_identification;
    }

    /**
     * Sets only userid; id keeps its own value.
     */
    public void setUserid(String userid) {
        this.userid = userid;
    }

    public void setUsername(String username) {
        this.username = username;
    }
}

/*
 * Holds six string fields describing an authorized user, with plain getters and setters and no
 * parcel support; every field stays null until set.
 */
package com.dravator.basic.dao.model.response.user;

import androidx.annotation.NonNull;

public class UserAuthorizedBean {

    /**
     * Unlike the other fields, uid has no u prefix of its own, so its accessors are getUid and
     * setUid.
     */
    private String uid;
    private String uMobile;
    private String uName;
    private String uNickname;
    private String uIdCardNo;
    private String uAvatar;

    public String getUAvatar() {
        return uAvatar;
    }

    public String getUIdCardNo() {
        return uIdCardNo;
    }

    public String getUMobile() {
        return uMobile;
    }

    public String getUName() {
        return uName;
    }

    public String getUNickname() {
        return uNickname;
    }

    public String getUid() {
        return uid;
    }

    public void setUAvatar(String uAvatar) {
        this.uAvatar = uAvatar;
    }

    public void setUIdCardNo(String uIdCardNo) {
        this.uIdCardNo = uIdCardNo;
    }

    public void setUMobile(String uMobile) {
        this.uMobile = uMobile;
    }

    public void setUName(String uName) {
        this.uName = uName;
    }

    public void setUNickname(String uNickname) {
        this.uNickname = uNickname;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    /**
     * Returns Object's default text, the class name with a hash code, so no field value appears
     * when this bean is printed or logged.
     */
    @NonNull
    @Override
    public String toString() {
        return super.toString();
    }
}

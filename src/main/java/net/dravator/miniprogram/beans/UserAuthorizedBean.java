/*
 * Holds an authorized user's avatar, ID card number, mobile, name, nickname and uid as plain
 * strings, with getters and setters that do no checks.
 */
package net.dravator.miniprogram.beans;

import androidx.annotation.NonNull;

public class UserAuthorizedBean{

    private String uAvatar;
    private String uIdCardNo;
    private String uMobile;
    private String uName;
    private String uNickname;
    private String uid;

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

    @NonNull
    @Override
    public String toString() {
        // Defers to Object.toString, so the result is the class name and hash code and holds none
        // of the field values.
        return super.toString();
    }
}

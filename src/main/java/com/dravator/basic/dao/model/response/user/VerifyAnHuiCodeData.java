/*
 * Holds five strings returned by a verification step and makes them Parcelable. All five are
 * written as strings in one fixed sequence, and the Parcel constructor and readFromParcel read
 * that same sequence back, so any new or reordered field has to be changed in all three places at
 * once.
 */
package com.dravator.basic.dao.model.response.user;

import android.os.Parcel;
import android.os.Parcelable;

public class VerifyAnHuiCodeData implements Parcelable {

    private String userCardNo;
    private String userPhone;
    private String userPlace;
    private String authField;
    private String userName;

    public String getAuthField() {
        return authField;
    }

    public String getUserCardNo() {
        return userCardNo;
    }

    public String getUserName() {
        return userName;
    }

    public String getUserPhone() {
        return userPhone;
    }

    public String getUserPlace() {
        return userPlace;
    }

    public void setAuthField(String authField) {
        this.authField = authField;
    }

    public void setUserCardNo(String userCardNo) {
        this.userCardNo = userCardNo;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public void setUserPhone(String userPhone) {
        this.userPhone = userPhone;
    }

    public void setUserPlace(String userPlace) {
        this.userPlace = userPlace;
    }


    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The sequence follows field declaration order, not the getter and setter listing; the
        // readers depend on this position, not on the names.
        dest.writeString(this.userCardNo);
        dest.writeString(this.userPhone);
        dest.writeString(this.userPlace);
        dest.writeString(this.authField);
        dest.writeString(this.userName);
    }

    /**
     * Not part of the Parcelable interface; it overwrites all five fields of an existing instance,
     * setting any that were written as null back to null.
     */
    public void readFromParcel(Parcel source) {
        this.userCardNo = source.readString();
        this.userPhone = source.readString();
        this.userPlace = source.readString();
        this.authField = source.readString();
        this.userName = source.readString();
    }

    public VerifyAnHuiCodeData() {
    }

    public VerifyAnHuiCodeData(Parcel in) {
        this.userCardNo = in.readString();
        this.userPhone = in.readString();
        this.userPlace = in.readString();
        this.authField = in.readString();
        this.userName = in.readString();
    }

    /**
     * Lets Parcel readers rebuild instances through the Parcel constructor; newArray only
     * allocates an array of nulls.
     */
    public static final Parcelable.Creator<VerifyAnHuiCodeData> CREATOR = new Parcelable.Creator<VerifyAnHuiCodeData>() {
        @Override
        public VerifyAnHuiCodeData createFromParcel(Parcel source) {
            return new VerifyAnHuiCodeData(source);
        }

        @Override
        public VerifyAnHuiCodeData[] newArray(int size) {
            return new VerifyAnHuiCodeData[size];
        }
    };
}
